/*
 * Builds the screen for applying for after-sales. It shows a horizontal product strip, a
 * refund-reason field filled from bottom-sheet radio lists, and a three-column grid of attached
 * photos. Tapping the last grid cell opens a camera/album picker. The picker is guarded by runtime
 * permissions through EasyPermissions, using request codes 909 for the camera and 188 for the
 * album. These same codes link the permission callbacks and onActivityResult back to the matching
 * picker. Each picked image is added both to the grid adapter and to feedbackImages, and a removal
 * drops the entry at the same index from both.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.AfterSaleEditProductAdapter;
import com.evvivia.nftea.adapter.FeedbackImageAdapter;
import com.evvivia.nftea.mvp.contract.OApplicationAfterSaleContract;
import com.evvivia.nftea.mvp.presenter.OApplicationAfterSalePresenter;
import com.evvivia.nftea.widget.UserInfoView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请售后信息
 */
public class OApplicationAfterSaleActivity extends BaseMvpActivity<OApplicationAfterSalePresenter>
        implements OApplicationAfterSaleContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.uiv_refund_reason)
    UserInfoView uivRefundReason;
    @BindView(R.id.rv_image_recycler_view)
    RecyclerView rvImageRecyclerView;

    private AfterSaleEditProductAdapter afterSaleEditProductAdapter;

    private OApplicationAfterSaleActivity self = this;
    private FeedbackImageAdapter feedbackImageAdapter;
    /**
     * Compressed file paths of the attached images, kept index-aligned with the grid adapter so
     * that onRemove(pos) removes the matching path.
     */
    private List<String> feedbackImages = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oapplication_after_sale;
    }

    @Override
    public OApplicationAfterSalePresenter createPresenter() {
        return new OApplicationAfterSalePresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self, RecyclerView.HORIZONTAL, false));
        afterSaleEditProductAdapter = new AfterSaleEditProductAdapter(self, new ArrayList<>(), R.layout.item_order_after_sale_edit_product_list);
        rvRecyclerView.setAdapter(afterSaleEditProductAdapter);
        // Fills the horizontal product strip with ten empty-string items.
        for (int i = 0; i < 10; i++) {
            afterSaleEditProductAdapter.add("");
        }

        // feedbackImageAdapter is created here, and initListener dereferences it, so this must run
        // before the listeners are attached.
        initViewImageRecyclerView();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        feedbackImageAdapter.setOnItemClickListener(new FeedbackImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The last position acts as the add action: tapping it opens the picker unless
                // that position is 5, and tapping any other cell previews the images. For example,
                // with four items, tapping index 3 opens the picker and tapping index 0 to 2
                // previews.
                int size = feedbackImageAdapter.getItemCount() - 1;
                if (pos == size) {
                    if (pos != 5)
                        showSelectPhotoDialog();
                } else {
                    PictureUtils.photoPreview(self, pos, feedbackImageAdapter.getData());
                }
            }
        });
        feedbackImageAdapter.setOnRemoveClickListener(new FeedbackImageAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(int pos) {
                // Keeps feedbackImages aligned with the adapter; pos must be a valid index into
                // this list, or remove throws.
                feedbackImages.remove(pos);
            }
        });
    }

    private void initViewImageRecyclerView() {
        rvImageRecyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        feedbackImageAdapter = new FeedbackImageAdapter(self, new ArrayList<>());
        rvImageRecyclerView.setAdapter(feedbackImageAdapter);
    }

    @OnClick({R.id.uiv_refund_reason})
    public void showRefundReasonDialog() {
        // Every tap on the reason field opens the reason list built in
        // showOnlyToBeDeliveredDialog.
        showOnlyToBeDeliveredDialog();
    }

    /**
     * Radio sheet of refund reasons; the chosen item's text is written into the reason field, and
     * the close button does nothing beyond what the dialog itself does.
     */
    private void showOnlyToBeDeliveredDialog() {
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("多拍/拍错/不想要", "缺货", "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String itemText, int pos) {
                        uivRefundReason.setValue(itemText);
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
     * Same radio-sheet pattern as above with a six-item reason list; the selection is written to
     * the reason field.
     */
    private void showOnlyPendingReceiptDialog() {
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("不喜欢/不想要",
                        "空包裹",
                        "快递/物流一直未送到",
                        "快递/物流无跟踪记录",
                        "货物破损已拒签",
                        "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String itemText, int pos) {
                        uivRefundReason.setValue(itemText);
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
     * Same radio-sheet pattern with a seven-item reason list.
     */
    private void showOnlyCompleteDialog() {
        RadioListBottomSheetDialog.getInstance(self)
                .setItems(
                        "7天无理由退货",
                        "退运费",
                        "质量问题",
                        "少件/漏发",
                        "假冒品牌",
                        "卖家发错货",
                        "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String itemText, int pos) {
                        uivRefundReason.setValue(itemText);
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
     * Same radio-sheet pattern with a three-item reason list.
     */
    private void showRefundPendingReceiptDialog() {
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("多拍/拍错/不想要",
                        "缺货",
                        "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String itemText, int pos) {
                        uivRefundReason.setValue(itemText);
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
     * Same radio-sheet pattern with a five-item reason list.
     */
    private void showRefundCompleteDialog() {
        RadioListBottomSheetDialog.getInstance(self)
                .setItems("7天无理由退货",
                        "质量问题",
                        "假冒品牌",
                        "卖家发错货",
                        "其它")
                .setTitle("退款原因")
                .setCheckButton(R.drawable.check_box_all_selected)
                .setOnRadioListClickListener(new RadioListBottomSheetDialog.OnRadioListClickListener() {
                    @Override
                    public void onClick(String itemText, int pos) {
                        uivRefundReason.setValue(itemText);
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

    private void showSelectPhotoDialog() {
        BottomSheetListDialog dialog = new BottomSheetListDialog(self);
        dialog.setItem("拍照", "从相册选择");
        dialog.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Position 0 is the camera item and anything else is the album item.
                if (position == 0) {
                    String[] perms = {Manifest.permission.CAMERA};

                    // When the permission is already held, the picker opens at once. Otherwise the
                    // permission is requested with the same request code, so onPermissionsGranted
                    // can reopen the matching picker.
                    if (PermissionUtil.checkPermission(self, perms)) {
                        PictureUtils.openCameraAndCrap(self, 909);
                    } else {
                        PermissionUtil.requestPermission(self,
                                "打开相机需要使用相机权限",
                                909,
                                perms);
                    }

                } else {
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};

                    if (PermissionUtil.checkPermission(self, perms)) {
                        PictureUtils.openAlbumOneAndCrap(self, 188);
                    } else {
                        PermissionUtil.requestPermission(self,
                                "打开相册需要使用读写权限",
                                188,
                                perms);
                    }
                }
                // The sheet closes after either choice, whether the picker opened or a permission
                // request started.
                dialog.dismiss();
            }
        });
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将处理流程进行转发
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //授权成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Reopens whichever picker triggered the request, identified by the shared request code;
        // any other code is ignored.
        if (requestCode == 188) {
            PictureUtils.openAlbumOneAndCrap(self, 188);
        } else if (requestCode == 909) {
            PictureUtils.openCameraAndCrap(self, 909);
        }
    }

    //授权失败
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing
        // and the user can tap the grid again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // 使用默认弹框提醒用户授予权限并重回本页面
            new AppSettingsDialog.Builder(this).setRationale("没有该权限，此应用程序可能无法正常工作")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored; both picker codes are handled the same way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    uploadImage(data);
                    break;
                case 909:
                    uploadImage(data);
                    break;
            }
        }
    }

    private void uploadImage(Intent result) {
        //图片、视频、音频选择结果回调
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(result);
        if (localMedia == null || localMedia.isEmpty()) return;
        // Adds the media to the grid and its compressed path to feedbackImages together, which
        // keeps the two lists index-aligned.
        feedbackImageAdapter.addData(localMedia.get(0));
        feedbackImages.add(localMedia.get(0).getCompressPath());
    }
}
