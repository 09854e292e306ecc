/*
 * Lists team entries in a vertical RecyclerView with a divider and shows how many there are in a
 * text line. Once a non-empty list is set, an RxJava interval redraws every row once a second, so
 * that time-based content in the rows can update. Each new list replaces the running timer, and
 * the timer is disposed when the view leaves the window. A null or empty list leaves the rows,
 * text and timer as they were.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.widget.MyRecyclerViewDivider;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.ProductFightListAdapter;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductFightListView extends FrameLayout {
    private View rootView;

    private RecyclerView recyclerView;

    private List<GoodsDetailResponse.TeamListBean> teamListBeans;
    /**
     * The running one-second subscription; setCountdownInfo disposes the old one before creating a
     * new one, so at most one is active.
     */
    private DisposableObserver<Long> mDisposable;
    private ProductFightListAdapter productFightListAdapter;

    private TextView fightPeople;

    public ProductFightListView(Context context) {
        this(context, null);
    }

    public ProductFightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductFightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    private void initListener() {
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_product_fight_list, null);
        addView(rootView);

        recyclerView = rootView.findViewById(R.id.rv_fight_recycler_view);
        fightPeople = rootView.findViewById(R.id.fightPeople);

        recyclerView.addItemDecoration(new MyRecyclerViewDivider(getContext(), 1, 1, R.color.bg_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with an empty list so the RecyclerView has an adapter before any data
        // is set.
        productFightListAdapter = new ProductFightListAdapter(getContext(), new ArrayList<>(), R.layout.item_product_fight_list);
        recyclerView.setAdapter(productFightListAdapter);
    }

    public void setTeamList(List<GoodsDetailResponse.TeamListBean> teamListBeans) {
        this.teamListBeans = teamListBeans;
        // Null or empty input returns without any change, so rows and a timer from an earlier call
        // stay in place.
        if (teamListBeans != null && teamListBeans.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            productFightListAdapter.setData(teamListBeans);
            // Three teams, for example, produce "3人正在拼团".
            fightPeople.setText(String.format("%s人正在拼团", teamListBeans.size()));
            setCountdownInfo();
        }
    }

    /**
     * interval(0, 1, SECONDS) emits at once and then every second. observeOn(mainThread) delivers
     * each tick on the UI thread, where notifyDataSetChanged is called.
     */
    public void setCountdownInfo() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                productFightListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDisposable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks after detach so the observer no longer refreshes the adapter;
        // reattaching does not restart them until setTeamList or setCountdownInfo runs again.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
