/*
 * Screen for adding, editing or deleting a shipping address. toThisActivity opens it with a type
 * flag and, for an edit, the address to prefill, which initView reads back. The area is chosen in
 * AddressSelectorActivity, and its result is kept in area. The toolbar's right button checks the
 * form, builds a field map and sends it to the presenter as an add or an edit; delete asks for
 * confirmation in a dialog first. When any of these requests succeeds, the screen returns result
 * code 100 to its caller and closes.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.AddressSelectorResult;
import com.evvivia.nftea.entity.response.UserAddressResponse;
import com.evvivia.nftea.mvp.contract.AAddShippingAddressContract;
import com.evvivia.nftea.mvp.presenter.AAddShippingAddressPresenter;

import java.util.Map;

public class AAddShippingAddressActivity extends BaseMvpActivity<AAddShippingAddressPresenter> implements AAddShippingAddressContract.View {
    /**
     * These are the values of the "type" extra; type starts as EDIT and is then overwritten from
     * the intent.
     */
    public static final int EDIT = 0;
    public static final int ADD = 1;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.et_recipient)
    EditText etRecipient;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.s_is_default)
    Switch sIsDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    //类型 0修改 1添加
    private int type;
    //地址解析结果
    private AddressSelectorResult area;
    //地址数据
    private Map<String, Object> addressInfo;
    //修改需要的数据
    private UserAddressResponse userAddressResponse;
    //self
    private AAddShippingAddressActivity self;

    /**
     * Keeps the activity in self, which onDelAddress passes to PromptDialog.
     */
    public AAddShippingAddressActivity() {
        this.type = EDIT;
        this.self = this;
    }

    @Override
    public AAddShippingAddressPresenter createPresenter() {
        return new AAddShippingAddressPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // With no extras, type stays EDIT and userAddressResponse stays null. Nothing is
        // prefilled, delete stays visible, delete does nothing, and submit takes the add path.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getInt("type");
            if (type == EDIT) {
                userAddressResponse = bundle.getParcelable("address");
                if (null != userAddressResponse) {
                    etRecipient.setText(userAddressResponse.getName());
                    etPhone.setText(userAddressResponse.getPhone());
                    etDetailsAddress.setText(userAddressResponse.getDetailAddress());
                    tvArea.setText(userAddressResponse.getAddress());
                    // isDefault is an int flag, and only the value 1 turns the switch on.
                    sIsDefault.setChecked(userAddressResponse.getIsDefault() == 1);
                }
            }
        }
        // Delete is shown for every type except ADD.
        tvDelete.setVisibility(type == ADD ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });
    }

    private void submitAddress() {
        String name = etRecipient.getText().toString();
        String phone = etPhone.getText().toString();
        String address = tvArea.getText().toString().trim();
        String details_address = etDetailsAddress.getText().toString();
        int is_default = sIsDefault.isChecked() ? 1 : 0;
        // Checks run in order and stop at the first failure: contact name, area, phone format, a
        // non-empty detail, then detail length.
        if (TextUtils.isEmpty(name)) {
            toast("请填写联系人");
            return;
        }
        // The area counts as unset while it is blank or still shows the placeholder text 请选择.
        if (address.equals("请选择") || TextUtils.isEmpty(address)) {
            toast("请选择地区");
            return;
        }
        if (!TextUtil.isMobileNO(phone)) {
            toast("请填写正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(details_address)) {
            toast("请填写详细地址");
            return;
        }
        // The bounds 5 and 120 match the message shown when the check fails.
        if (!TextUtil.isLengthRange(details_address, 5, 120)) {
            toast("请输入5-120个字");
            return;
        }
        hideInputMethod();
        showLoading();
        // A new map is built on each submit, so no field from an earlier attempt carries over.
        addressInfo = new ArrayMap<String, Object>();
        addressInfo.put("name", name);
        addressInfo.put("phone", phone);
        // cityId is set only if the user picked an area on this screen.
        if (null != area) {
            addressInfo.put("cityId", area.getId());
        }
        addressInfo.put("detailAddress", details_address);
        addressInfo.put("address", address);
        addressInfo.put("isDefault", is_default);
        // In edit mode, id comes from the stored address, and so does cityId when no area was
        // picked above. The address text still comes from tvArea.
        if (type == EDIT && null != userAddressResponse) {
            if (null == area) {
                addressInfo.put("cityId", userAddressResponse.getCityId());
            }
            addressInfo.put("id", userAddressResponse.getId());
            mPresenter.editAddress(addressInfo);
            return;
        }
        // This is reached for ADD, and for EDIT when no stored address was passed in.
        mPresenter.addAddress(addressInfo);
    }

    @OnClick(R.id.tv_delete)
    public void onDelAddress() {
        PromptDialog delDialog = new PromptDialog(self);
        delDialog.setTitle("确定删除该收货地址?");
        delDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
            @Override
            public void onLeftClick(View view) {
                delDialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                delDialog.dismiss();
                // Without a stored address there is no id to delete, so the dialog just closes.
                if (null != userAddressResponse) {
                    showLoading();
                    mPresenter.deleteAddress(userAddressResponse.getId());
                }
            }
        });
        delDialog.show();
    }

    @OnClick(R.id.ll_select_area)
    public void onAreaSelect(View view) {
        // Request code 1001 is matched in onActivityResult to pick up the chosen area.
        startActivityForResult(AddressSelectorActivity.class, 1001);
        overridePendingTransition(R.anim.act_bottom_in, R.anim.act_bottom_silent);
    }

    /**
     * 跳转到此界面
     *
     * @param type    类型(1添加 0修改)
     * @param address 修改地址时需要的数据
     * @param activity activity
     */
    public static void toThisActivity(Activity activity, int type, UserAddressResponse address) {
        Intent intent = new Intent(activity, AAddShippingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (null != address) {
            bundle.putParcelable("address", address);
        }
        intent.putExtras(bundle);
        // The caller receives results under request code 100, and gpBack replies with result code
        // 100.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 跳转回去
     */
    private void gpBack() {
        // The result Intent is empty, so the caller learns only that an address changed, not which
        // one.
        setResult(100, new Intent());
        finish();
    }

    @Override
    public void addAddress() {
        // Add, edit and delete all end the same way: hide the loading indicator, then return to
        // the caller.
        dismissLoading();
        gpBack();
    }

    @Override
    public void editAddress() {
        dismissLoading();
        gpBack();
    }

    @Override
    public void deleteAddress() {
        dismissLoading();
        gpBack();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aadd_shipping_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the area selector (request 1001) replaces area; a
        // cancelled selection keeps the previous area and text.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Bundle bundle = data.getExtras();
            area = (AddressSelectorResult) bundle.getSerializable("area");
            // tvArea now shows the full name, which submitAddress sends as address, together with
            // area's id as cityId.
            tvArea.setText(area.getFullName());
        }
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }
}
