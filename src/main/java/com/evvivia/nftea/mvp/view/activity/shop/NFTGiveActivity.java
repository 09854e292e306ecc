/*
 * Shows one asset passed in the intent extra "asset" and sends a transfer request to a recipient
 * the user types in. initView loads the NFTMyAssetDetail that fills the image through Glide, the
 * name, the serial text and the price line. giveOthers later reads the goods key and shard id from
 * that same object. Submitting shows a loading dialog. Success shows the server's message and
 * finishes the screen. The failed callback shows the message and dismisses the dialog, and
 * complete also dismisses it.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTGivePresenter;

public class NFTGiveActivity extends BaseMvpActivity<NFTGivePresenter> implements NFTGiveContract.View{


    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.txt_company)
    TextView txtCompany;

    /**
     * Set once in initView from the intent and read again by giveOthers for the request.
     */
    private NFTMyAssetDetail assetDetail;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_give;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        assetDetail= (NFTMyAssetDetail) getIntent().getSerializableExtra("asset");

        Glide.with(this).load(assetDetail.getImage()).into(imgGoods);
        txtTitle.setText(assetDetail.getName());
        txtNumber.setText(assetDetail.getSn());
        // Joins a label, a yuan sign and the raw price, so a price of 99 shows as 票价：￥99.
        txtCompany.setText("票价："+"￥"+assetDetail.getPrice());
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveOthers();
            }
        });
    }

    @Override
    public void failure(String t) {
        toast(t);
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public NFTGivePresenter createPresenter() {
        return new NFTGivePresenter();
    }

    /***
     * 转赠
     */
    private void giveOthers(){
        // Only an empty entry is rejected. The text is sent untrimmed as the recipient, which the
        // prompt describes as a phone account or a wallet address.
        if(edtAddress.getText().toString().isEmpty()){
            toast("好友的手机账号或钱包地址不能为空！");
            return;
        }

        showLoading();
        mPresenter.giveOthers(assetDetail.getGoodsKey(),assetDetail.getShardId(),edtAddress.getText().toString());
    }

    @Override
    public void giveOthersSuccess(String message) {
        toast(message);
        dismissLoading();
        finish();
    }

    @Override
    public void giveOthersFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
