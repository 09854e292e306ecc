/*
 * Screen for writing one product review for an order: a star rating, a text of up to 100 counted
 * characters and a grid of uploaded photos. initData reads "order_no" and asks the presenter for
 * the commentable products, of which canCommentsSuccess keeps only the first. Photos flow from a
 * camera or album choice, through a permission check, onActivityResult and a presenter token
 * request, to getTokenSuccess and a Qiniu upload. A successful upload adds the photo to
 * feedbackImageAdapter and its URL to imageList. Submitting from the toolbar turns text, rating,
 * product id and imageList into JSON for releaseComment; commentSuccess then closes the screen.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.dialog.BottomSheetListDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.PermissionUtil;
import com.evvivia.go.common.utils.PictureUtils;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.FeedbackImageAdapter;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.response.OrderCommentResponse;
import com.evvivia.nftea.mvp.contract.order.OOrderCommentContract;
import com.evvivia.nftea.mvp.presenter.order.OOrderCommentPresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.util.CommentUtil;
import com.evvivia.nftea.util.Qiniu;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class OOrderCommentActivity extends BaseMvpActivity<OOrderCommentPresenter>
        implements OOrderCommentContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.iv_product_image)
    ImageView ivProductImage;
    @BindView(R.id.rb_star)
    RatingBar rbStar;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.et_input_evaluation)
    EditText etInputEvaluation;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_current_number)
    TextView tvCurrentNumber;
    @BindView(R.id.rv_image_recycler_view)
    RecyclerView rvImageRecyclerView;

    /**
     * Stays null when there are no extras; in that case no request is made and the screen stays
     * open.
     */
    private String orderNo;
    private FeedbackImageAdapter feedbackImageAdapter; // 反馈图片
    /**
     * Null until canCommentsSuccess receives a non-empty list; submit does nothing while it is
     * null.
     */
    private OrderCommentResponse orderCommentResponse; // 评论的产品

    private OOrderCommentActivity self = this;
    /**
     * Holds the URLs of uploaded photos in the order they were added to feedbackImageAdapter, so
     * the same position can be removed from both.
     */
    private List<String> imageList = new ArrayList<>();


    @Override
    public OOrderCommentPresenter createPresenter() {
        return new OOrderCommentPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 反馈图片适配器
        initFeedbackImageRecyclerView();

        tlToolbar.setRightText("提交");
    }

    @Override
    public void initListener() {
        super.initListener();

        // 返回
        tlToolbar.setOnLeftClickListener(view -> finish());

        // 选择评价
        rbStar.setOnRatingBarChangeListener((ratingBar, ratingResult, fromUser) -> {
            // The rating text is recomputed from the float rating on every change, whether it
            // comes from the user or from code.
            String ratingLevel = BaseUtils.getRatingLevel(ratingResult);
            tvLevel.setText(ratingLevel);
        });

        // 计数
        etInputEvaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100, for example 37 typed characters show
                // "37/100".
                tvCurrentNumber.setText(s.length() + "/" + 100);
            }
        });

        // 提交评论
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // The request for commentable products has not returned a product yet, so there is
                // no id to attach.
                if (orderCommentResponse == null) {
                    return;
                }
                String content = etInputEvaluation.getText().toString();
                hideInputMethod();
                showLoading();
                // The float rating is truncated to an int, so 3.5 stars is sent as 3.
                String json = CommentUtil.toJson(content, orderCommentResponse.getId() + "", (int) rbStar.getRating(), imageList);
                Logger.get().d(json);
                mPresenter.releaseComment(json);
            }
        });

        // 反馈图片 Item 点击事件
        feedbackImageAdapter.setOnItemClickListener(new FeedbackImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter's last position is the add-photo slot and every earlier one is a
                // photo. When the slot sits at position 6, the picker is not opened.
                if (position == feedbackImageAdapter.getItemCount() - 1) {
                    if (position != 6) {
                        // 打开相册或拍照
                        showSelectPhotoDialog();
                    }
                } else {
                    // 查看图片
                    PictureUtils.photoPreview(self, position, feedbackImageAdapter.getData());
                }
            }
        });

        // 反馈图片删除 Item 事件
        feedbackImageAdapter.setOnRemoveClickListener(new FeedbackImageAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(int position) {
                // Removing the same position from imageList keeps the URL list aligned with the
                // photos left in the adapter.
                imageList.remove(position); // 从反馈成功图片集合中移除图片数据
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 订单号
            orderNo = bundle.getString("order_no");
            // A missing or empty order number closes the screen before any request is made.
            if (orderNo == null || orderNo.length() <= 0) {
                finish();
            } else {
                mPresenter.canComments(orderNo);
            }
        }
    }

    /******************************
     * 反馈图片
     ******************************/

    private void initFeedbackImageRecyclerView() {
        // Photos are shown four per row.
        rvImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        feedbackImageAdapter = new FeedbackImageAdapter(this, new ArrayList<>());
        rvImageRecyclerView.setAdapter(feedbackImageAdapter); // 初始化一个垫底图片，点击以打开相册拍照
    }

    /******************************
     * 以下为 View 回调
     ******************************/

    /**
     * 获取可评论商品集合成功
     */
    @Override
    public void canCommentsSuccess(List<OrderCommentResponse> orderCommentResponseList) {
        if (orderCommentResponseList != null && orderCommentResponseList.size() > 0) {
            // Only the first commentable product is reviewed; any further products in the list are
            // ignored.
            orderCommentResponse = orderCommentResponseList.get(0);
            GlideUtil.load(self, orderCommentResponse.getGoodsPicture(), ivProductImage);
        }
    }

    /**
     * 请求完成
     */
    @Override
    public void complete() {
        // Ends the loading started by submit or by uploadImage when the presenter reports a
        // request has finished.
        dismissLoading();
    }

    /**
     * 请求出错
     */
    @Override
    public void failure(String message) {
        Logger.get().e(message);
        dismissLoading();

        toast(message);
    }

    /**
     * 布局 ID
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_release_comment;
    }

    /**
     * 跳转
     */
    public static void toThisActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, OOrderCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_no", orderNo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 打开相册或拍照
     *
     */
    private void showSelectPhotoDialog() {
        // A new dialog is built on each call, so its listener always refers to this dialog.
        final BottomSheetListDialog bottomSheetListDialog = new BottomSheetListDialog(self);
        bottomSheetListDialog.setItem("拍照", "从相册选择");

        // 监听条目点击事件
        bottomSheetListDialog.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Item 0 is the camera and any other item is the album. The request codes 909 and
                // 188 are matched again in onPermissionsGranted and onActivityResult.
                if (position == 0) {
                    // 打开相机之前先获取相机权限
                    if (PermissionUtil.checkPermission(self, new String[]{Manifest.permission.CAMERA})) {
                        PictureUtils.openCamera(self, 909);
                    } else {
                        PermissionUtil.requestPermission(self, "打开相机需要使用相机权限", 909, new String[]{Manifest.permission.CAMERA});
                    }
                } else {
                    // 打开相册之前先获取读写权限
                    if (PermissionUtil.checkPermission(self, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                        PictureUtils.openAlbumOne(self, 188);
                    } else {
                        PermissionUtil.requestPermission(self, "打开相册需要使用读写权限", 188, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                    }
                }

                // 关闭弹框
                bottomSheetListDialog.dismiss();
            }
        });

        // 显示或关闭弹框
        if (bottomSheetListDialog.isShowing()) {
            bottomSheetListDialog.dismiss();
        } else {
            bottomSheetListDialog.show();
        }
    }

    /*************************
     * 以下为权限回调
     *************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, self);
    }

    /**
     * 权限允许
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == 188) {
            // Reached only after a fresh grant. It opens single select, the same as when
            // permission was already held.
            PictureUtils.openAlbumOne(self, 188);
        } else if (requestCode == 909) {
            // Opens the camera once permission has just been granted, the same as when it was
            // already held.
            PictureUtils.openCamera(self, 909);
        }
    }

    /**
     * 权限拒绝
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // 上次拒绝之后不再询问权限弹框
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // Shown only when a permission is permanently denied; an ordinary denial does nothing,
            // and the user can tap the add slot again.
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cached files after the activity is destroyed.
        PictureUtils.clearCache(self);
    }

    /**
     * 获取上传密钥成功
     */
    @Override
    public void getTokenSuccess(QiniuTokenResult qiniuTokenResult, LocalMedia localMedia) {
        String compressPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath(); // 取压缩的图片，没有就是原图
        // The LocalMedia is passed on so that the same item is added to the grid once its upload
        // succeeds.
        upload(compressPath, qiniuTokenResult, localMedia); // 上传图片
    }

    /**
     * 评论成功
     */
    @Override
    public void commentSuccess() {
        dismissLoading();
        toast("评论成功");
        finish();
    }

    /**
     * 上传图片
     */
    private void upload(String path, QiniuTokenResult tokenResult, LocalMedia localMedia) {
        // 上传，返回图片名
        Qiniu
                .get()
                .upload(path, tokenResult.getToken())
                .setUploadListener(new Qiniu.OnUploadListener() {
                    @Override
                    public void failed(String error) {
                        // On failure no photo is added to the adapter or to imageList, so the two
                        // stay aligned.
                        Logger.get().e(error);
                        dismissLoading();
                    }

                    @Override
                    public void success(String fileName) {
                        dismissLoading();
                        // The adapter and imageList are updated together, so the nth photo in the
                        // grid matches the nth URL sent with the comment.
                        feedbackImageAdapter.addData(localMedia); // 更新数据
                        imageList.add(tokenResult.getDomain() + fileName); // 添加一张图片到服务器返回的图片集合中
                    }
                });
    }

    /**
     * 图片选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and request codes other than 188 and 909 are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188
                    || requestCode == 909) {
                uploadImage(data);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(Intent intent) {
        // 选择结果为空时不上传
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
        if (localMedias == null || localMedias.isEmpty()) {
            // An empty selection returns before showLoading, so no loading indicator is left open.
            return;
        }
        showLoading();
        // Only the first selected item is uploaded, even when the result holds several.
        mPresenter.getToken(localMedias.get(0)); // 获取上传密钥
    }
}
