/*
 * Shows one of the user's blind boxes and runs its open and claim actions. initView reads the box
 * key from the "key" extra and sets up the prize list, and initData asks the presenter for the box
 * detail. getMyBoxDetailSuccess then fills the title, background, participant count and prizes,
 * and labels the action button from the box status. A click on that button branches on the cached
 * blindBoxDetail status to open the box, claim the prize or go to the prize screen. The open and
 * claim callbacks overwrite that cached status, so the next click takes the next branch.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.shop.BlindBoxPrizeAdapter;
import com.evvivia.nftea.entity.shop.NFTBlindBoxBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyBlindBoxDetailPresenter;
import com.evvivia.nftea.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class NFTMyBlindBoxDetailActivity extends BaseMvpActivity<NFTMyBlindBoxDetailPresenter> implements NFTBlindBoxContract.MyDetailView {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvPrizeRecyclerView;
    @BindView(R.id.iv_box_background)
    ImageView ivBoxBg;

    @BindView(R.id.cv_open_box)
    CardView cardViewOpenBox;
    @BindView(R.id.txt_open_box)
    TextView txtOpenBox;

    @BindView(R.id.txt_join_people)
    TextView txtJoinPeople;
    @BindView(R.id.llayout_prize_records)
    LinearLayout llayoutPrizeRecords;



    private BlindBoxPrizeAdapter blindBoxPrizeAdapter;
    /**
     * Set only in getMyBoxDetailSuccess. The button listener reads its status at click time, and
     * openBoxSuccess and claimPrizeSuccess overwrite that status.
     */
    private NFTBlindBoxBean blindBoxDetail;
    /**
     * Sent with the detail request and the claim request, and passed on to the record screen.
     * Opening a box uses the user blind box key carried in the detail instead.
     */
    private String myBoxKey = "";
    /**
     * Starts empty and is handed to the adapter constructor; the prizes from the detail response
     * reach the adapter through addAll.
     */
    private List<NFTBlindBoxPrizeBean> prizeList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_blind_box_detail;
    }

    @Override
    public NFTMyBlindBoxDetailPresenter createPresenter() {
        return new NFTMyBlindBoxDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        // This replaces the empty default. When the extra is absent, getStringExtra returns null,
        // and null is what the presenter and the record screen then receive.
        myBoxKey = getIntent().getStringExtra("key");
        rvPrizeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        blindBoxPrizeAdapter = new BlindBoxPrizeAdapter(this, prizeList, R.layout.item_blind_box_prize_list);
        rvPrizeRecyclerView.setAdapter(blindBoxPrizeAdapter);
        blindBoxPrizeAdapter.setOnItemClickListener((view, item, position) -> {
        });
    }

    @Override
    public void initData() {
        showLoading();
        // The loading indicator shown here is cleared by complete, by failure or by
        // getMyBoxDetailFailed.
        mPresenter.getMyBlindBoxDetail(myBoxKey);
    }

    @Override
    public void initListener() {
        super.initListener();

        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llayoutPrizeRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra name "boxKey" matches the one NFTMyBoxPrizeRecordActivity reads in its
                // initView.
                Intent intent = new Intent(NFTMyBlindBoxDetailActivity.this, NFTMyBoxPrizeRecordActivity.class);
                intent.putExtra("boxKey", myBoxKey);
                startActivity(intent);
            }
        });
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getMyBoxDetailSuccess(NFTBlindBoxBean data) {
        // The button listener is attached further down in this method, so it exists only after the
        // first successful load. It can therefore always reach a cached detail.
        blindBoxDetail = data;
        txtTitle.setText(data.getName());
        Glide.with(this).load(data.getBackground()).into(ivBoxBg);

        cardViewOpenBox.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // theme colour has to be a colour string such as "#RRGGBB". The nothing and outofstock
        // branches repaint the button grey afterwards.
        cardViewOpenBox.setCardBackgroundColor(Color.parseColor(data.getThemeColor()));
        // A status that matches none of the five branches keeps the theme colour and the label
        // already in the layout.
        if (data.getStatus().equals(NFTBlindBoxBean.Status.unopened)) {
            txtOpenBox.setText("拆开看看");
        } else if (data.getStatus().equals(NFTBlindBoxBean.Status.unclaimed)) {
            txtOpenBox.setText("领取我的奖品");
        } else if (data.getStatus().equals(NFTBlindBoxBean.Status.claimed)) {
            txtOpenBox.setText("查看我的奖品");
        } else if (data.getStatus().equals(NFTBlindBoxBean.Status.nothing)) {
            txtOpenBox.setText("未中奖");
            cardViewOpenBox.setCardBackgroundColor(Color.parseColor("#808080"));
        } else if (data.getStatus().equals(NFTBlindBoxBean.Status.outofstock)) {
            txtOpenBox.setText("未中奖");
            cardViewOpenBox.setCardBackgroundColor(Color.parseColor("#808080"));
        }
        cardViewOpenBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time rather than captured when the listener is made,
                // so later status updates change what the next click does.
                if (blindBoxDetail.getStatus() != null) {
                    if (blindBoxDetail.getStatus().equals(NFTBlindBoxBean.Status.unopened)) {
                        showLoading();
                        // Opening passes the user blind box key from the detail, whereas claiming
                        // passes myBoxKey from the intent.
                        mPresenter.openBlindBox(blindBoxDetail.getUserBlindBoxKey());
                    } else if (blindBoxDetail.getStatus().equals(NFTBlindBoxBean.Status.unclaimed)) {
                        showLoading();
                        mPresenter.blindBoxClaimPrize(myBoxKey);
                    } else if (blindBoxDetail.getStatus().equals(NFTBlindBoxBean.Status.claimed)) {
                        //已领取,加载领取页
                        Intent intent = new Intent(NFTMyBlindBoxDetailActivity.this, NFTMyBlindBoxPrizeActivity.class);
                        // No extras are attached; the prize screen builds its tabs without any box
                        // key.
                        startActivity(intent);
                    } else {
                        // Reached for nothing, for outofstock and for any other non-null status.
                        toast("未抽中奖，感谢您的参与！");
                    }
                }

            }
        });

        // For example, a recordsTotal of 12 is concatenated directly between the two fixed text
        // pieces.
        txtJoinPeople.setText("已有" + data.getRecordsTotal() + "人参与");

        // The prizes are added to the adapter's list, and notifyDataSetChanged then redraws the
        // whole list.
        blindBoxPrizeAdapter.addAll(data.getPrizes());
        blindBoxPrizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyBoxDetailFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        // Common end-of-request hook; it only clears the loading indicator.
        dismissLoading();
    }

    @Override
    public void openBoxSuccess(NFTBlindBoxPrizeBean data) {
        dismissLoading();
        // The cached status follows the result so the next button click matches the opened box.
        blindBoxDetail.setStatus(data.getStatus());
        // An outofstock result paints the button grey and shows the apology dialog instead of the
        // prize dialog. Every other result shows the prize dialog, and only unclaimed and nothing
        // also relabel the button.
        if (data.getStatus().equals(NFTBlindBoxBean.Status.outofstock)) {
            //没有奖品
            txtOpenBox.setText("未中奖");
            cardViewOpenBox.setCardBackgroundColor(Color.parseColor("#808080"));
            showWithoutPrize();
        } else {
            if (data.getStatus().equals(NFTBlindBoxBean.Status.unclaimed)) {
                txtOpenBox.setText("领取我的奖品");
            } else if (data.getStatus().equals(NFTBlindBoxBean.Status.nothing)) {
                txtOpenBox.setText("未中奖");
                cardViewOpenBox.setCardBackgroundColor(Color.parseColor("#808080"));
            }
            showPrizeDialog(data);
        }
    }

    @Override
    public void openBoxDetailFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void claimPrizeSuccess(NFTUserBlindBoxBean data) {
        toast("领取成功");
        txtOpenBox.setText("查看我的奖品");
        blindBoxDetail.setStatus(NFTBlindBoxBean.Status.claimed);
    }

    @Override
    public void claimPrizeFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    /**
     * Only the right button text is set, and both listener callbacks just dismiss the dialog.
     */
    private void showWithoutPrize() {
        PromptDialog dialog = new PromptDialog(this);
        dialog.setTitle("对不起");
        dialog.setMessage("您来晚了，奖品被抽完了！");
        dialog.setRightText("知道了");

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
    }

    /**
     * Touching outside does not close this dialog. The obtain button and the close image both only
     * dismiss it; neither one calls the presenter.
     */
    private void showPrizeDialog(NFTBlindBoxPrizeBean data) {
        CustomDialog dialog = new CustomDialog(this, R.layout.dialog_prize, R.style.mobcommon_DialogStyle, Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        ImageView image = (ImageView) dialog.findViewById(R.id.iv_tips_image);
        ImageView close = (ImageView) dialog.findViewById(R.id.close_img_btn);
        Button button = (Button) dialog.findViewById(R.id.obtain_prize_btn);

        // The image shown is the tip image of the open result, not a prize from the list.
        Glide.with(this).load(data.getTipImage()).into(image);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
