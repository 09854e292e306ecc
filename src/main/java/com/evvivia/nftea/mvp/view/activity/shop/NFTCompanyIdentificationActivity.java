/*
 * Shows a company certification form made of eight text fields, with a back button and a commit
 * button. initView only styles the status bar, and initData adds nothing beyond the base class.
 * The back button closes the screen. The commit handler and every presenter callback have empty
 * bodies, so nothing in this class reads the fields or calls the presenter.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.shop.NFTCompanyIdentificationContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTCompanyIdentificationPresenter;

/**
 * @Description:企业认证
 */
public class NFTCompanyIdentificationActivity extends BaseMvpActivity<NFTCompanyIdentificationPresenter> implements NFTCompanyIdentificationContract.View {
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    @BindView(R.id.edt_name)
    EditText edtName;
    /**
     * Bound to the view with id edt_code.
     */
    @BindView(R.id.edt_code)
    EditText edtIdCode;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_representative)
    EditText edtRepresentative;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.edt_scope)
    EditText edtScope;
    @BindView(R.id.edt_time)
    EditText edtTime;
    @BindView(R.id.edt_registration_authority)
    EditText edtRegistrationAuthority;

    @Override
    public NFTCompanyIdentificationPresenter createPresenter() {
        return new NFTCompanyIdentificationPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_company_identification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A white status bar with dark text keeps the top of the form readable.
        ImmersionBar.with(this)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为 false；还有一个重载方法，
                // setKeyboardEnable（boolean enable, int softKeyboardBarColor）可以单独设置键盘弹出时状态的颜色(已经着色的是 statusBarColor 颜色)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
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
        // The body is empty, so a tap on commit reads no field and sends nothing.
        txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Starts the screen with no extras; the form always opens empty.
     */
    public static void toThisActivity(Activity activity) {
        Intent intent = new Intent(activity, NFTCompanyIdentificationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void failure(String failure) {

    }

    @Override
    public void error(String message) {

    }

    @Override
    public void complete() {

    }

    /**
     * The body is empty, so a success response changes nothing on screen.
     */
    @Override
    public void testSuccess(String entity) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
