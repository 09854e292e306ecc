/*
 * Shows one owned NFT asset: its detail fields, an HTML description and, when the model files
 * exist, an interactive 3D model, with give, share, save-image and withdraw actions. initView
 * reads goodsKey and shareId and registers with Aria, and initData asks the presenter for the
 * detail and default address, whose results return through the contract callbacks.
 * getGoodsDetailSuccess stores the detail, then renders the model at once if its three files are
 * on disk, or downloads them as an Aria group whose completion calls taskComplete, which renders.
 * The surface view stays hidden until a loading-status broadcast reaches the receiver that
 * render3DModel registers.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.arialyy.annotations.DownloadGroup;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.qiniu.android.utils.StringUtils;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;
import com.evvivia.nftea.model3D.ModelViewerGUI;
import com.evvivia.nftea.mvp.contract.TeaHouseDetailContract;
import com.evvivia.nftea.mvp.presenter.TeaHouseDetailPresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.util.PhotoUtils;
import com.evvivia.nftea.widget.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;

import lombok.SneakyThrows;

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
 * Besides serving as the contract view, this is the EventListener that gLView and touchController
 * report to, with their events arriving in onEvent.
 */
public class NFTTeaHouseDetailActivity extends BaseMvpActivity<TeaHouseDetailPresenter>  implements EventListener, TeaHouseDetailContract.View {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.llyout_give)
    LinearLayout llyoutGive;
    @BindView(R.id.llyout_share)
    LinearLayout llyoutShare;
    @BindView(R.id.llyout_withdraw)
    LinearLayout llyoutwithdrow;
    @BindView(R.id.txt_goods_name)
    TextView txtGoodsName;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_collector)
    TextView txtCollector;
    @BindView(R.id.txt_item_wallet)
    TextView txtWallet;
    @BindView(R.id.img_item_copy_wallet)
    ImageView imgCopyWallet;
    @BindView(R.id.txt_create_time)
    TextView txtCreateTime;
    @BindView(R.id.txt_item_flag)
    TextView txtFlag;
    @BindView(R.id.txt_item_contract)
    TextView txtContract;
    @BindView(R.id.img_item_copy_contract)
    ImageView imgCopyContract;
    @BindView(R.id.txt_item_hash)
    TextView txtHash;
    @BindView(R.id.img_item_copy)
    ImageView imgCopyTxId;
    @BindView(R.id.img_to_big)
    ImageView imgToBigView;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.model3D_view)
    LinearLayout model3DView;
    @BindView(R.id.model_progress_bar)
    ProgressBar modelProgressBar;


    /**
     * Read from the "shareId" extra; toThisActivity never sets it, so opening the screen that way
     * leaves it null, and it is passed as-is to the detail and withdraw requests.
     */
    private String shareId;
    /**
     * Key of the asset, sent to the presenter and also used to name its model folder under
     * storageDir.
     */
    private String goodsKey;
    /**
     * Prefix ending in "3D_" with no separator after it, so goods key "k1" gives the folder prefix
     * plus "3D_k1".
     */
    private String storageDir;

    private URI model3DFileUri;

    private ModelViewerGUI gui;
    private ModelSurfaceView gLView;
    private SceneLoader scene;

    private static final int REQUEST_CODE_LOAD_TEXTURE = 1000;
    private static final int FULLSCREEN_DELAY = 10000;

    private TouchController touchController;

    private CollisionController collisionController;

    private CameraController cameraController;

    private float[] backgroundColor = new float[]{0, 0, 0, 0};

    /**
     * Starts as the presenter's default address and is replaced by a pick from the address list in
     * onActivityResult; withdrawal needs it to have a non-blank consignee.
     */
    private NFTAddressBean defaultAddress;
    /**
     * These three views live in the withdraw dialog; only showWithdrawDialog assigns them, and
     * onActivityResult writes to them.
     */
    TextView txtAddress;
    TextView txtConsignee;
    TextView txtPhonenumber;

    /**
     * Holds a freshly constructed detail until getGoodsDetailSuccess replaces the reference, so
     * the render3DModel call in initView runs against this instance rather than server data.
     */
    private NFTMyAssetDetail assetDetail = new NFTMyAssetDetail();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tea_house_detail;
    }

    @Override
    public TeaHouseDetailPresenter createPresenter() {
        return new TeaHouseDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.transparent)
                .init();
        storageDir = Constants.getStorageDir(this)+"3D_";
        Intent intent = getIntent();
        shareId = intent.getStringExtra("shareId");
        goodsKey = intent.getStringExtra("goodsKey");

        // Registers the activity so its @DownloadGroup methods get group-task callbacks through
        // the generated proxy; onDestroy unregisters it.
        Aria.download(this)
                .register();

        // Runs before the detail has arrived; it builds a scene only if the files it checks
        // already exist.
        render3DModel();


    }

    @SneakyThrows
    private void render3DModel(){
        // Folder holding this asset's downloaded obj, mtl and image files.
        String dir = storageDir + goodsKey;
        if (assetDetail.getGoodsSn() != null && assetDetail.getGoodsSn().indexOf("ys") > -1){
            List<String> assetList = Arrays.asList(AssetUtils.listFiles(this, "models", "(?i).*\\.(obj|stl|dae)"));
            String assetPath = assetList.stream().filter(item -> item.indexOf("ys") > -1).findFirst().get();
            ContentUtils.provideAssets(this);
            model3DFileUri = new URI(Uri.parse("android://" + getPackageName() + "/assets/models/"
                    + assetPath).toString());
        }else{
            File folder = new File(dir);
            File uriFile = new File(dir+"/"+assetDetail.getThreeDModelObjName());
            File mtlFile = new File(dir+"/"+assetDetail.getThreeDModelMtlName());
            File imgFile = new File(dir+"/"+assetDetail.getThreeDModelImgName());
            // Leaves before building anything when the folder fails the containment check or any
            // of the three files is missing, so gLView, the controllers and the receiver stay
            // unset.
            if(!isModelPathValid(dir) || !uriFile.exists() || !mtlFile.exists() || !imgFile.exists()){
                return ;
            }
            // Points ContentUtils at the model folder, where the mtl and image files sit beside
            // the obj.
            ContentUtils.setCurrentDir(folder);
            model3DFileUri = new URI(Uri.parse("file://" + uriFile.getAbsolutePath()).toString());
        }
        System.err.println("进入3D模型渲染");

        Log.i("3DModel", "Loading Scene...");
        scene = new SceneLoader(this, model3DFileUri, 0, gLView, 85f);

        // Each wiring step has its own try: a failure is logged and toasted and the following
        // steps still run.
        try {
            Log.i("3DModel", "Loading GLSurfaceView...");
            gLView = new ModelSurfaceView(this, backgroundColor, scene);
            gLView.addListener(this);
            // Kept hidden until Model3DBroadcastReceiver handles the loading-status broadcast,
            // which then hides modelProgressBar and shows this view.
            gLView.setVisibility(View.GONE);
            model3DView.addView(gLView);
            scene.setView(gLView);
        } catch (Exception e) {
            Log.e("3DModel", e.getMessage(), e);
            Toast.makeText(this, "Error loading OpenGL view:\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading TouchController...");
            touchController = new TouchController(this);
            touchController.addListener(this);
        } catch (Exception e) {
            Log.e("3DModel", e.getMessage(), e);
            Toast.makeText(this, "Error loading TouchController:\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading CollisionController...");
            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);
        } catch (Exception e) {
            Log.e("3DModel", e.getMessage(), e);
            Toast.makeText(this, "Error loading CollisionController\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading CameraController...");
            cameraController = new CameraController(scene.getCamera());
            // The camera controller listens to the renderer's events rather than to the activity.
            gLView.getModelRenderer().addListener(cameraController);
        } catch (Exception e) {
            Log.e("3DModel", e.getMessage(), e);
            Toast.makeText(this, "Error loading CameraController" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading GUI...");
            // The GUI receives surface-view events and is added to the scene as a GUI object;
            // onEvent sizes and shows it when the surface changes.
            gui = new ModelViewerGUI(gLView, scene);
            gLView.addListener(gui);
            scene.addGUIObject(gui);
        } catch (Exception e) {
            Log.e("3DModel", e.getMessage(), e);
            Toast.makeText(this, "Error loading GUI" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        scene.init();

        Log.i("3DModel", "Finished loading");
        // Listens for the "model.loading.status.change" action so the hidden surface can be
        // revealed; onDestroy unregisters the receiver stored here.
        intentFilter = new IntentFilter();
        intentFilter.addAction("model.loading.status.change");
        model3DBroadcastReceiver = new Model3DBroadcastReceiver();
        registerReceiver(model3DBroadcastReceiver, intentFilter);
    }

    /**
     * On each SURFACE_CHANGED view event, passes the new width and height to the touch controller,
     * attaches it to gLView, and resizes and shows the GUI if one was built; other events are
     * ignored, and every event is reported as consumed.
     */
    @Override
    public boolean onEvent(EventObject event) {
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent sceneViewEvent = (ModelRenderer.ViewEvent) event;
            if (sceneViewEvent.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(sceneViewEvent.getWidth(), sceneViewEvent.getHeight());
                gLView.setTouchController(touchController);

                // update gui size on resize
                if (gui != null) {
                    gui.setSize(sceneViewEvent.getWidth(), sceneViewEvent.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        return true; // consume event
    }

    @Override
    public void initData() {
        // The loader shown here is dismissed in complete().
        showLoading();
        mPresenter.getAssetDetail(goodsKey, shareId);
        mPresenter.getDefultAddress();
    }

    @Override
    public void initListener() {
        // Opens the image page with the current detail, which before the server reply is the
        // placeholder instance.
        imgToBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NFTTeaHouseDetailActivity.this, NFTGoodsImgActivity.class);
                intent.putExtra("assetDetail", assetDetail);
                startActivity(intent);
            }
        });
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llyoutGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NFTTeaHouseDetailActivity.this, NFTGiveActivity.class);
                intent.putExtra("asset", assetDetail);
                startActivity(intent);
            }
        });
        llyoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });
        llyoutwithdrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWithdrawDialog();
            }
        });
        imgCopyWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text currently shown in txtWallet; the contract and hash buttons
                // below do the same for their own fields.
                ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", txtWallet.getText()));
                Toast.makeText(getApplication(), "复制成功！", Toast.LENGTH_LONG).show();
            }


        });
        imgCopyContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", txtContract.getText()));
                Toast.makeText(getApplication(), "复制成功！", Toast.LENGTH_LONG).show();
            }
        });
        imgCopyTxId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", txtHash.getText()));
                Toast.makeText(getApplication(), "复制成功！", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Only the goodsKey extra is set here.
     */
    public static void toThisActivity(Activity mActivity, String key) {
        Intent intent = new Intent(mActivity, NFTTeaHouseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsKey", key);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    @Override
    public void getGoodsDetailFail(String message) {
        toast(message);
    }

    @Override
    public void getGoodsDetailSuccess(NFTMyAssetDetail itemData) {
        txtGoodsName.setText(itemData.getName());
        // For example, sn 12 is shown as "NO. 12".
        txtNumber.setText("NO. " + itemData.getSn());
        txtCollector.setText(itemData.getUserName());
        txtWallet.setText(itemData.getWalletAddress());
        txtCreateTime.setText(itemData.getCreateDate());
        txtFlag.setText(itemData.getShardId());
        txtContract.setText(itemData.getContractAddress());
        txtHash.setText(itemData.getTxId());
        // The field now points to the server object, and the intent's goodsKey is written into it,
        // so the give and image screens receive it with the key.
        setAssetDetail(itemData);
        assetDetail.setGoodsKey(goodsKey);
        // The model is fetched or shown only when the obj, mtl and image URLs are all non-blank
        // and the folder and its three file names pass isModelPathValid.
        if (!StringUtils.isBlank(assetDetail.getThreeDModelUrl()) && !StringUtils.isBlank(assetDetail.getThreeDModelMtl()) && !StringUtils.isBlank(assetDetail.getThreeDModelImage())
                && isModelPathValid(storageDir + goodsKey)){
            //3D文件拼接
            String threeDPath =  storageDir + goodsKey ;
            //先判断文件是否存在
            File uriFile = new File(threeDPath+"/"+assetDetail.getThreeDModelObjName());
            File mtlFile = new File(threeDPath+"/"+assetDetail.getThreeDModelMtlName());
            File imgFile = new File(threeDPath+"/"+assetDetail.getThreeDModelImgName());
            // If any one file is missing, all three are downloaded again into threeDPath under
            // their expected names; unknownSize lets Aria start without a known total length.
            if(!uriFile.exists() || !mtlFile.exists() || !imgFile.exists()){
                //开始下载3D模型
                List<String> itemList = new ArrayList<>();
                itemList.add(assetDetail.getThreeDModelUrl());
                itemList.add(assetDetail.getThreeDModelMtl());
                itemList.add(assetDetail.getThreeDModelImage());
                List<String> fileNames = new ArrayList<>();
                fileNames.add(assetDetail.getThreeDModelObjName());
                fileNames.add(assetDetail.getThreeDModelMtlName());
                fileNames.add(assetDetail.getThreeDModelImgName());
                // The result of this group reaches taskComplete or taskFailed through the proxy.
                Aria.download(this)
                        .loadGroup(itemList)
                        .ignoreFilePathOccupy()
                        .setDirPath(threeDPath)
                        .setSubFileName(fileNames)
                        .unknownSize()
                        .create();
            }else if(uriFile.exists() && mtlFile.exists() && imgFile.exists()){
                // All three files are already present, so the model renders now without a
                // download.
                render3DModel();
            }
        }
        // Loads the description as HTML with no base URL.
        webView.loadDataWithBaseURL(null, itemData.getDescription(), "text/html", "utf-8", null);
    }


    /**
     * Confines the model files: the canonical folder must lie under the parent of storageDir, and
     * each name joined to dir must canonicalize to a path inside that folder. With storageDir
     * /s/3D_ the base is /s, so dir /s/3D_k1 passes, while the name ../x.obj resolves to /s/x.obj,
     * outside /s/3D_k1/, and gives false. An IOException while canonicalizing also gives false.
     */
    private boolean isModelPathValid(String dir) {
        try {
            File base = new File(storageDir).getCanonicalFile().getParentFile();
            File folder = new File(dir).getCanonicalFile();
            // Appending the separator keeps a sibling like /s2 from passing as if it were under
            // /s.
            if (base == null || !folder.getPath().startsWith(base.getPath() + File.separator)) {
                return false;
            }
            String[] names = {assetDetail.getThreeDModelObjName(), assetDetail.getThreeDModelMtlName(), assetDetail.getThreeDModelImgName()};
            for (String name : names) {
                File file = new File(dir + "/" + name).getCanonicalFile();
                if (!file.getPath().startsWith(folder.getPath() + File.separator)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reached through the proxy when every file in the group has finished, so the scene is built
     * from files now on disk.
     */
    @DownloadGroup.onTaskComplete
    protected void taskComplete(DownloadGroupTask task){
        render3DModel();
        System.out.println("3d模型下载完成：" + task.getTaskName());
    }

    /**
     * Only reports the failure; no scene is built and the progress bar stays.
     */
    @DownloadGroup.onTaskFail
    protected void taskFailed(DownloadGroupTask task){
        toast("网络异常：3D模型文件下载失败");
        System.out.println("3d模型下载完成：" + task.getTaskName());
    }

    @Override
    public void failure(String message) {

    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void error(String message) {
        toast(message);
    }

    @Override
    public void getDefultAddressFail(String msg) {
        toast(msg);
    }

    @Override
    public void getDefultAddressSuccess(NFTAddressBean address) {
        // Kept for the withdraw dialog; nothing is shown until that dialog opens.
        defaultAddress = address;
    }

    /**
     * Both withdraw outcomes dismiss the loader shown by the dialog's confirm button.
     */
    @Override
    public void withdrowGoodsSuccess(HttpResult result) {
        toast(result.getMessage());
        dismissLoading();
    }

    @Override
    public void withdrowGoodsFailed(String err) {
        toast(err);
        dismissLoading();
    }

    /**
     * Handles every broadcast with the status action the same way, whatever its status extra says:
     * it logs the extra, hides the progress bar and shows the surface view.
     */
    public class Model3DBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("3D模型加载状态=========");
            System.out.println(intent.getStringExtra("status"));
            modelProgressBar.setVisibility(View.GONE);
            gLView.setVisibility(View.VISIBLE);
            abortBroadcast();
        }
    }

    private Model3DBroadcastReceiver model3DBroadcastReceiver;
    private IntentFilter intentFilter;


    /**
     * Unregisters the receiver only if render3DModel got far enough to register one, then detaches
     * from Aria to pair with the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model3DBroadcastReceiver != null) {
            unregisterReceiver(model3DBroadcastReceiver);
        }
        Aria.download(this).unRegister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from both address entries in the withdraw dialog; the picked
        // address replaces defaultAddress and refreshes the dialog text, with commas dropped from
        // the area names, so "A,B" plus "St 1" shows "ABSt 1".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            defaultAddress = (NFTAddressBean) data.getSerializableExtra("selectedAddress");
            txtAddress.setText("收货地址：" + defaultAddress.getAreaNames().replaceAll(",","")+defaultAddress.getAddress());
            txtConsignee.setText("收货人：" + defaultAddress.getConsignee());
            txtPhonenumber.setText("电话：" + defaultAddress.getPhone());
        }
    }

    /**
     * Shows the address block when defaultAddress has a non-blank consignee and the "no address"
     * block otherwise; both blocks open the address picker.
     */
    private void showWithdrawDialog() {
        CustomDialog mdialog = new CustomDialog(this, R.layout.dialog_withdraw, R.style.mobcommon_DialogStyle, Gravity.CENTER);
        LinearLayout txtHasAddress = (LinearLayout) mdialog.findViewById(R.id.has_address_layout);
        LinearLayout txtHasNoAddress = (LinearLayout) mdialog.findViewById(R.id.without_address_layout);
        TextView txtCancel = (TextView) mdialog.findViewById(R.id.txt_dialog_cancel);
        TextView txtConfirm = (TextView) mdialog.findViewById(R.id.txt_dialog_confirm);
        txtAddress = (TextView) mdialog.findViewById(R.id.txt_dialog_address);
        txtConsignee = (TextView) mdialog.findViewById(R.id.txt_dialog_consignee);
        txtPhonenumber = (TextView) mdialog.findViewById(R.id.txt_dialog_phonenumber);
        if (defaultAddress != null && !StringUtils.isBlank(defaultAddress.getConsignee())){
            txtHasNoAddress.setVisibility(View.GONE);
            txtHasAddress.setVisibility(View.VISIBLE);
            txtAddress.setText("收货地址："+ defaultAddress.getAreaNames().replaceAll(",","") + defaultAddress.getAddress());
            txtConsignee.setText("收货人：" + defaultAddress.getConsignee());
            txtPhonenumber.setText("电话："  + defaultAddress.getPhone());
        }else{
            txtHasNoAddress.setVisibility(View.VISIBLE);
            txtHasAddress.setVisibility(View.GONE);
        }
        txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NFTTeaHouseDetailActivity.this, NFTAddressListActivity.class);
                intent.putExtra("isSelectMode", true);
                startActivityForResult(intent, 100);
            }
        });
        txtHasNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NFTTeaHouseDetailActivity.this, NFTAddressListActivity.class);
                intent.putExtra("isSelectMode", true);
                startActivityForResult(intent, 100);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal needs an address with a consignee; the request sends goodsKey, the
                // address key and shareId, and withdrowGoodsSuccess or withdrowGoodsFailed
                // dismisses the loader.
                if (defaultAddress == null || StringUtils.isBlank(defaultAddress.getConsignee())) {
                    toast("请选择地址");
                    return;
                }
                showLoading("正在提交");
                mPresenter.withdrowGoods(goodsKey, defaultAddress.getKey(), shareId);
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    /**
     * Builds a share card from the current detail; the two social entries only call share(), while
     * the save entry renders the card view to a PNG.
     */
    private void showShareDialog() {
        CustomDialog mdialog = new CustomDialog(this, R.layout.dialog_share_tea, R.style.mobcommon_DialogStyle, Gravity.BOTTOM);
        ImageView imgClose = (ImageView) mdialog.findViewById(R.id.img_dialog_cancel);
        LinearLayout shareView = (LinearLayout) mdialog.findViewById(R.id.llayout_share_view);
        ImageView imgGoods = (ImageView) mdialog.findViewById(R.id.img_dialog_goods);
        TextView txtGoodsName = (TextView) mdialog.findViewById(R.id.txt_dialog_title);
        TextView txtGoodsStock = (TextView) mdialog.findViewById(R.id.txt_dialog_stock);
        TextView txtGoodsPrice = (TextView) mdialog.findViewById(R.id.txt_dialog_price);
        LinearLayout llayoutWeichat = (LinearLayout) mdialog.findViewById(R.id.llyout_dialog_wx);
        LinearLayout llayoutCopyUrl = (LinearLayout) mdialog.findViewById(R.id.llyout_dialog_save);
        LinearLayout llayoutCircle = (LinearLayout) mdialog.findViewById(R.id.llyout_dialog_circle);

        Glide.with(this).load(assetDetail.getImage()).into(imgGoods);
        txtGoodsName.setText(assetDetail.getName());
        txtGoodsPrice.setText(assetDetail.getPrice());
        txtGoodsStock.setText(assetDetail.getStock() + "份");
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        llayoutWeichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        llayoutCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        llayoutCopyUrl.setOnClickListener(new View.OnClickListener() {
            // @SneakyThrows covers the checked NameNotFoundException from getApplicationInfo.
            @SneakyThrows
            @Override
            public void onClick(View v) {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                try {
                    info.loadLabel(getPackageManager());

                    // The image is named with the asset name plus "分享.png"; an IOException is
                    // treated as missing storage permission and brings up a prompt that names the
                    // app by its label.
                    PhotoUtils.saveFile(getApplicationContext(), BaseUtils.createBitmap(shareView), assetDetail.getName() + "分享.png");
                    toast("保存成功");
                } catch (IOException e1) {
                    final PromptDialog dialog = new PromptDialog(NFTTeaHouseDetailActivity.this);
                    dialog.setTitle("温馨提示");
                    dialog.setRightText("知道了");
                    dialog.setMessage(info.loadLabel(getPackageManager()) + "没有获取到你的存储权限，请到应用管理中开启");
                    dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                        @Override
                        public void onLeftClick(View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    e1.printStackTrace();
                }
            }
        });
        mdialog.show();
    }

    /**
     * Both social share entries end here with only a toast.
     */
    private void share() {
        toast("暂不可用，请使用保存图片分享");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public NFTMyAssetDetail getAssetDetail() {
        return assetDetail;
    }

    /**
     * Replaces the reference outright, so views already filled keep the old values until they are
     * set again.
     */
    public void setAssetDetail(NFTMyAssetDetail assetDetail) {
        this.assetDetail = assetDetail;
    }

}
