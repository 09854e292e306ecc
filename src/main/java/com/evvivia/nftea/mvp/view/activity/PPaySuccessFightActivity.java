/*
 * Shows the team-join screen after a payment. The team id comes from the intent extras and is sent
 * to the presenter, and the reply fills a horizontal list with one empty placeholder per missing
 * member and starts a once-per-second countdown to the team's end time. The invite button asks the
 * presenter for share data and then opens a share dialog. The first item shares text; the second
 * downloads a picture with OkHttp and passes the bytes through a main-thread Handler, which
 * decodes them and shares a web page. The countdown subscription is disposed in onDestroy.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.ShareDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.JoinFightListAdapter;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.mvp.contract.PPaySuccessFightContract;
import com.evvivia.nftea.mvp.presenter.PPaySuccessFightPresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.util.wxpay.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PPaySuccessFightActivity extends BaseMvpActivity<PPaySuccessFightPresenter> implements PPaySuccessFightContract.View {

    /**
     * Alias of this, used as the Context for the layout manager, adapter and share dialog,
     * including inside lambdas.
     */
    private PPaySuccessFightActivity self = this;

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;


    /**
     * Set by joinTeamInfoSuccess. The invite click and every countdown tick read it, so both
     * depend on team info having arrived.
     */
    private JoinFightResponse joinFightResponse;
    private JoinFightListAdapter joinFightListAdapter;
    /**
     * Stays 0 when the intent has no extras, and initData then makes no request.
     */
    private int teamId;
    /**
     * Kept so onDestroy can stop the interval started by setCountdownInfo.
     */
    private DisposableObserver<Long> mDisposable;
    /**
     * Holds only the first share response received; the Handler reads the url, name and title from
     * this field.
     */
    private GoodsShareResponse goodsShareResponse;

	@Override
    public PPaySuccessFightPresenter createPresenter() {
        return new PPaySuccessFightPresenter();
    }

	@Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teamId = bundle.getInt("team_id", 0);
        }
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false));
        joinFightListAdapter = new JoinFightListAdapter(self, new ArrayList<>(), R.layout.item_product_fight_join_item);
        rvRecyclerView.setAdapter(joinFightListAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Only a positive id triggers loading, so the default of 0 leaves the screen empty.
        if (teamId > 0) {
            showLoading();
            mPresenter.joinTeamInfo(teamId);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(v -> finish());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ppay_success_fight;
    }

    /**
     * On any presenter failure only the loading indicator is hidden; no message is shown.
     */
    @Override
    public void failure(String msg) {
        dismissLoading();
    }

    public static void toThisActivity(Activity context, int teamId) {
        Intent intent = new Intent(context, PPaySuccessFightActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("team_id", teamId);
        intent.putExtras(bundle);
        // Started for a result with request code 100, so the caller can match the reply in
        // onActivityResult.
        context.startActivityForResult(intent, 100);
    }

    @Override
    public void joinTeamInfoSuccess(JoinFightResponse response) {
        dismissLoading();
        this.joinFightResponse = response;
        if (response != null) {
            // The shortfall count drives both the label and the placeholders; for example, shortOf
            // 3 adds three empty strings, giving three slots.
            tvPeople.setText(String.format("还差%s人", response.getTeam().getShortOf()));
            for (int i = 0; i < response.getTeam().getShortOf(); i++) {
                joinFightListAdapter.add("");
            }
            // Started only after joinFightResponse is stored, because onNext reads the end time
            // from it.
            setCountdownInfo();
        }
    }

    @OnClick(R.id.btn_invite)
    public void onViewClicked() {
        // Clicks before team info arrives are ignored, since the goods id comes from that
        // response.
        if (joinFightResponse == null) {
            return;
        }
        mPresenter.getGoodsShare(joinFightResponse.getGoods().getId());
    }

    @Override
    public void getGoodsShareSuccess(GoodsShareResponse goodsShareResponse) {
        dismissLoading();
        if (this.goodsShareResponse == null) {
            this.goodsShareResponse = goodsShareResponse;
        }
        ShareDialog.newInstance(self)
                .setShareItem(R.drawable.b2_ic_wa_d, "微信")
                .setShareItem(R.drawable.b2_ic_friend_d, "朋友圈")
                .setShareItem(R.drawable.b2_ic_sina_d, "微博")
                .setShareItem(R.drawable.b2_ic_qq_d, "QQ")
                .setShareItemClickListener((dialog, position) -> {
                    dialog.dismiss();
                    // Positions follow the setShareItem order. Only 0 and 1 have a case; the third
                    // and fourth items just dismiss the dialog.
                    switch (position) {
                        case 0:
                            WxPayUtil.shareText(goodsShareResponse.toString(), 0);
                            break;
                        case 1:
                            getImageUrl(goodsShareResponse);
                            break;
                    }
                })
                .setOnCancelClickListener(new ShareDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick(ShareDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    // Downloads the share picture and hands the bytes to the handler on the main thread
    private void getImageUrl(GoodsShareResponse goodsShareResponse) {
        showLoading();
        Request request = new Request.Builder().url(goodsShareResponse.getPicture()).build();
        Call call = new OkHttpClient().newCall(request);
        // enqueue runs the callbacks on OkHttp's background thread, so results go through the
        // Handler instead of touching the UI here.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = handler.obtainMessage();
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into memory and posts it as msg.obj with what SUCCESS.
                byte[] bytes = response.body().bytes();
                Message message = handler.obtainMessage();
                message.obj = bytes;
                message.what = 1;
                handler.sendMessage(message);
            }
        });

    }

    private static final int SUCCESS = 1;
    private static final int FALL = 2;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity (the
     * main thread), so handleMessage can touch views and dialogs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FALL:
                    dismissLoading();
                    toast("分享失败！");
                    break;
                case SUCCESS:
                    dismissLoading();
                    byte[] bytes = (byte[]) msg.obj;
                    // Decodes the full byte array into the thumbnail Bitmap passed to shareWeb.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    WxPayUtil.shareWeb(goodsShareResponse.getUrl(), goodsShareResponse.getName(), goodsShareResponse.getTitle(), bitmap, 1);
                    break;
            }
        }
    };

    public void setCountdownInfo() {
        mDisposable = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long value) {
                long standardTime = BaseUtils.getStandardTime();
                // The end time is parsed again on every tick with the pattern yyyy-MM-dd HH:mm:ss.
                long endTime = BaseUtils.getStringToDate(joinFightResponse.getTeam().getEndTime(), "yyyy-MM-dd HH:mm:ss");
                // Once the current time reaches the end time, the text is no longer updated and
                // keeps its last value.
                if (standardTime < endTime) {
                    String[] times = BaseUtils.getTimeDifference(endTime, standardTime);
                    // Joins elements 1, 2 and 3 of the difference array with colons; element 0 is
                    // not displayed.
                    tvCountdown.setText(String.format("%s:%s:%s", times[1], times[2], times[3]));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // An initial delay of 0 makes the first tick fire at once. observeOn delivers each tick on
        // the main thread, so onNext can set the TextView.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDisposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from reading the response and updating views after
        // destroy.
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
