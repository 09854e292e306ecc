/*
 * Lets the user apply for, or modify, an after-sale request (refund only, or return and refund)
 * for an order. The flow runs from launch extras, which set the type, the edit mode and the order
 * id, to a presenter query that fills the goods list view and the refund limit. When the first
 * goods item is not yet in after-sale, the order detail is fetched to learn the order status, and
 * the status then picks which refund-reason list is offered. Photos go through a permission check,
 * then the picker, a presenter token request and a Qiniu upload; the upload adds the image to the
 * grid and its URL to feedbackImages. Submit reads the chosen reason, the ids from the goods list
 * view, the description, the amount and the image URLs, and sends them through one of four
 * presenter calls chosen by type and edit mode.
 */
package com.evvivia.nftea.mvp.view.activity.after;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.dialog.BottomSheetListDialog;
import com.evvivia.go.common.dialog.RadioListBottomSheetDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.PermissionUtil;
import com.evvivia.go.common.utils.PictureUtils;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.FeedbackImageAdapter;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.entity.after.AfterSaleGoodsResult;
import com.evvivia.nftea.entity.response.GoodsBeanResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.mvp.contract.after.ApplyForAfterSaleContract;
import com.evvivia.nftea.mvp.presenter.after.ApplyForAfterSalePresenter;
import com.evvivia.nftea.util.CashierInputFilter;
import com.evvivia.nftea.util.Enums;
import com.evvivia.nftea.util.Qiniu;
import com.evvivia.nftea.widget.AfterSaleGoodsListView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * MVP view for the after-sale form; it also receives EasyPermissions callbacks and acts as the
 * callback target of the embedded goods list view.
 */
public class ApplyForAfterSaleActivity extends BaseMvpActivity<ApplyForAfterSalePresenter>
        implements ApplyForAfterSaleContract.View, EasyPermissions.PermissionCallbacks,
        AfterSaleGoodsListView.AfterSaleGoodsListViewIf {
    @BindView(R.id.tl_toolbar)
    Toolbar                tlToolbar;
    @BindView(R.id.msv_status_view)
    MultiStatusView        msvStatusView;
    @BindView(R.id.tv_refund_most_price)
    TextView               tvRefundMostPrice;
    @BindView(R.id.et_refund_price)
    EditText               etRefundPrice;
    @BindView(R.id.rv_image_recycler_view)
    RecyclerView           rvImageRecyclerView;
    @BindView(R.id.et_refund_desc)
    EditText               etRefundDesc;
    @BindView(R.id.btn_submit)
    Button                 btnSubmit;
    @BindView(R.id.tv_refund_reason)
    TextView               tvRefundReason;
    @BindView(R.id.afterSaleGoodsListView)
    AfterSaleGoodsListView afterSaleGoodsListView;
    /**
     * Same object as this, kept so anonymous listeners can pass the activity as a Context without
     * writing the qualified outer reference.
     */
    private ApplyForAfterSaleActivity self = this;
    /**
     * 退款/退货
     *
     * @see com.evvivia.nftea.util.Enums.AfterSaleType
     */
    private static final String TYPE = "type";
    /**
     * Holds the Enums.AfterSaleType code from the launch extras; it is compared against
     * ONLY_REFUND and RETURN_OF_GOODS to choose reason lists and submit calls.
     */
    private int type;
    /**
     * 退货订单id
     */
    private List<Long> afterOrderIds;

    /**
     * 编辑 申请/修改
     */
    private static final String EDIT = "edit";
    /**
     * 订单id
     */
    private static final String AFTER_ORDER_ID = "after_order_id";
    /**
     * Order id string from the extras; it is sent as is to the load queries and parsed with
     * Long.parseLong for order detail and for both modify submits, so in modify mode it must be
     * numeric.
     */
    private String              afterOrderId;
    /**
     * 编辑 退货申请or退货修改
     */
    private int                 edit;
    /**
     * 用户反馈图片Adapter
     */
    private FeedbackImageAdapter           feedbackImageAdapter;
    /**
     * Remote URLs (domain plus upload key) of the uploaded images, sent with every submit; it is
     * kept index-aligned with the adapter by appending on upload success and removing by position
     * on remove.
     */
    private List<String>          feedbackImages = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reads the launch extras before anything uses them; without extras, type and edit keep 0
        // and afterOrderId stays null.
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(TYPE);
            edit = bundle.getInt(EDIT);
            afterOrderId = bundle.getString(AFTER_ORDER_ID);
        }
        // Registers this activity as the goods list view's callback, then builds the image grid,
        // which initListener needs because it attaches listeners to feedbackImageAdapter.
        afterSaleGoodsListView.setAfterSaleGoodsListViewIf(this);
        initViewImageRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        // A fresh id list for each load; the load callbacks append to it, but onSubmit replaces it
        // with the goods list view's own ids.
        afterOrderIds = new ArrayList<>();
        msvStatusView.showLoading();
        // Application mode asks the presenter for the products of the order, and modify mode asks
        // for the existing after-sale order; both start behind the loading state shown just above.
        if (edit == Enums.AfterEdit.APPLICATION.getEdit()) {
            mPresenter.queryProduct(afterOrderId);
        } else {
            /**
             * 退货修改
             */
            mPresenter.getAfterOrderInfo(afterOrderId);
        }
    }

    /**
     * 初始化图片列表RecyclerView
     */
    private void initViewImageRecyclerView() {
        // A three-column grid whose adapter starts with an empty media list; items are appended
        // only after a successful upload.
        rvImageRecyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        feedbackImageAdapter = new FeedbackImageAdapter(self, new ArrayList<LocalMedia>());
        rvImageRecyclerView.setAdapter(feedbackImageAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap on the last adapter position opens the photo chooser, unless that position is 6,
        // and then nothing happens; any earlier position opens a preview of getData() starting at
        // the tapped item.
        feedbackImageAdapter.setOnItemClickListener(new FeedbackImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == feedbackImageAdapter.getItemCount() - 1) {
                    if (position != 6) {
                        showSelectPhotoDialog();
                    }
                } else {
                    PictureUtils.photoPreview(self, position, feedbackImageAdapter.getData());
                }
            }
        });
        feedbackImageAdapter.setOnRemoveClickListener(new FeedbackImageAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(int position) {
                // Drops the URL at the same index as the removed thumbnail, so the two lists only
                // stay aligned if the adapter removes the same position from its own data.
                feedbackImages.remove(position);
            }
        });
        // Retry from the empty state repeats the same mode-dependent query as initData, but does
        // not reset afterOrderIds.
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                if (edit == Enums.AfterEdit.APPLICATION.getEdit()) {
                    mPresenter.queryProduct(afterOrderId);
                } else {
                    mPresenter.getAfterOrderInfo(afterOrderId);
                }
            }
        });
        // Retry from the error state shown by failure, using the same query choice as the
        // empty-state retry.
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                if (edit == Enums.AfterEdit.APPLICATION.getEdit()) {
                    mPresenter.queryProduct(afterOrderId);
                } else {
                    mPresenter.getAfterOrderInfo(afterOrderId);
                }
            }
        });
    }

    /**
     * 显示选择图片
     */
    private void showSelectPhotoDialog() {
        // Item 0 is the camera and any other item is the album; each path checks its permission
        // and either opens the picker or requests the permission with the same request code.
        BottomSheetListDialog dialog = new BottomSheetListDialog(self);
        dialog.setItem("拍照", "从相册选择");
        dialog.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                if (position == 0) {
                    //相机权限判断
                    if (PermissionUtil.checkPermission(self, new String[]{Manifest.permission.CAMERA})) {
                        // 909 ties the camera together: it is the permission request code, the
                        // onPermissionsGranted branch and the onActivityResult case.
                        PictureUtils.openCameraAndCrap(self, 909);
                    } else {
                        PermissionUtil.requestPermission(self, "打开相机需要使用相机权限", 909,
                                new String[]{Manifest.permission.CAMERA});
                    }
                } else {
                    //相册权限判断
                    if (PermissionUtil.checkPermission(self, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                        // 188 plays the same linking role for the album that 909 plays for the
                        // camera.
                        PictureUtils.openAlbumOneAndCrap(self, 188);
                    } else {
                        PermissionUtil.requestPermission(self, "打开相册需要使用读写权限", 188,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                    }
                }
                // The chooser is dismissed after either choice, whether the picker opened or a
                // permission prompt is pending.
                dialog.dismiss();
            }
        });
        // The dialog was built a few lines above, so this toggle normally lands on show.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, self);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reopens the picker the user first chose, found from the request code that the permission
        // request carried.
        if (requestCode == 188) {
            PictureUtils.openAlbumOneAndCrap(self, 188);
        } else if (requestCode == 909) {
            PictureUtils.openCameraAndCrap(self, 909);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing; only when some permission is permanently denied does a
        // dialog point the user to the app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作")
                    .setTitle("必需权限")
                    .build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored; the album and the camera both end in the
        // same upload path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //相册选择后处理图片
                    uploadImage(data);
                    break;
                case 909:
                    //相机拍摄后处理图片
                    uploadImage(data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(Intent data) {
        // Only the first selected item is uploaded; an empty or missing selection returns before
        // the loading state is shown.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        showLoading();
        // Starts the chain getToken, then getTokenSuccess, then upload; the loading state set here
        // is cleared in the Qiniu listener or in error/failure.
        mPresenter.getToken(selectList.get(0));
    }

    /**
     * 选择退款原因
     */
    @OnClick(R.id.tv_refund_reason)
    public void onRefundReason() {
        // In application mode the reason list depends on both type and the order status fetched by
        // getOrderDetailsSuccess.
        if (edit == Enums.AfterEdit.APPLICATION.getEdit()) {
            // status is only set after the order detail loads; until then (null or empty) no list
            // is shown and the user is told there is no reason.
            if (TextUtils.isEmpty(status)) {
                toast("没有退款原因");
                return;
            }
            // The first matching pair wins, e.g. ONLY_REFUND with WAIT_CONFIRM shows the
            // pending-receipt list, and RETURN_OF_GOODS with COMPLETE shows the return-complete
            // list; pairs that match nothing only log type and status.
            if (type == Enums.AfterSaleType.ONLY_REFUND.getType() && status.equals(
                    Enums.OrderStatus.WAIT_LOGISTICS.getStatus())) {
                //仅退款-待发货
                showOnlyToBeDeliveredDialog();
            } else if (type == Enums.AfterSaleType.ONLY_REFUND.getType() && status.equals(
                    Enums.OrderStatus.WAIT_CONFIRM.getStatus())) {
                //仅退款-待收货
                showOnlyPendingReceiptDialog();
            } else if (type == Enums.AfterSaleType.ONLY_REFUND.getType() && (status.equals(
                    Enums.OrderStatus.WAIT_COMMENT.getStatus()) || status.equals(
                    Enums.OrderStatus.COMPLETE.getStatus()))) {
                //仅退款-完成
                showOnlyCompleteDialog();
            } else if (type == Enums.AfterSaleType.RETURN_OF_GOODS.getType() && status.equals(
                    Enums.OrderStatus.WAIT_CONFIRM.getStatus())) {
                //退货退款-待收货
                showRefundPendingReceiptDialog();
            } else if (type == Enums.AfterSaleType.RETURN_OF_GOODS.getType() && (status.equals(
                    Enums.OrderStatus.WAIT_COMMENT.getStatus()) || status.equals(
                    Enums.OrderStatus.COMPLETE.getStatus()))) {
                //退货退款-完成
                showRefundCompleteDialog();
            } else {

                Logger.get().d(type + ":" + status);
            }
        } else {
            // Modify mode ignores status and chooses only by type, taking the first branch that
            // matches: ONLY_REFUND opens the to-be-delivered list and RETURN_OF_GOODS opens the
            // return pending-receipt list.
            if (type == Enums.AfterSaleType.ONLY_REFUND.getType()) {
                //仅退款-待发货
                showOnlyToBeDeliveredDialog();
            } else if (type == Enums.AfterSaleType.ONLY_REFUND.getType()) {
                //仅退款-待收货
                showOnlyPendingReceiptDialog();
            } else if (type == Enums.AfterSaleType.ONLY_REFUND.getType()) {
                //仅退款-完成
                showOnlyCompleteDialog();
            } else if (type == Enums.AfterSaleType.RETURN_OF_GOODS.getType()) {
                //退货退款-待收货
                showRefundPendingReceiptDialog();
            } else if (type == Enums.AfterSaleType.RETURN_OF_GOODS.getType()) {
                //退货退款-完成
                showRefundCompleteDialog();
            } else {
                Logger.get().d(type + ":" + status);
            }
        }
    }

    /**
     * 仅退款-待发货
     */
    private void showOnlyToBeDeliveredDialog() {
        // Each reason dialog writes the picked title into tvRefundReason, which is the only place
        // onSubmit reads the reason from; the close handler does nothing beyond closing.
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("多拍/拍错/不想要", "缺货", "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String title, int position) {
                        tvRefundReason.setText(title);
                    }
                })
                .setBottomText("关闭")
                .setOnRadioCloseClickListener(new RadioListBottomSheetDialog.OnRadioCloseClickListener() {
                    @Override
                    public void onCloseClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 仅退款-待收货
     */
    private void showOnlyPendingReceiptDialog() {
        // Same builder pattern as the other reason dialogs, differing only in the items offered.
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("不喜欢/不想要", "空包裹", "快递/物流一直未送到", "快递/物流无跟踪记录", "货物破损已拒签", "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String title, int position) {
                        tvRefundReason.setText(title);
                    }
                })
                .setBottomText("关闭")
                .setOnRadioCloseClickListener(new RadioListBottomSheetDialog.OnRadioCloseClickListener() {
                    @Override
                    public void onCloseClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 仅退款-完成
     */
    private void showOnlyCompleteDialog() {
        // The longest reason list, with seven items, used for refund-only requests on orders
        // waiting for a comment or complete.
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("7天无理由退货", "退运费", "质量问题", "少件/漏发", "假冒品牌", "卖家发错货", "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String title, int position) {
                        tvRefundReason.setText(title);
                    }
                })
                .setBottomText("关闭")
                .setOnRadioCloseClickListener(new RadioListBottomSheetDialog.OnRadioCloseClickListener() {
                    @Override
                    public void onCloseClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 退货退款-待收货
     */
    private void showRefundPendingReceiptDialog() {
        // Offers the same three items as showOnlyToBeDeliveredDialog, but is reached through
        // RETURN_OF_GOODS.
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("多拍/拍错/不想要", "缺货", "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String title, int position) {
                        tvRefundReason.setText(title);
                    }
                })
                .setBottomText("关闭")
                .setOnRadioCloseClickListener(new RadioListBottomSheetDialog.OnRadioCloseClickListener() {
                    @Override
                    public void onCloseClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 退货退款-完成
     */
    private void showRefundCompleteDialog() {
        // Like showOnlyCompleteDialog without the freight and missing-item reasons, so five items.
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("7天无理由退货", "质量问题", "假冒品牌", "卖家发错货", "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String title, int position) {
                        tvRefundReason.setText(title);
                    }
                })
                .setBottomText("关闭")
                .setOnRadioCloseClickListener(new RadioListBottomSheetDialog.OnRadioCloseClickListener() {
                    @Override
                    public void onCloseClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 提交退款申请
     */
    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        String refundReason = tvRefundReason.getText().toString().trim();
        // A reason that still reads 请选择 counts as not chosen, so the form is not sent.
        if (refundReason.equals("请选择")) {
            toast("请选择退款原因");
            return;
        }
        // The ids sent are whatever the goods list view currently reports, replacing the ids
        // gathered during loading.
        afterOrderIds = afterSaleGoodsListView.getIds();
        String refundDesc = etRefundDesc.getText().toString();
        // The amount is sent as raw text; its upper bound is enforced while typing by the filter
        // that setRefundMostPrice installs.
        String refundIntegral = etRefundPrice.getText().toString();
        // Four independent checks on type and edit; if none matches, nothing is sent and no
        // loading is shown.
        if (type == Enums.AfterSaleType.ONLY_REFUND.getType() && edit == Enums.AfterEdit.APPLICATION.getEdit()) {
            showLoading();
            mPresenter.onlyRefund(afterOrderIds, refundReason, refundDesc, refundIntegral, feedbackImages);
        }
        if (type == Enums.AfterSaleType.ONLY_REFUND.getType() && edit == Enums.AfterEdit.MODIFY.getEdit()) {
            showLoading();
            // Modify calls pass the parsed after-sale order id as well as the item ids; a
            // non-numeric afterOrderId throws here.
            mPresenter.refundModify(Long.parseLong(afterOrderId), afterOrderIds, refundReason, refundDesc,
                    refundIntegral, feedbackImages);
        }
        if (type == Enums.AfterSaleType.RETURN_OF_GOODS.getType() && edit == Enums.AfterEdit.APPLICATION.getEdit()) {
            showLoading();
            mPresenter.saleReturn(afterOrderIds, refundReason, refundDesc, refundIntegral, feedbackImages);
        }
        if (type == Enums.AfterSaleType.RETURN_OF_GOODS.getType() && edit == Enums.AfterEdit.MODIFY.getEdit()) {
            showLoading();
            mPresenter.saleReturnModify(Long.parseLong(afterOrderId), afterOrderIds, refundReason, refundDesc,
                    refundIntegral, feedbackImages);
        }
    }

    /**
     * Launch helper that stores the enum codes as ints, matching what initView reads back with
     * getInt.
     */
    public static void toThisActivity(Activity activity, Enums.AfterEdit edit, Enums.AfterSaleType type, String afterOrderId) {
        Intent intent = new Intent(activity, ApplyForAfterSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type.getType());
        bundle.putInt(EDIT, edit.getEdit());
        bundle.putString(AFTER_ORDER_ID, afterOrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_for_after_sale;
    }

    @Override
    public ApplyForAfterSalePresenter createPresenter() {
        return new ApplyForAfterSalePresenter();
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        msvStatusView.showError();
        toast(message);
    }

    @Override
    public void submitSuccess(String message) {
        dismissLoading();
        toast(message);
        finish();
    }

    @Override
    public void error(String message) {
        Logger.get().e(message);
        dismissLoading();
        toast(message);
    }

    @Override
    public void modifySuccess(String message) {
        dismissLoading();
        toast(message);
        finish();
    }

    @Override
    public void getAfterOrderInfoSuccess(AfterOrderInfoResult result) {
        // A null result shows the empty state, whose click listener retries the load.
        dismissLoading();
        if (result == null) {
            msvStatusView.showEmpty();
            return;
        }
        msvStatusView.showContent();
        // The refund limit and the goods rows go to the goods list view; a null list leaves the
        // view without rows but still showing content.
        afterSaleGoodsListView.setMaxMoney(result.getMaxAfterMoney());
        if (result.getList() != null) {
            afterSaleGoodsListView.setList(result.getList());
        }
        // Only the first item's afterStatus is checked; when it is NoAfter, every item id is
        // collected and the order detail is fetched so status can be set.
        if (result.getList() != null && result.getList().size() > 0 && result.getList().get(0)
                .getAfterStatus()
                .equals("NoAfter")) {
            for (AfterSaleGoodsResult goodsResult : result.getList()) {
                afterOrderIds.add(Long.valueOf(goodsResult.getId()));
            }
            // A non-numeric afterOrderId is caught and printed here, so status stays unset and the
            // reason picker later reports no reason.
            try {
                mPresenter.getOrderDetail(Long.parseLong(afterOrderId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getAfterOrderDetailsSuccess(AfterSaleDetailsResult result) {
        dismissLoading();
        if (result == null) {
            msvStatusView.showEmpty();
            return;
        }
        // This path only passes the after-sale id to the goods list view; it sets neither the rows
        // nor the refund limit, unlike getAfterOrderInfoSuccess.
        afterSaleGoodsListView.setId(result.getId());
        msvStatusView.showContent();
        // Same NoAfter check on the first goods item as in getAfterOrderInfoSuccess, leading to
        // the same order-detail fetch.
        if (result.getGoods() != null && result.getGoods().size() > 0 && result.getGoods()
                .get(0)
                .getAfterStatus()
                .equals("NoAfter")) {
            for (GoodsBeanResult goodsResult : result.getGoods()) {
                afterOrderIds.add(Long.valueOf(goodsResult.getId()));
            }
            try {
                mPresenter.getOrderDetail(Long.parseLong(afterOrderId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void setRefundMostPrice(double refundMostPrice) {
        // The double is appended as text, so 12.5 shows as ￥12.5 and 10 shows as ￥10.0; setFilters
        // then replaces any earlier filters with one capped at this value.
        tvRefundMostPrice.setText(String.format("￥%s", refundMostPrice + ""));
        etRefundPrice.setFilters(new InputFilter[] {new CashierInputFilter(refundMostPrice)});
    }

    @Override
    public void getTokenSuccess(QiniuTokenResult result, LocalMedia localMedia) {
        // Uploads the compressed file when the picker produced one, otherwise the original path;
        // the same LocalMedia is carried on so success can show it.
        upload(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath(), result, localMedia);
    }

    /**
     * Order status from the order detail; it is null until getOrderDetailsSuccess runs and is read
     * only by onRefundReason in application mode.
     */
    private String status;

    @Override
    public void getOrderDetailsSuccess(OrderDetailResponse response) {
        // Overwritten on each order-detail response, so the latest load decides which reason list
        // appears.
        status = response.getStatus();
    }

    private void upload(String filePath, QiniuTokenResult qiniuTokenResult, LocalMedia localMedia) {
        // The listener is attached after the upload is started, and the two lists are updated only
        // on success.
        Qiniu.get().upload(filePath, qiniuTokenResult.getToken()).setUploadListener(new Qiniu.OnUploadListener() {
            @Override
            public void failed(String err) {
                // On failure the error is only logged: nothing is added and the user gets no
                // toast, just the end of the loading state.
                Logger.get().e(err);
                dismissLoading();
            }

            @Override
            public void success(String key) {
                dismissLoading();
                // The thumbnail and its URL are appended together, which keeps positions aligned
                // for the remove listener.
                feedbackImageAdapter.addData(localMedia);
                // The stored URL is the token's domain with the returned key appended as is, so a
                // domain ending in a slash and a key such as abc give domain plus abc.
                feedbackImages.add(qiniuTokenResult.getDomain() + key);

            }
        });
    }
}
