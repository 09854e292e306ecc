/*
 * Runs the NFT goods detail screen. It fills the price, stock, tags, chain history and
 * introduction views, renders a 3D model of the goods, and gates the buy button. initView reads
 * the goods bean or key and starts a group download of the model's three files when any is
 * missing. initData asks the presenter for the goods detail and the user's benefits; the two
 * replies can arrive in either order, so both success callbacks recompute the buy label.
 * render3DModel runs once the files exist, either at start, after the detail arrives, or from
 * taskComplete when the download ends. Its receiver reveals the surface view when a loading status
 * broadcast arrives. State shared across these paths lives in goodsBean, goodsDetail, myBenfit,
 * stock and initHasThreeDModelUrl.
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
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.qiniu.android.utils.StringUtils;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.ProductDetailListAdapter;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTBenefitBean;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.model3D.ModelViewerGUI;
import com.evvivia.nftea.mvp.contract.shop.NFTProductDetailContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTProductDetailPresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.util.PhotoUtils;
import com.evvivia.nftea.util.ToastUtils;
import com.evvivia.nftea.widget.CustomDialog;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EventObject;
import java.util.List;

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
 * Implements EventListener so that gLView and the TouchController can deliver renderer events to
 * onEvent.
 */
public class NFTProductDetailActivity extends BaseMvpActivity<NFTProductDetailPresenter> implements NFTProductDetailContract.View, OnChartValueSelectedListener, EventListener {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    private URI model3DFileUri;
    @BindView(R.id.model3D_view)
    LinearLayout model3DView;
    @BindView(R.id.model_progress_bar)
    ProgressBar modelProgressBar;
    private IntentFilter intentFilter;
    /**
     * Applies the transparent status bar window flags as a side effect of returning the layout id.
     */
    @Override
    public int getLayoutResId() {
        //全屏显示,伴随着下面的方法
        setStatusBar();
        return R.layout.activity_product_detail;
    }

    /**
     * Runs in this order: resolve the storage prefix and goods key, build the tabs and the chain
     * history list, register with Aria, start the model download if needed, then try to render.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The goods directory is this prefix joined directly to the key with no separator. For
        // example, a storage dir of "/data/x/" and key "k1" give "/data/x/3D_k1".
        storageDir = Constants.getStorageDir(this) + "3D_";
        // Reads a serializable "goods" extra, or only a "key" extra when started through toThisActivity.
        goodsBean = (NFTGoodsDetailBean.GoodsBean) getIntent().getSerializableExtra("goods");
        // When the bean is present its key wins; otherwise only the "key" extra is available and
        // goodsBean stays null until getGoodsDetailSuccess.
        key = goodsBean != null ? goodsBean.getKey() : getIntent().getStringExtra("key");

        RichText.initCacheDir(this); // 初始化通用的缓存目录
        initTabLayout();
        initList();
        // Registers this activity for Aria download callbacks before any group task is created
        // below; onDestroy unregisters it.
        Aria.download(this).register();
        // Download is only considered when the obj, mtl and image URLs are all non-blank. Setting
        // the flag stops getGoodsDetailSuccess from repeating this step.
        if(goodsBean != null && !StringUtils.isBlank(goodsBean.getThreeDModelUrl()) && !StringUtils.isBlank(goodsBean.getThreeDModelMtl())  && !StringUtils.isBlank(goodsBean.getThreeDModelImage())){
            /**
             * 判断3D模型文件是否都存在，如果不存在则在goods_dir目录下创建goods.getKey()目录并保存文件
             */
            initHasThreeDModelUrl = true;
            // Here goodsBean.getKey() equals key, so this is the same directory render3DModel
            // checks.
            final String goodsDir = storageDir + goodsBean.getKey();

            final File objFile = new File(goodsDir + "/" + goodsBean.getThreeDModelObjName());
            final File mtlFile = new File(goodsDir + "/" + goodsBean.getThreeDModelMtlName());
            final File imgFile = new File(goodsDir + "/" + goodsBean.getThreeDModelImgName());

            // If even one of the three files is missing, all three are downloaded again as one
            // group. If all exist, nothing is downloaded and the render call below uses them.
            if(!objFile.exists() || !mtlFile.exists() || !imgFile.exists()) {
                // urls and fileNames are parallel by index: obj, then mtl, then image. Each URL is
                // saved under the name at the same position.
                List<String> urls = new ArrayList<>();
                urls.add(goodsBean.getThreeDModelUrl());
                urls.add(goodsBean.getThreeDModelMtl());
                urls.add(goodsBean.getThreeDModelImage());

                List<String> fileNames = new ArrayList<>();
                fileNames.add(goodsBean.getThreeDModelObjName());
                fileNames.add(goodsBean.getThreeDModelMtlName());
                fileNames.add(goodsBean.getThreeDModelImgName());
                // When the group finishes, the listener proxy calls taskComplete, which renders
                // the model; a failure calls taskFailed, which only shows a toast.
                Aria.download(this)
                        .loadGroup(urls)     // 设置下载地址
                        .ignoreFilePathOccupy()
                        .setDirPath(goodsDir)   // 设置文件保存路径
                        .setSubFileName(fileNames)
                        .unknownSize()
                        .create();                    // 启动下载
            }
        }else{
            initHasThreeDModelUrl = false;
        }
        // Rendering is attempted even while the download runs. render3DModel returns early when
        // files are missing and taskComplete calls it again once they land.
        if(goodsBean != null){
            render3DModel();
        }
    }


    /**
     * The loading indicator shown here is dismissed by complete() or failure(). Both requests run
     * without waiting on each other.
     */
    @Override
    public void initData() {
        super.initData();
        showLoading();
        mPresenter.getGoodsDetail(key);
        mPresenter.getMyOptimalBenefits();
    }
    private SceneLoader scene;
    private CameraController cameraController;
    private TouchController touchController;
    private CollisionController collisionController;
    private ModelViewerGUI gui;
    private ModelSurfaceView gLView;
    /**
     * Four-component background colour handed to ModelSurfaceView.
     */
    private float[] backgroundColor = new float[]{0, 0, 0, 0};
    /**
     * Picks the model source, builds the scene, surface view, touch, collision and camera
     * controllers and GUI, starts loading, then listens for the loading status broadcast. Each
     * build step has its own try block, so a failing step shows a toast, leaves its field null and
     * the rest still run.
     */
    private void render3DModel() {
        System.err.println("进入3D模型渲染");
        // A goods serial number containing "ys" uses a bundled asset model instead of downloaded
        // files. The first asset under "models" ending in obj, stl or dae (any case) whose name
        // contains "ys" is chosen; if none matches, get() throws NoSuchElementException.
        if(goodsBean.getSn().indexOf("ys") > -1){
            List<String> fileNameList = Arrays.asList(AssetUtils.listFiles(this,"models","(?i).*\\.(obj|stl|dae)"));
            String modelFileName = fileNameList.stream().filter(fileName -> fileName.indexOf("ys") > -1).findFirst().get();
            ContentUtils.provideAssets(this);
            try{
                model3DFileUri = new URI(Uri.parse("android" + "://" + this.getPackageName() + "/assets/" + "models/" + modelFileName).toString());
            }catch (URISyntaxException e){
                // Rethrows the checked exception unchanged through rethrow.
                throw rethrow(e);
            }
        }else{
            // 1. 先准备3D模型可以拿到调用的文件夹，后面要用到
            final String goodsDir = storageDir + key;
            final File dirFile = new File(goodsDir);
            final File objFile = new File(goodsDir + "/" + goodsBean.getThreeDModelObjName());
            final File mtlFile = new File(goodsDir + "/" + goodsBean.getThreeDModelMtlName());
            final File imgFile = new File(goodsDir + "/" + goodsBean.getThreeDModelImgName());
            // Nothing is built while any file is missing, so no scene, view or receiver exists
            // yet. taskComplete calls this method again after the download.
            if(!objFile.exists() || !mtlFile.exists() || !imgFile.exists()) {
                return;
            }
            // 3. 判断所需3D模型文件都已经在磁盘存在后才把需要的文件路径拿出来
            ContentUtils.setCurrentDir(dirFile);
            try{
                model3DFileUri = new URI(Uri.parse("file://" + objFile.getAbsolutePath()).toString());
            }catch (URISyntaxException e){
                throw rethrow(e);
            }
        }
        Log.i("3DModel", "Loading Scene...");
        // On the first call gLView does not exist yet; the view created next is attached
        // afterwards through scene.setView.
        scene = new SceneLoader(this, model3DFileUri, 0, gLView, 65f);
        try {
            Log.i("3DModel", "Loading GLSurfaceView...");
            gLView = new ModelSurfaceView(this, backgroundColor, scene);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            gLView.setLayoutParams(params);
            gLView.addListener(this);
            // Hidden until Model3DBroadcastReceiver reports a loading status, so the progress bar
            // shows during loading.
            gLView.setVisibility(View.GONE);
            model3DView.addView(gLView);
            scene.setView(gLView);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading OpenGL view:\n" + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading TouchController...");
            touchController = new TouchController(this);
            touchController.addListener(this);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading TouchController:\n" + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading CollisionController...");
            // The scene is added as a listener so collision results reach it.
            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);

        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading CollisionController\n" + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading CameraController...");
            cameraController = new CameraController(scene.getCamera());
            // The camera controller listens to the renderer so it can act on the scene's camera.
            gLView.getModelRenderer().addListener(cameraController);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading CameraController" + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        try {
            Log.i("3DModel", "Loading GUI...");
            // Create user interface (as layout 2D)
            gui = new ModelViewerGUI(gLView, scene);
            gLView.addListener(gui);
            scene.addGUIObject(gui);
        } catch (Exception ex) {
            Log.e("3DModel", ex.getMessage(), ex);
            Toast.makeText(this, "Error loading GUI" + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
        // Loading starts only after every listener above is attached.
        scene.init();
        Log.i("3DModel", "Finished loading");

        // The receiver is registered after init. The field keeps the most recently registered
        // receiver, which onDestroy unregisters.
        intentFilter = new IntentFilter();
        intentFilter.addAction("model.loading.status.change");
        model3DBroadcastReceiver = new Model3DBroadcastReceiver();
        registerReceiver(model3DBroadcastReceiver, intentFilter);
    }

    /**
     * Inner class, so it reaches the activity's progress bar and surface view directly.
     */
    public class Model3DBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every status value is handled the same way; the "status" extra is only printed.
            System.out.println("3D模型加载状态=========");
            System.out.println(intent.getStringExtra("status"));
            modelProgressBar.setVisibility(View.GONE);
            gLView.setVisibility(View.VISIBLE);
            abortBroadcast();
        }
    }

    private Model3DBroadcastReceiver model3DBroadcastReceiver;

    /**
     * Acts only on API 21 and above. It clears translucency, lays content out behind the status
     * bar and paints the bar transparent; older versions keep the default bar.
     */
    private void setStatusBar() { // 状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }
    @Override
    public void initListener() {
        super.initListener();

        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NFTProductDetailActivity.this.finish();
            }
        });

        // Opens the chain detail screen with only the goods key.
        llyoutToBlockChainDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NFTBlockChainActivity.toThisActivity(
                        NFTProductDetailActivity.this,key);
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog reads goodsDetail, so it stays closed until the detail has
                // loaded.
                if(goodsDetail == null){
                    return;
                }
                showShareDialog();

            }
        });
        llayoutAuthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login first. An authenticated user gets a toast and the
                // button is hidden; anyone else goes to the certification screen.
                if(!isUserLogin()){
                    startActivity(NFTLoginActivity.class);
                    return;
                }
                if(App.getInstance().getUserConfig() != null &&
                        App.getInstance().getUserConfig().getUserInfoResult() != null &&
                        Boolean.TRUE.equals(App.getInstance().getUserConfig().getUserInfoResult().getIsAuth())){
                    toast("已认证通过");
                    llayoutAuthBtn.setVisibility(View.GONE);
                }else{
                    startActivity(NFTPersonalCertificateActivity.class);
                }
            }
        });
        // Checks run in a fixed order: detail loaded, logged in, stock, sale schedule, real-name
        // auth. Only when every check passes does the pay screen open.
        txtBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(goodsDetail == null){
                    return;
                }
                if(!isUserLogin()){
                    startActivity(NFTLoginActivity.class);
                    return;
                }

                // Refetches benefits when they have not arrived. The click does not wait for the
                // reply and carries on with myBenfit still null.
                if(myBenfit == null){
                    mPresenter.getMyOptimalBenefits();
                }
                //验证库存
                if (stock == 0) { // 没有库存
                    ToastUtils.showLong(NFTProductDetailActivity.this, "已售完");
                    return;
                }
                // For a scheduled sale that has not started, the buy is refused only when the
                // user's priority flag is explicitly false. A null benefit or null flag skips that
                // refusal, and only the 10-minute rule below applies.
                if(goodsDetail.getGoods().getSaleDateType().name().equals(NFTTeahouseBean.SaleDateType.scheduled.name())){
                    if(!goodsDetail.getGoods().getIsStarted() && myBenfit != null &&
                            myBenfit.getPrioritybuy() != null &&
                            myBenfit.getPrioritybuy().getPrioritybuy() != null &&
                            !myBenfit.getPrioritybuy().getPrioritybuy()){
                        toast("敬请期待 " + goodsDetail.getGoods().getStartSaleDate() + " 开售");
                        return;
                    }
                    Date date = new Date();
                    //距开售时间超过10分钟时不能购买
                    long millis = (goodsDetail.getGoods().getSaleDateTime().getTime() - date.getTime()) / (1000 * 60);
                    if(millis > 10){
                        toast("只能提前10分钟购买哦");
                        return;
                    }
                };
                // Each of the four checks below sends the user to certification with the same
                // toast. A missing config, missing user info, null auth flag or false auth flag
                // all count as not certified.
                if(App.getInstance().getUserConfig() == null){
                    toast("请先完成实名认证");
                    startActivity(NFTPersonalCertificateActivity.class);
                    return;
                }
                if(App.getInstance().getUserConfig().getUserInfoResult() == null){
                    toast("请先完成实名认证");
                    startActivity(NFTPersonalCertificateActivity.class);
                    return;
                }
                if(App.getInstance().getUserConfig().getUserInfoResult().getIsAuth() == null){
                    toast("请先完成实名认证");
                    startActivity(NFTPersonalCertificateActivity.class);
                    return;
                }
                if(!App.getInstance().getUserConfig().getUserInfoResult().getIsAuth()){
                    toast("请先完成实名认证");
                    startActivity(NFTPersonalCertificateActivity.class);
                    return;
                }
                // price and totalPrice both hold the goods price from getGoodsDetailSuccess. For
                // example, a price of "99.00" sends "99.00" for both.
                Intent intent=new Intent(NFTProductDetailActivity.this, NFTPayActivity.class);
                intent.putExtra("type","goods");
                intent.putExtra("goodsName",goodsName);
                intent.putExtra("price",price);
                intent.putExtra("count",count);
                intent.putExtra("totalPrice",totalPrice);
                intent.putExtra("goodsImg",goodsImg);
                intent.putExtra("goodsKey",key);
                intent.putExtra("benefit",myBenfit);
                startActivity(intent);
            }
        });
    }


    @Override
    public void getGoodsDetailFail(String message) {
        toast(message);
    }

    /**
     * Stores the detail, starts the model download or render if the URLs only arrive now, then
     * fills every view from the result.
     */
    @Override
    public void getGoodsDetailSuccess(NFTGoodsDetailBean result) {
        goodsDetail = result;
        // The assignment to goodsBean happens inside the condition and only when the flag is
        // false, because && stops at the first false operand. When the flag is true, goodsBean
        // keeps the intent's bean.
        if(!initHasThreeDModelUrl && !StringUtils.isBlank((goodsBean = result.getGoods()).getThreeDModelUrl()) && !StringUtils.isBlank(goodsBean.getThreeDModelMtl())  && !StringUtils.isBlank(goodsBean.getThreeDModelImage())){
            /**
             * 判断3D模型文件是否都存在，如果不存在则在goods_dir目录下创建goods.getKey()目录并保存文件
             */
            initHasThreeDModelUrl = true;
            final String goodsDir = storageDir + goodsBean.getKey();

            final File objFile = new File(goodsDir + "/" + goodsBean.getThreeDModelObjName());
            final File mtlFile = new File(goodsDir + "/" + goodsBean.getThreeDModelMtlName());
            final File imgFile = new File(goodsDir + "/" + goodsBean.getThreeDModelImgName());

            if(!objFile.exists() || !mtlFile.exists() || !imgFile.exists()) {
                List<String> urls = new ArrayList<>();
                urls.add(goodsBean.getThreeDModelUrl());
                urls.add(goodsBean.getThreeDModelMtl());
                urls.add(goodsBean.getThreeDModelImage());

                List<String> fileNames = new ArrayList<>();
                fileNames.add(goodsBean.getThreeDModelObjName());
                fileNames.add(goodsBean.getThreeDModelMtlName());
                fileNames.add(goodsBean.getThreeDModelImgName());
                Aria.download(this)
                        .loadGroup(urls)     // 设置下载地址
                        .ignoreFilePathOccupy()
                        .setDirPath(goodsDir)   // 设置文件保存路径
                        .setSubFileName(fileNames)
                        .unknownSize()
                        .create();                    // 启动下载
            }else{
                // All three files already exist, so the model is rendered without downloading.
                render3DModel();
            }
        }
        txtPriceBottom.setText(result.getGoods().getPrice());
        txtGoodsPrice.setText(result.getGoods().getPrice());
        txtGoodsName.setText(result.getGoods().getName());
        // Shows the number of chain history entries; for example, three entries show "3条".
        txtItemCount.setText(result.getChainHistory().size() + "条");
        // Joins stock and unit as text; for example, 5 and "份" show "5份".
        txtCount.setText(result.getGoods().getStock() + result.getGoods().getUnit());
        goodsImg = result.getGoods().getImage();
        goodsName = result.getGoods().getName();
        price = result.getGoods().getPrice();
        totalPrice = result.getGoods().getPrice();
        stock = result.getGoods().getStock();
        // When nothing is left to sell, the label becomes sold out and turns grey. The buy click
        // separately refuses when stock is 0.
        if(result.getGoods().getStock() == 0){
            txtBuy.setText("已售完");
            txtBuy.setTextColor(Color.parseColor("#ff808080"));
        }

        // For a scheduled sale not yet started that is under 10 minutes away (or past), the label
        // depends on the priority flag. At 9 minutes, a true flag shows the priority label and
        // anything else shows the start date; at 25 minutes the label is unchanged. myBenfit may
        // still be null here, and getMyOptimalBenefitsSuccess re-applies the priority label later.
        if(result.getGoods().getSaleDateType().name().equals(NFTTeahouseBean.SaleDateType.scheduled.name())){
            Date date = new Date();
            //距开售时间不足10分钟
            if(!result.getGoods().getIsStarted() && (result.getGoods().getSaleDateTime().getTime() - date.getTime()) / (1000 * 60) < 10){
                if(myBenfit != null && myBenfit.getPrioritybuy() != null && myBenfit.getPrioritybuy().getPrioritybuy() != null && myBenfit.getPrioritybuy().getPrioritybuy()){
                    txtBuy.setText("优先购买");
                }else{
                    txtBuy.setText(result.getGoods().getStartSaleDate() + " 开售");
                }
            }
        }


        txtHash.setText(result.getTxId());
        // Copies the displayed hash text to the clipboard. This listener is set each time a detail
        // result arrives.
        imgCopyHash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", txtHash.getText()));
                Toast.makeText(getApplication(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });
        txtContract.setText(result.getContractAddress());
        imgCopyContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", txtContract.getText()));
                Toast.makeText(getApplication(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });

        // Renders the introduction HTML with no base URL.
        webView.loadDataWithBaseURL(null, result.getGoods().getIntroduction(), "text/html", "utf-8", null);
        txtMerchantName.setText(result.getGoods().getMerchantName());
        Glide.with(this).load(result.getGoods().getMerchantLogo()).into(imgMerchantLogo);
        if ((result.getTags() != null)) {
            // Converts dp to pixels with rounding. For example, at density 3.0 the side padding is
            // (int)(22.5 + 0.5) = 23 px and the vertical padding is (int)(8.7 + 0.5) = 9 px.
            float scale = this.getResources().getDisplayMetrics().density;
            int sidePadding = (int) (scale * 7.5 + 0.5f);
            int verticalPadding = (int) (scale * 2.9 + 0.5f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right margin is 16 raw pixels, not scaled by density. This one params object is
            // shared by every tag view.
            layoutParams.setMargins(0 ,0 ,16 ,0);
            for(NFTGoodsDetailBean.TagsBean tag:result.getTags()){
                TextView textView = new TextView(this);
                textView.setBackground(this.getResources().getDrawable(R.drawable.bg_circle_green));
                textView.setPadding(sidePadding,verticalPadding,sidePadding,verticalPadding);
                textView.setTextColor(Color.parseColor("#ffe1c9a3"));
                textView.setText(tag.getName());
                textView.setTextSize(10);
                textView.setLayoutParams(layoutParams);;
                // Each tag is inserted at index 0, so tags appear in reverse order; [A, B, C]
                // shows as C, B, A.
                tagLayout.addView(textView,0);
            }
        }
        // Copies each chain record's fields into a display bean and appends it to chainHistories,
        // which the adapter then receives.
        for (int i = 0; i < result.getChainHistory().size(); i++) {
            NFTProductDetailListBean bean = new NFTProductDetailListBean();
            bean.setFromUserName(result.getChainHistory().get(i).getFromUserName());
            bean.setPrice(result.getChainHistory().get(i).getPrice());
            bean.setToUserName(result.getChainHistory().get(i).getToUserName());
            bean.setTxId(result.getChainHistory().get(i).getTxId());
            bean.setCreateDate(result.getChainHistory().get(i).getCreateDate());
            bean.setTypeName(result.getChainHistory().get(i).getTypeName());
            chainHistories.add(bean);
        }
        productDetailChainHistoryAdapter.addAll(chainHistories);
        productDetailChainHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Stays null until getMyOptimalBenefitsSuccess; the buy click and both label computations
     * check for null before reading it.
     */
    private NFTBenefitBean  myBenfit;
    @Override
    public void getMyOptimalBenefitsFailed(String message) {
    }

    /**
     * Recomputes the priority label in case the goods detail arrived first. It only ever sets the
     * priority label and never reverts it.
     */
    @Override
    public void getMyOptimalBenefitsSuccess(NFTBenefitBean result) {
        myBenfit = result;
        if(goodsDetail != null){
            Date date = new Date();
            if(goodsDetail.getGoods().getSaleDateType().name().equals(NFTTeahouseBean.SaleDateType.scheduled.name()) &&
                    !goodsDetail.getGoods().getIsStarted() && result.getPrioritybuy() != null &&
                    result.getPrioritybuy().getPrioritybuy() != null && result.getPrioritybuy().getPrioritybuy()){
                //距开售时间不足10分钟
                long millis = (goodsDetail.getGoods().getSaleDateTime().getTime() - date.getTime()) / (1000 * 60);
                if(millis < 10){
                    txtBuy.setText("优先购买");
                }
            }
        }
    }

    @Override
    public void error(String message) {

    }


    /**
     * Ends the loading state started in initData and shows the server message.
     */
    @Override
    public void failure(String response) {
        dismissLoading();
        toast(response);
    }
    @Override
    public void complete() {
        dismissLoading();
    }


    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    private int mainIndex = 0;
    private int subIndex = -1;

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @BindView(R.id.rv_recycler_view)
    RecyclerView rvProductRecyclerView;
    private NFTGoodsDetailBean.GoodsBean goodsBean;
    private NFTGoodsDetailBean goodsDetail;
    private String key;
    private ProductDetailListAdapter productDetailChainHistoryAdapter;
    private List<NFTProductDetailListBean> chainHistories;
    private String goodsImg;
    private String goodsName;
    private String price;
    /**
     * An Integer that stays null until the detail loads; the buy click reads it only after
     * goodsDetail is set.
     */
    private Integer stock;
    private String count;
    private String totalPrice;
    private final static int REQUEST_CODE_LOAD_TEXTURE = 1000;
    private static final int FULLSCREEN_DELAY = 10000;

    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.txt_goods_name)
    TextView txtGoodsName;
    @BindView(R.id.goodsPrice)
    TextView txtGoodsPrice;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.txt_item_count)
    TextView txtItemCount;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.txt_item_merchant_name)
    TextView txtMerchantName;
    @BindView(R.id.txt_item_merchant_logo)
    CircleImageView imgMerchantLogo;
    @BindView(R.id.txt_tag3)
    TextView txtTag3;
    @BindView(R.id.goods_tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.txt_price_bottom)
    TextView txtPriceBottom;
    @BindView(R.id.txt_hash)
    TextView txtHash;
    @BindView(R.id.img_copy_hash)
    ImageView imgCopyHash;
    @BindView(R.id.txt_contract)
    TextView txtContract;
    @BindView(R.id.img_copy_contract)
    ImageView imgCopyContract;
    @BindView(R.id.llyout_block_chain_detai)
    LinearLayout llyoutToBlockChainDetail;
    @BindView(R.id.llayout_auth)
    LinearLayout llayoutAuthBtn;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.view)
    ViewPager mViewPager;
    /**
     * Holds the three chart pages built in initTabLayout.
     */
    private List<View> mViewList = new ArrayList<>();
    private List<String> mTitleList;
    private LayoutInflater mInflater;
    private View view1;
    private View view2;
    private View view3;

    /**
     * 是否已拿到3D模型文件的网络地址
     */
     private Boolean initHasThreeDModelUrl = false;

    /**
     * Reached through the listener proxy after the group download ends; all three files now exist,
     * so rendering can proceed.
     */
    protected void taskComplete(DownloadGroupTask task) {
        render3DModel();
        System.out.println("3d模型下载完成：" + task.getTaskName());
    }
    /**
     * Reached through the listener proxy when the group download fails; only a toast is shown and
     * no render is attempted.
     */
    protected void taskFailed(DownloadGroupTask task) {
        toast("网络异常：3D模型文件下载失败");
        System.out.println("3d模型下载完成：" + task.getTaskName());
    }



    /**
     * Set in initView to the storage dir plus "3D_". Each goods directory appends its key to this
     * prefix.
     */
    private String storageDir;

    /**
     * The adapter starts empty and is filled in getGoodsDetailSuccess; item clicks do nothing.
     */
    private void initList() {
        chainHistories = new ArrayList<NFTProductDetailListBean>();
        rvProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        productDetailChainHistoryAdapter = new ProductDetailListAdapter(this, new ArrayList<>(), R.layout.item_product_detai_list);
        rvProductRecyclerView.setAdapter(productDetailChainHistoryAdapter);


        productDetailChainHistoryAdapter.setOnItemClickListener((v, data, pos) -> {
        });
    }

    /**
     * Inflates three pages from the same layout and pairs them with three titles by index.
     * setupWithViewPager then rebuilds the tabs from the adapter's getPageTitle.
     */
    private void initTabLayout() {
        mInflater = LayoutInflater.from(this);
        view1 = mInflater.inflate(R.layout.layout_first, null);
        view2 = mInflater.inflate(R.layout.layout_first, null);
        view3 = mInflater.inflate(R.layout.layout_first, null);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mTitleList = new ArrayList<>();
        mTitleList.add("最近一个月");
        mTitleList.add("最近三个月");
        mTitleList.add("最近一年");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(2)));
        ViewPaperAdapter adapter = new ViewPaperAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(adapter);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
    }

    /**
     * Serves a fixed list of prebuilt views. Each page's view is also its key, which is why
     * isViewFromObject compares identity.
     */
    class ViewPaperAdapter extends PagerAdapter {
        private List<View> mViewList;
        private List<String> mTitleLists;

        public ViewPaperAdapter(List<View> mViewList, List<String> mTitleLists) {
            this.mViewList = mViewList;
            this.mTitleLists = mTitleLists;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the stored view to the container and returns that same view as the page key.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page's view, which stays in the list for reuse if the page returns.
            container.removeView(mViewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleLists.get(position);
        }
    }

    @Override
    public NFTProductDetailPresenter createPresenter() {
        return new NFTProductDetailPresenter();
    }

    /**
     * Passes only the key, so initView sees no goods bean and defers the model download or render
     * to getGoodsDetailSuccess.
     */
    public static void toThisActivity(Activity context, String goodsStationKey) {
        Intent intent = new Intent(context, NFTProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", goodsStationKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public NFTProductDetailActivity() {
    }

    /**
     * On SURFACE_CHANGED, gives the touch controller the new size, installs it on the view, and
     * sizes and shows the GUI. Returns true for every event.
     */
    @Override
    public boolean onEvent(EventObject event) {
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent ev = (ModelRenderer.ViewEvent) event;
            if (ev.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(ev.getWidth(), ev.getHeight());// 给3D模型进行size设置

                gLView.setTouchController(touchController);

                if (gui != null) {
                    gui.setSize(ev.getWidth(), ev.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        return true;
    }




    /**
     * Fills a bottom dialog from goodsDetail, which the share button guarantees is loaded. Both
     * share options only show an "unavailable" toast. Save draws llayoutShareView to a bitmap and
     * stores it as "<goods name>分享.png".
     */
    private void showShareDialog() {
        final CustomDialog mdialog = new CustomDialog(this,
                R.layout.dialog_share_tea, R.style.mobcommon_DialogStyle, Gravity.BOTTOM);
        ImageView imgCancel = mdialog.findViewById(R.id.img_dialog_cancel);
        LinearLayout llayoutShareView = mdialog.findViewById(R.id.llayout_share_view);
        ImageView imgGoods = mdialog.findViewById(R.id.img_dialog_goods);
        TextView txtTitle = mdialog.findViewById(R.id.txt_dialog_title);
        TextView txtStock = mdialog.findViewById(R.id.txt_dialog_stock);
        TextView txtPrice = mdialog.findViewById(R.id.txt_dialog_price);
        LinearLayout llayoutWX = mdialog.findViewById(R.id.llyout_dialog_wx);
        LinearLayout llayoutSaveView = mdialog.findViewById(R.id.llyout_dialog_save);
        LinearLayout llayoutDialog_circle = (LinearLayout) mdialog.findViewById(R.id.llyout_dialog_circle);

        Glide.with(this).load(goodsDetail.getGoods().getImage()).into(imgGoods);
        txtTitle.setText(goodsDetail.getGoods().getName());
        txtPrice.setText(goodsDetail.getGoods().getPrice());
        txtStock.setText(goodsDetail.getGoods().getStock() + "份");

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        llayoutWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        llayoutDialog_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        llayoutSaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    try {
                        info.loadLabel(getPackageManager());
                        PhotoUtils.saveFile(getApplicationContext(), BaseUtils.createBitmap(llayoutShareView), goodsDetail.getGoods().getName() + "分享.png");
                        toast("保存成功");
                    } catch (IOException e) {
                        final PromptDialog dialog = new PromptDialog(NFTProductDetailActivity.this);
                        dialog.setTitle("温馨提示");
                        dialog.setRightText("知道了");
                        dialog.setMessage(info.loadLabel(getPackageManager()) + "没有获取到你的存储权限，请到应用管理中开启");
                        dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                            @Override
                            public void onLeftClick(View v) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        e.printStackTrace();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // The app's own package is looked up, and that lookup failure is rethrown
                    // unchanged through rethrow.
                    throw rethrow(e);
                }

            }
        });
        mdialog.show();
    }
    private void share() {
        toast("暂不可用，请使用保存图片分享");
    }

    /**
     * Unregisters the receiver only if render3DModel got far enough to create it, then undoes the
     * Aria registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(model3DBroadcastReceiver != null){
            NFTProductDetailActivity.this.unregisterReceiver(model3DBroadcastReceiver);
        }
        Aria.download(this).unRegister();

    }

    /**
     * Runs on every resume, including the return from the certification screen. When the user is
     * authenticated, it hides the auth entry and refreshes benefits so the priority label can
     * update.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(App.getInstance().getUserConfig() != null &&
                App.getInstance().getUserConfig().getUserInfoResult() != null &&
                Boolean.TRUE.equals(App.getInstance().getUserConfig().getUserInfoResult().getIsAuth())){
            llayoutAuthBtn.setVisibility(View.GONE);
            mPresenter.getMyOptimalBenefits();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 判断当前用户是否登录，用于跳转页面
     *
     * @return boolean类型判断当前用户是否为登录状态
     */
    private boolean isUserLogin() {
        // Logged in means the stored token is neither null nor empty.
        if (!StringUtils.isNullOrEmpty(UserSP.get().getToken())) {
            return true;
        }
        return false;
    }

    // 不经声明地原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
