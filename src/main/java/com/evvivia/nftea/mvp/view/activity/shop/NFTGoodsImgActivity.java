/*
 * Shows an owned NFT item's name and a 3D model of it, built with the andresoviedo Android 3D
 * model engine. initView reads the NFTMyAssetDetail extra and derives a per-item storage folder.
 * render3DModel then picks the model source, either a bundled asset or downloaded obj, mtl and
 * image files, and builds the scene, the GL surface view and the touch, collision, camera and GUI
 * controllers, and registers a broadcast receiver. The surface view is added hidden; when a
 * "model.loading.status.change" broadcast arrives, the receiver hides the progress bar and shows
 * the view. onEvent sizes the controllers when the GL surface changes, and onDestroy unregisters
 * the receiver.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;
import com.evvivia.nftea.model3D.ModelViewerGUI;
import com.evvivia.nftea.mvp.contract.shop.NFTGoodsImgContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTGoodsImgPresenter;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.EventObject;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.android.AssetUtils;
import org.andresoviedo.util.android.ContentUtils;
import org.andresoviedo.util.event.EventListener;

/**
 * 功能描述: 物品图片
 *
 * @ClassName NFTGoodsImgActivity
 */
public class NFTGoodsImgActivity extends BaseMvpActivity<NFTGoodsImgPresenter>
        implements NFTGoodsImgContract.View, EventListener {

    private static final int REQUEST_CODE_LOAD_TEXTURE = 1000;
    private static final int FULLSCREEN_DELAY = 10000;

    /**
     * Non-null only once render3DModel has run to its end, which the null check in onDestroy
     * relies on.
     */
    private Model3DBroadcastReceiver model3DBroadcastReceiver;
    private IntentFilter intentFilter;

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_goods_name)
    TextView txtGoodsName;
    @BindView(R.id.model3D_view)
    LinearLayout model3DView;
    @BindView(R.id.model_progress_bar)
    ProgressBar modelProgressBar;

    /**
     * Read from the intent in initView; initData and render3DModel depend on it being non-null.
     */
    private NFTMyAssetDetail assetDetail;


    private SceneLoader scene;
    private ModelViewerGUI gui;
    private CameraController cameraController;
    private CollisionController collisionController;
    private TouchController touchController;
    private float[] backgroundColor = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
    private URI model3DFileUri;
    private ModelSurfaceView gLView;

    /**
     * Prefix for per-item model folders: the app storage directory plus "3D_", to which
     * render3DModel appends the goods key.
     */
    private String storageDir;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_img;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .init();

        Intent intent = getIntent();
        // The caller must supply assetDetail as a Serializable extra; without it the screen closes
        // at once, before render3DModel and initData would read it.
        assetDetail = (NFTMyAssetDetail) intent.getSerializableExtra("assetDetail");
        if (assetDetail == null) {
            finish();
            return;
        }
        storageDir = Constants.getStorageDir(this) + "3D_";

        render3DModel();

    }

    private void render3DModel(){
        // E.g. storage directory D/ and goods key k1 give the folder D/3D_k1.
        String filePath = storageDir + assetDetail.getGoodsKey();
        // Models whose serial number contains "ys" are bundled in the apk assets
        if (assetDetail.getGoodsSn().indexOf("ys") > -1){
            // Lists the obj, stl and dae files in the models asset folder, matching the extension
            // case-insensitively, and takes the first one whose name contains "ys"; get() throws
            // NoSuchElementException when no name matches.
            String modelAssetName = Arrays.asList(AssetUtils.listFiles(this, "models", "(?i).*\\.(obj|stl|dae)")).stream().filter(f -> f.indexOf("ys") > -1).findFirst().get();
            final Uri uri1 = Uri.parse("android://" + getPackageName() + "/assets/models/" + modelAssetName);
            ContentUtils.provideAssets(this);
            try {
                model3DFileUri = new URI(uri1.toString());
            } catch (URISyntaxException e) {
                // A malformed URI is rethrown unchecked, which ends initView.
                throw new RuntimeException(e);
            }
        }else {
            File file = new File(filePath);
            File objFile = new File(filePath + "/" + assetDetail.getThreeDModelObjName());
            File mtlFile = new File(filePath + "/" + assetDetail.getThreeDModelMtlName());
            File imgFile = new File(filePath + "/" + assetDetail.getThreeDModelImgName());
            // All three downloaded files must be present; otherwise the method returns before any
            // scene, view or receiver exists, so the model area stays empty.
            if (!objFile.exists() || !mtlFile.exists() || !imgFile.exists()){
                return;
            }
            ContentUtils.setCurrentDir(file);
            try {
                model3DFileUri = new URI(Uri.parse("file://" + objFile.getAbsolutePath()).toString());
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        Log.i("3DModel", "Loading Scene...");
        // The scene is created before gLView is built in this call; scene.setView below hands it
        // the view once it exists.
        scene = new SceneLoader(this, model3DFileUri, 0, gLView, 70f);
        try {
            Log.i("3DModel", "Loading GLSurfaceView...");
            gLView = new ModelSurfaceView(this, backgroundColor, scene);
            //将view属性值设置为 match_parent，这样view将同时占据父布局多余控件
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);


            gLView.setLayoutParams(layoutParams);
            gLView.addListener(this);
            // Kept GONE until the loading broadcast reaches Model3DBroadcastReceiver, which shows
            // it in place of the progress bar.
            gLView.setVisibility(View.GONE);
            model3DView.addView(gLView);
            scene.setView(gLView);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading OpenGL view:\n" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Each stage sits in its own try, so a failure is logged and toasted and the later stages
        // still run.
        try {
            Log.i("3DModel", "Loading TouchController...");
            touchController = new TouchController(this);
            touchController.addListener(this);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading TouchController:\n" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        try {
            Log.i("3DModel", "Loading CollisionController...");
            // Touch events go to the collision controller and the scene here, and to the camera
            // controller and the GUI in the stages below.
            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);
            touchController.addListener(collisionController);
            touchController.addListener(scene);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading CollisionController\n" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        try {
            Log.i("3DModel", "Loading CameraController...");
            cameraController = new CameraController(scene.getCamera());
            // The camera controller listens to the renderer as well as to touches.
            gLView.getModelRenderer().addListener(cameraController);
            touchController.addListener(cameraController);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading CameraController" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        try {
            Log.i("3DModel", "Loading GUI...");
            gui = new ModelViewerGUI(gLView, scene);
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading GUI" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Runs after every stage has been wired and outside any try, so an exception here
        // propagates out of initView.
        scene.init();
        Log.i("3DModel", "Finished loading");

        //注册广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("model.loading.status.change");
        model3DBroadcastReceiver = new Model3DBroadcastReceiver();
        // Reached only when rendering got this far; on the early-return path no receiver is
        // registered.
        registerReceiver(model3DBroadcastReceiver,intentFilter);
    }

    @Override
    public boolean onEvent(EventObject event) {
        // Only SURFACE_CHANGED from the renderer is acted on; every event is reported as handled
        // by returning true.
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent ev = (ModelRenderer.ViewEvent) event;
            if (ev.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                // The touch controller is sized and attached here because the surface width and
                // height first arrive with this event.
                touchController.setSize(ev.getWidth(), ev.getHeight());
                gLView.setTouchController(touchController);
                // gui stays null if its construction threw in render3DModel.
                if (gui != null) {
                    gui.setSize(ev.getWidth(), ev.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        return true;
    }

    @Override
    public void initData() {
        // Covers the case where initView already called finish() because the extra was missing.
        if (assetDetail == null) {
            return;
        }
        txtGoodsName.setText(assetDetail.getName());
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 启动这个Activity
     */
    public static void toThisActivity(Activity activity, int goodId, int goodType) {
        // Packs both ids into a Bundle as int extras under "goods_id" and "goods_type" before
        // starting the screen.
        Intent intent = new Intent(activity, NFTGoodsImgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodId);
        bundle.putInt("goods_type", goodType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public NFTGoodsImgPresenter createPresenter() {
        return new NFTGoodsImgPresenter();
    }

    @Override
    public void complete() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void testSuccess(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除注册
        if (model3DBroadcastReceiver != null) {
            unregisterReceiver(model3DBroadcastReceiver);
        }
    }

    /**
     * 3D模型加载广播接收器
     */
    public class Model3DBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("3D模型加载状态=========");
            System.out.println(intent.getStringExtra("status"));
            // Any broadcast with the filter's action ends the wait, whatever its "status" extra
            // says; the extra is only printed.
            modelProgressBar.setVisibility(View.GONE);
            gLView.setVisibility(View.VISIBLE);
            // Stops further receivers from getting the broadcast only when it is delivered as an
            // ordered broadcast.
            abortBroadcast();
        }
    }

}
