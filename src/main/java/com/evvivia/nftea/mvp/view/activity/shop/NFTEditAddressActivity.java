/*
 * Shows a form for a delivery address and sends it to the presenter, either as a new address or as
 * an edit of an existing one. initView reads an optional serialized NFTAddressBean from the intent
 * extras under "addr". If the bean is present, the screen shows the edit title, fills the fields
 * from it, and later sends the commit as editAddress rather than addAddress. The area text comes
 * from the bean or from the CityPickerView wheel, whose choice is kept in areaNames as a
 * comma-joined province, city and district string. Presenter callbacks close the loading dialog,
 * show the message, and finish the screen on success.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.qiniu.android.utils.StringUtils;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAddAddressContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTAddAddressPresenter;

public class NFTEditAddressActivity extends BaseMvpActivity<NFTAddAddressPresenter> implements NFTAddAddressContract.View {



    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phonenumber)
    EditText edtphonenumber;
    @BindView(R.id.edt_area)
    TextView edtArea;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.edt_detail_address)
    EditText edtAddress;
    @BindView(R.id.default_layout)
    LinearLayout defaultSelectLayout;
    @BindView(R.id.ck_isdefault)
    CheckBox ickDefault;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    private String tag;

    /**
     * Default-address flag sent to the server as the text "true" or "false". It starts false, is
     * loaded from the bean when editing, and flips on each tap of the default row.
     */
    private Boolean isDefault = false;
    /**
     * Created and initialised once in initView. showCityChoise gives it a new config and listener
     * before each display.
     */
    private CityPickerView mPicker;

    /**
     * Non-null only when the screen was opened to edit. editAddress checks it to choose between
     * the edit and add requests.
     */
    private NFTAddressBean addressListBean;
    private String consignee;
    /**
     * Comma-joined province, city and district. It is set from the bean, overwritten by each
     * picker selection, and read to preselect the wheel.
     */
    private String areaNames;
    private String address;
    private String phone;
    private String zipCode;

    /**
     * Identifier of the address being edited, passed as the first argument of the edit request.
     */
    private String key;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_address;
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
        // The picker is initialised with this activity here, before any click can reach
        // showCityChoise.
        mPicker=new CityPickerView();
        mPicker.init(this);

        Bundle extras=getIntent().getExtras();
        // With no extras, addressListBean stays null and the screen works in add mode.
        if (extras != null) {

            addressListBean= (NFTAddressBean) extras.getSerializable("addr");
        }

        if(addressListBean!=null){
            consignee=addressListBean.getConsignee();
            areaNames=addressListBean.getAreaNames();
            address=addressListBean.getAddress();
            phone=addressListBean.getPhone();
            zipCode=addressListBean.getZipCode();
            key=addressListBean.getKey();

            edtName.setText(consignee);
            edtphonenumber.setText(phone);
            edtArea.setText(areaNames);
            edtAddress.setText(address);
            ickDefault.setChecked(addressListBean.getIsDefault());
            // keep the submitted flag in step with the checkbox
            isDefault = addressListBean.getIsDefault();
            txtTitle.setText("编辑收货地址");
        }else{
            txtTitle.setText("添加收货地址");
        }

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
                editAddress();
            }
        });
        defaultSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the flag and mirrors it on the checkbox, so
                // false becomes true and the box is ticked. The submitted value is read from this
                // flag, not from the checkbox.
                isDefault = !isDefault;
                ickDefault.setChecked(isDefault);
            }
        });
        edtArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityChoise();
            }
        });
        imgArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityChoise();
            }
        });
    }


    /**
     * Checks the four fields in order and stops at the first failure with a toast. Name, area and
     * detail address are only tested for zero length, without trimming. The phone number is
     * trimmed and must pass TextUtil.isMobileNO. When every check passes, the loading dialog is
     * shown and the presenter callbacks dismiss it later.
     */
    private void editAddress(){

        if(edtName.getText().toString().isEmpty()){
            toast("收货人不能为空！");
            return;
        }
        if(!TextUtil.isMobileNO(edtphonenumber.getText().toString().trim())){
            toast("请输入正确的手机号！");
            return ;
        }
        if(edtArea.getText().toString().isEmpty()){
            toast("收货地址不能为空！");
            return ;
        }
        if(edtAddress.getText().toString().isEmpty()){
            toast("详细地址不能为空！");
            return ;
        }

        // Both requests read the values from the views rather than the cached fields, so the
        // user's edits are what is sent. The edit request adds the stored key, and the add request
        // passes an empty string as its fifth argument.
        if(addressListBean!=null){//编辑
            showLoading();
            mPresenter.editAddress(key,edtName.getText().toString(),edtArea.getText().toString(),
                    edtAddress.getText().toString(),edtphonenumber.getText().toString(),String.valueOf(isDefault));
        }else{//添加

            showLoading();
            mPresenter.addAddress(edtName.getText().toString(),edtArea.getText().toString(),
                    edtAddress.getText().toString(),edtphonenumber.getText().toString(),"",String.valueOf(isDefault));
        }

    }

    @Override
    public void failure(String t) {

    }

    @Override
    public void addAddressSuccess() {
        toast("添加成功！");
        finish();
    }

    @Override
    public void addAddressFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void editAddressSuccess() {
        toast("保存成功！");
        dismissLoading();
        finish();
    }

    @Override
    public void editAddressFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void error(String msg) {
        // Logs the message at debug level, then hides the loading dialog and shows the message to
        // the user.
        Logger.get().d(msg);
        dismissLoading();
        toast(msg);
    }


    @Override
    public NFTAddAddressPresenter createPresenter() {
        return new NFTAddAddressPresenter();
    }

    /**
     * 显示城市选择控件
     */
    private void showCityChoise () {

        CityConfig cityConfig;
        // With no stored area, the wheel opens at its defaults. Otherwise areaNames is split on
        // commas and parts 0, 1 and 2 preselect province, city and district, so "A,B,C" opens on
        // A, B and C. This depends on the three-part form that onSelected writes.
        if (StringUtils.isBlank(areaNames)) {
            cityConfig = new CityConfig.Builder()
                    .setCustomItemLayout(100)
                    .visibleItemsCount(10)
                    .confirTextColor("#000000")
                    .build();
        } else {
            String[] areaNameArr = areaNames.split(",");
            cityConfig = new CityConfig.Builder()
                    .setCustomItemLayout(100)
                    .province(areaNameArr[0])
                    .city(areaNameArr[1])
                    .district(areaNameArr[2])
                    .visibleItemsCount(10)
                    .confirTextColor("#000000")
                    .build();
        }


        mPicker.setConfig(cityConfig);
        // The listener is replaced on every show. A selection updates both the visible text and
        // areaNames, so the next opening starts on it. Cancel leaves both unchanged.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                edtArea.setText(province.getName()+","+city.getName()+","+district.getName());
                areaNames=province.getName()+","+city.getName()+","+district.getName();
            }

            @Override
            public void onCancel(){
            }

        });
        mPicker.showCityPicker();


    }
}
