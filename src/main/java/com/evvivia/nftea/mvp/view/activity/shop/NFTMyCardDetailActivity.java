/*
 * Shows one benefit card. initView reads the card key from the launching intent, initData shows a
 * loading indicator and asks the presenter for the card, and the presenter answers through
 * getMyCardDetailSuccess, getMyCardDetailFailed or complete. The success callback fills the title,
 * the rounded background, the validity text, the usable-times text and two benefit flags from the
 * card bean. The loading indicator is dismissed by complete, failure or getMyCardDetailFailed,
 * never by the success callback itself.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.qiniu.android.utils.StringUtils;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.entity.shop.NFTCardBenefit;
import com.evvivia.nftea.mvp.contract.shop.NFTBenefitCardContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTMyCardDetailPresenter;
import com.evvivia.nftea.util.DateTimeUtils;

public class NFTMyCardDetailActivity extends BaseMvpActivity<NFTMyCardDetailPresenter>
        implements NFTBenefitCardContract.DetailView {

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.iv_background)
    ImageView ivBg;
    @BindView(R.id.txt_valid_date)
    TextView txtValidDate;
    @BindView(R.id.txt_valid_times)
    TextView txtValidTimes;
    @BindView(R.id.img_yx_benefit_flag)
    ImageView imgYxFlag;
    @BindView(R.id.img_discount_benefit_flag)
    ImageView imgDiscountFlag;
    @BindView(R.id.txt_discount)
    TextView txtDiscount;

    /**
     * Holds the value of the intent extra "key"; getStringExtra gives null when the extra is
     * missing, so after initView this may be null.
     */
    private String key = "";

    @Override
    public NFTMyCardDetailPresenter createPresenter() {
        return new NFTMyCardDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        key = getIntent().getStringExtra("key");
    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.getMyCardDetail(key);
    }

    @Override
    public void initListener() {
        super.initListener();
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_card_detail;
    }

    @Override
    public void getMyCardDetailSuccess(NFTBenefitCardBean data) {
        txtTitle.setText(data.getName());
        // The background is drawn with a 50-pixel corner radius.
        Glide.with(this)
                .load(data.getBackground())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                .into(ivBg);

        // The validity type is matched by enum constant name. A period card without both dates, or
        // a per-day card with null days, leaves txtValidDate as it was. Example: perdiem with days
        // 30 shows "领取之日起30天有效".
        if (data.getValidityType().name().equals(Constants.ValidityType.forever.name())) {
            txtValidDate.setText("永久有效");
        } else if (data.getValidityType().name().equals(Constants.ValidityType.period.name())) {
            if (data.getBeginDate() != null && data.getEndDate() != null) {
                txtValidDate.setText(DateTimeUtils.phraseDateStr(data.getBeginDate()) + " 至 " + DateTimeUtils.phraseDateStr(data.getEndDate()));
            }
        } else if (data.getValidityType().name().equals(Constants.ValidityType.perdiem.name())) {
            if (data.getDays() != null) {
                txtValidDate.setText("领取之日起" + data.getDays() + "天有效");
            }
        }

        // Only TCCard shows a count, e.g. effectiveTimes 5 gives "5次"; every other type shows
        // "不限"; a TCCard with null times leaves the text unchanged.
        if (data.getType().equals(NFTBenefitCardBean.Type.TCCard)) {
            if (data.getEffectiveTimes() != null) {
                txtValidTimes.setText(data.getEffectiveTimes() + "次");
            }
        } else {
            txtValidTimes.setText("不限");
        }

        Boolean hasYx = false;
        Boolean hasDiscount = false;
        String discountRate = "";

        // Every benefit is scanned, so when a code repeats, the last entry wins. prioritybuy
        // counts only when Boolean.valueOf reads its value as "true" (any case). discount counts
        // only when its value is non-blank, and that value becomes the rate text.
        if (data.getBenefits() != null) {
            for (NFTCardBenefit item : data.getBenefits()) {
                if (item.getBenefitCode().equals("prioritybuy")) {
                    hasYx = Boolean.valueOf(item.getBenefitValue());
                }
                if (item.getBenefitCode().equals("discount")) {
                    if (!StringUtils.isBlank(item.getBenefitValue())) {
                        hasDiscount = true;
                        discountRate = item.getBenefitValue();
                    }
                }
            }
        }

        imgYxFlag.setImageResource(hasYx ? R.mipmap.gou_select : R.mipmap.icon_close_red);
        imgDiscountFlag.setImageResource(hasDiscount ? R.mipmap.gou_select : R.mipmap.icon_close_red);
        // Example: a discount value "8.5" shows "8.5折"; without a discount the text view is set to
        // GONE and takes no space.
        if (hasDiscount) {
            txtDiscount.setVisibility(View.VISIBLE);
            txtDiscount.setText(discountRate + "折");
        } else {
            txtDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMyCardDetailFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {
        dismissLoading();
    }
}
