/*
 * Lets the user join an existing group-buy team. toThisActivity puts a goods id and a team id into
 * the intent, and initData reads the team id back and asks the presenter for that team.
 * joinTeamInfoSuccess keeps the response in joinFightResponse, fills the product header, adds one
 * empty slot per missing member and starts a countdown to the team's end time. The join button
 * uses the stored response to request an order, and fillOrderSuccess opens the settlement screen.
 * Both the button and the countdown read joinFightResponse, so neither does anything useful before
 * the team info has arrived.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.JoinFightListAdapter;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.mvp.contract.PJoinFightContract;
import com.evvivia.nftea.mvp.model.PJoinFightPresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.shehuan.niv.NiceImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PJoinFightActivity extends BaseMvpActivity<PJoinFightPresenter>
        implements PJoinFightContract.View {

    private PJoinFightActivity self = this;

    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_product_picture)
    NiceImageView tvProductPicture;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_product_fight_info)
    TextView tvProductFightInfo;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.btn_join_fight)
    Button btnJoinFight;

    /**
     * Stays 0 when the intent lacks "team_id", and 0 means no team request is made.
     */
    private int teamId;

    private JoinFightListAdapter joinFightListAdapter;
    /**
     * Null until joinTeamInfoSuccess runs; onViewClicked checks for null and returns early.
     */
    private JoinFightResponse joinFightResponse;

    @Override
    public PJoinFightPresenter createPresenter() {
        return new PJoinFightPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pjoin_fight;
    }

    @Override
    public void failure(String desc) {
        dismissLoading();
        toast(desc);
    }

    @Override
    public void complete() {
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);

        // Horizontal row that holds one empty slot for each member the team still needs.
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false));
        joinFightListAdapter = new JoinFightListAdapter(self, new ArrayList<>(), R.layout.item_product_fight_join_item);
        rvRecyclerView.setAdapter(joinFightListAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // Only "team_id" is read back here, although toThisActivity also writes "goods_id".
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            teamId = bundle.getInt("team_id",0);
        }
        if(teamId>0){
            mPresenter.joinTeamInfo(teamId);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener((View view) -> PJoinFightActivity.this.finish());
    }

    /**
     * Writes both ids under the keys "goods_id" and "team_id", and "team_id" must match what
     * initData reads.
     */
    public static void toThisActivity(Activity activity, int goodsId, int teamId) {
        Intent intent = new Intent(activity, PJoinFightActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodsId);
        bundle.putInt("team_id", teamId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void joinTeamInfoSuccess(JoinFightResponse joinFightResponse) {
        // Stored before the null check, so a null response sets the field to null and later button
        // clicks are ignored.
        this.joinFightResponse = joinFightResponse;
        if (joinFightResponse != null) {
            GlideUtil.load(this, joinFightResponse.getGoods().getPicture(), tvProductPicture);
            tvProductTitle.setText(joinFightResponse.getGoods().getTitle());
            tvProductFightInfo.setText(String.format("%s人团（已团%s件）", joinFightResponse.getGoods().getTeambuy(), 0));
            tvProductPrice.setText(String.format("￥%s", joinFightResponse.getGoods().getActivityPrice()));

            // For example, getShortOf() of 2 gives "还差2人".
            tvPeople.setText(String.format("还差%s人", joinFightResponse.getTeam().getShortOf()));

            // one empty slot per missing member
            for (int i = 0; i < joinFightResponse.getTeam().getShortOf(); i++) {
                joinFightListAdapter.add("");
            }

            setCountdownInfo();
        }
    }

    /**
     * Fixed value passed as the last argument of fillOrder.
     */
    private int type = 4;

    @Override
    public void fillOrderSuccess(FillOrderResponse response, Integer payType) {
        dismissLoading();
        // Turns a null payType into 0 so unboxing cannot throw.
        int pay_type = payType == null ? 0 : payType;
        if (response != null) {
            OOrderSettlementActivity.toOOrderSettlementActivity(this, response, pay_type);
        } else {
            // A null order response shows only a generic error toast, and no settlement screen
            // opens.
            toast("出错了！");
        }
    }

    @OnClick(R.id.btn_join_fight)
    public void onViewClicked() {
        // Clicks that come before the team info has loaded are ignored.
        if (joinFightResponse == null) {
            return;
        }
        // The loading shown here is hidden again in fillOrderSuccess or in failure.
        showLoading();
        // The price id is taken from the loaded team, together with the team id from the intent.
        mPresenter.fillOrder(null, 1, joinFightResponse.getTeam().getPriceId(),teamId, type);
    }

    private DisposableObserver<Long> mDisposable;

    public void setCountdownInfo() {
        mDisposable = new DisposableObserver<Long>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // On every tick the current time and the team's end time, parsed with the pattern
                // "yyyy-MM-dd HH:mm:ss", are read again.
                long nowTime = BaseUtils.getStandardTime();
                long endTime = BaseUtils.getStringToDate(joinFightResponse.getTeam().getEndTime(), "yyyy-MM-dd HH:mm:ss");
                // Once the end time is reached the label stops updating and keeps its last value.
                if (nowTime < endTime) {
                    String[] time = BaseUtils.getTimeDifference(endTime, nowTime);
                    // Only elements 1 to 3 of the difference array are shown, joined by colons;
                    // element 0 is left out.
                    tvCountdown.setText(String.format("%s:%s:%s", time[1], time[2], time[3]));
                }
            }
        };
        // The first tick fires at once, then once per second, and it is moved to the main thread
        // so it can set the label.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调到主线程
                .subscribe(mDisposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so it does not run on after the activity is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

}
