/*
 * Runs the personal info screen: it styles the status bar, reads the cached user info, and wires
 * the back button and the avatar row, while taps on the username and phone rows do nothing.
 * Tapping the avatar opens a bottom dialog whose camera or album choice starts another activity.
 * onActivityResult routes each reply by request code into the system crop, which returns a 150 by
 * 150 square bitmap. That bitmap is written as JPEG to hand.jpg at the external storage root and
 * shown in imgIcon. The camera's full photo uses the same file, so the saved crop overwrites it.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.BuildConfig;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalInfoContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTPersonalInfoPresenter;
import com.evvivia.nftea.widget.CustomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人信息页面界面
 */
public class NFTPersonalInfoActivity extends BaseMvpActivity<NFTPersonalInfoPresenter> implements NFTPersonalInfoContract.View {


    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.rlyout_username)
    RelativeLayout rlyoutUsername;
    @BindView(R.id.rlyout_icon)
    RelativeLayout rlyoutIcon;
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.rlyout_phonenumber)
    RelativeLayout rlyoutPhonenumber;


    /**
     * Holds the file saveFile last wrote; only the crop branch assigns it.
     */
    private File filePath;
    private NFTUserInfoBean userInfoBean;

    //相机
    public static final int CAMERA_REQUEST = 2222;
    //截图
    public static final int PHOTO_CLIP = 1111;
    //相册
    public static final int PHOTO_REQUEST = 3333;



    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public NFTPersonalInfoPresenter createPresenter() {
        return new NFTPersonalInfoPresenter();
    }

    @Override
    public void initView( Bundle savedInstanceState ) {
        // Dark status-bar icons keep the bar readable on white, and keyboardEnable(false) leaves
        // keyboard layout handling out of ImmersionBar.
        ImmersionBar.with( this )
                .keyboardEnable( false )
                .statusBarDarkFont( true )
                .statusBarColor( R.color.white )
                .init();
        // Filled once here from the app-wide user config, so it holds whatever was cached when the
        // screen opened.
        userInfoBean = App.getInstance().getUserConfig().getUserInfoResult();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //后退
        llyoutBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                finish();
            }
        } );
        //点击了用户名称
        rlyoutUsername.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View view ) {

            }
        } );

        rlyoutPhonenumber.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View view ) {

            }
        } );

        rlyoutIcon.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                showUpdateIconDialog();
            }
        } );
    }

    /**
     * 弹出框
     */
    private void showUpdateIconDialog() {

        // The dialog opens at the bottom. Its layout must contain btn_camera, btn_photo_album and
        // btn_cancel, otherwise findViewById returns null and setOnClickListener below throws.
        CustomDialog mdialog = new CustomDialog( this, R.layout.dialog_update_icon
                , R.style.mobcommon_DialogStyle, Gravity.BOTTOM );

        Button camera = (Button) mdialog.findViewById( R.id.btn_camera );
        Button btn_photo_album = (Button) mdialog.findViewById( R.id.btn_photo_album );
        Button btn_cancel = (Button) mdialog.findViewById( R.id.btn_cancel );

        camera.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                getCamera();
            }
        } );
        btn_photo_album.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                getPhoto();
            }
        } );
        btn_cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                mdialog.dismiss();
            }
        } );
        mdialog.show();

    }

    /**
     * 获取相册
     */
    private void getPhoto() {
        // ACTION_PICK on the external images collection lets the user choose one image, whose
        // content URI comes back in data.getData() under PHOTO_REQUEST.
        Intent intent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
        intent.setDataAndType( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*" );  //打开相册
        startActivityForResult( intent, PHOTO_REQUEST );
    }

    /**
     * 获取相机图像
     */
    private void getCamera() {
        Intent intent1 = new Intent( MediaStore.ACTION_IMAGE_CAPTURE ); //调用相机
        // The camera writes the full image to hand.jpg at the external storage root, handed over
        // as a content URI of the app's file provider. The CAMERA_REQUEST branch reads the same
        // path, so both names must stay in sync.
        intent1.putExtra( MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile( this, BuildConfig.APPLICATION_ID + ".fileprovider", new File( Environment.getExternalStorageDirectory(), "hand.jpg" ) ) );
        startActivityForResult( intent1, CAMERA_REQUEST );
    }

    /**
     * 修改裁剪图片
     */
    private void photoClip( Uri uri ) {
        // 调用系统中自带的图片剪裁   

        Intent intent = new Intent( "com.android.camera.action.CROP" );
        // Grants the crop activity read access to the URI, which the file-provider URI from the
        // camera branch needs as much as a gallery URI does.
        intent.setDataAndType( uri, "image/*" );
        intent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
        intent.putExtra( "crop", "true" );
        // aspectX aspectY 是宽高的比例   
        intent.putExtra( "aspectX", 1 );
        intent.putExtra( "aspectY", 1 );
        // outputX outputY 是裁剪图片宽高   
        intent.putExtra( "outputX", 150 );
        intent.putExtra( "outputY", 150 );
        // return-data asks the crop activity to put the cropped bitmap in the result's data extra,
        // which the PHOTO_CLIP branch reads; with a 1:1 ratio and 150 by 150 output that bitmap is
        // a small square avatar.
        intent.putExtra( "return-data", true );
        startActivityForResult( intent, PHOTO_CLIP );

    }

    /**
     * 获取拍摄的照片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        // Each request code is one step: camera and album results feed the crop, and the crop
        // result is saved and displayed. Any other code falls through untouched.
        switch (requestCode) {
            case CAMERA_REQUEST:
                // -1 is Activity.RESULT_OK, so a cancelled capture does nothing, and the exists
                // check skips cropping when no photo file is present.
                if (resultCode == -1) {
                    File tempFile = new File( Environment.getExternalStorageDirectory() + "/" + "hand.jpg" );
                    //启动裁剪
                    if (tempFile.exists()) {
                        photoClip( FileProvider.getUriForFile( this, BuildConfig.APPLICATION_ID + ".fileprovider", tempFile ) );
                    }
                }
                break;
            case PHOTO_REQUEST:
                // Without a returned intent there is no URI to crop, so this branch does nothing.
                if (data != null) {
                    //启动裁剪
                    photoClip( data.getData() );
                }
                break;
            case PHOTO_CLIP:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        //将拍摄的照片显示出来
                        Bitmap photo = extras.getParcelable( "data" );
                        try {
                            // Saves over hand.jpg, the same file the camera wrote, so after a
                            // camera crop only the cropped JPEG remains there.
                            filePath = saveFile( photo, Environment.getExternalStorageDirectory().toString(), "hand.jpg" );

                            // If a presenter exists and the saved file is missing, the method
                            // returns before showing the image. If saveFile throws, the stack
                            // trace is printed and the bitmap is still shown.
                            if (null != mPresenter && !new File( String.valueOf( filePath ) ).exists()) {
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        imgIcon.setImageBitmap( photo );
                    }
                }
                break;
        }
    }

    /**
     * 保存固定格式的图片
     *
     * @param bm
     * @param filePath
     * @param fileName
     * @throws IOException
     */
    public static File saveFile( Bitmap bm, String filePath, String fileName ) throws IOException {
        // mkdir creates only the last path level, so when a parent is missing, dir is not created
        // and the FileOutputStream below throws.
        File dir = new File( filePath );
        if (!dir.exists()) {
            dir.mkdir(); //创建文件夹  
        }
        File myCaptureFile = new File( filePath, fileName );
        // FileOutputStream replaces any existing file with this name rather than appending to it.
        BufferedOutputStream bos = new BufferedOutputStream( new FileOutputStream( myCaptureFile ) );
        // JPEG at quality 80 of 100 trades file size against detail, and the returned File points
        // at what was just written.
        bm.compress( Bitmap.CompressFormat.JPEG, 80, bos );
        bos.flush();
        bos.close();

        return myCaptureFile;
    }

    @Override
    public void updateUserInfoSuccess( HttpResult baseResponse ) {

    }

    @Override
    public void updateUserInfoFailed( String baseResponse ) {

    }

    @Override
    public void failure( String baseResponse ) {

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
