/*
 * Lists the user's shipping addresses loaded by the presenter and handles add, edit, delete and
 * set-default through adapter child callbacks. When started through toThisActivity with action
 * SELECT it acts as a picker: tapping a row returns that address and the list size under result
 * code 100, while back or the toolbar's left button return a null address with the size. The
 * deleteAddress and editAddress presenter callbacks, and any result code 100 from the add/edit
 * screen, reload the list by calling getAddressList again.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.SkidRecyclerView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.ShippingAddressAdapter;
import com.evvivia.nftea.entity.response.UserAddressResponse;
import com.evvivia.nftea.mvp.contract.AShippingAddressContract;
import com.evvivia.nftea.mvp.presenter.AShippingAddressPresenter;

import java.util.ArrayList;
import java.util.List;

public class AShippingAddressActivity extends BaseMvpActivity<AShippingAddressPresenter> implements AShippingAddressContract.View {

	@BindView(R.id.srl_refresh_layout)
	SmartRefreshLayout srlRefreshLayout;
	@BindView(R.id.rv_recycler_view)
	SkidRecyclerView rvAddressRecyclerView;
	@BindView(R.id.tl_toolbar)
	Toolbar tlToolbar;
	@BindView(R.id.ll_add_address)
	LinearLayout llAddAddress;
	@BindView(R.id.msv_status_view)
	MultiStatusView msvStatusView;

	/**
	 * Same object as this, used inside lambdas and anonymous listeners where it needs the activity
	 * as a Context or Activity.
	 */
	private AShippingAddressActivity self = this;
	/**
	 * Stays 0 unless the launching intent carries an "action" extra; only the value SELECT (1)
	 * turns on picker behaviour.
	 */
	private int action = 0; // 操作

	/*--------------------- 全局变量 start -------------------------*/

	public final static int SELECT = 1; // 选择收货地址

	/*--------------------- 全局变量 end ---------------------------*/

	private ShippingAddressAdapter shippingAddressAdapter;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_ashipping_address;
	}

	@Override
	public boolean isSetImmersionBar() {
		return false;
	}

	@Override
	public AShippingAddressPresenter createPresenter() {
		return new AShippingAddressPresenter();
	}

	@Override
	public void failure(String msg) {
		this.dismissLoading();
		this.toast(msg);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// 获取数据
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Defaults to 0 when the key is absent, leaving the screen in plain list mode.
			action = bundle.getInt("action", 0);
		}

		ImmersionBar.with(this)
				.statusBarColor(R.color.white)     //状态栏颜色
				.navigationBarColor(R.color.white)  //导航栏颜色
				.statusBarDarkFont(true)   //状态栏字体是黑色，true为黑色字体，false为白色字体，默认false
				.fitsSystemWindows(true)
				.init();

		// 设置展示RecyclerView的样式
		rvAddressRecyclerView.setLayoutManager(new LinearLayoutManager(self));
		// 设置RecyclerView适配器
		shippingAddressAdapter = new ShippingAddressAdapter(self, new ArrayList<UserAddressResponse>(), R.layout.item_shipping_address);
		// The adapter starts with an empty list; rows appear when the getAddressList callback
		// supplies data.
		rvAddressRecyclerView.setAdapter(shippingAddressAdapter);
		// 列表项点击事件
		shippingAddressAdapter.setOnItemClickListener((view, data, position) -> {
			// 选择模式下返回选中的收货地址
			if (action == SELECT) {
				// 返回选中的地址
				Intent intent = new Intent();
				Bundle bundle1 = new Bundle();
				UserAddressResponse userAddressResponse = shippingAddressAdapter.getItemData(position);
				bundle1.putParcelable("select_address", userAddressResponse);
				// The count lets the caller see how many addresses exist, for example 0 after all
				// were deleted.
				bundle1.putInt("address_size", shippingAddressAdapter.getItemCount());
				intent.putExtras(bundle1);
				// Sends the chosen address back with result code 100, then closes the screen.
				setResult(100, intent);
				finish();
			}
		});
	}

	@Override
	public void initData() {
		super.initData();
		// 拉取数据
		mPresenter.getAddressList();
	}

	@Override
	public void initListener() {
		super.initListener();
		// 左侧返回
		tlToolbar.setOnLeftClickListener(v -> {
			// In picker mode leaving without a choice still sets result 100, with a null address
			// and the current count.
			if (action == SELECT) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putParcelable("select_address", null);
				bundle.putInt("address_size", shippingAddressAdapter.getItemCount());
				intent.putExtras(bundle);
				setResult(100, intent);
			}
			finish();
		});
		// 列表项子控件点击事件
		shippingAddressAdapter.setOnChildClickListener(new ShippingAddressAdapter.OnChildClickListener() {
			@Override
			public void onSetDefault(int position) {
				// 设置默认收货地址
				mPresenter.editAddress(shippingAddressAdapter.getItemMap(position));
			}

			@Override
			public void onDelete(int position) {
				// 删除收货地址
				UserAddressResponse userAddressResponse = (UserAddressResponse) shippingAddressAdapter.getItemData(position);
				// Deletes by the row's id; the list is refreshed only when the presenter calls
				// deleteAddress.
				mPresenter.deleteAddress(userAddressResponse.getId());
			}

			@Override
			public void onEditor(int position) {
				// 开始编辑收货地址
				AAddShippingAddressActivity.toThisActivity(self, 0, (UserAddressResponse) shippingAddressAdapter.getItemData(position));
			}
		});
	}

	/**
	 * @Desc 跳转到添加收货地址
	 */
	@OnClick(R.id.ll_add_address)
	public void gotoAddAddressView() {
		// Passes 1 with no address for a new entry, whereas onEditor passes 0 with the row's data.
		AAddShippingAddressActivity.toThisActivity(self, 1, null);
	}

	/*--------------------- 回调方法区域 start -------------------------*/

	@Override
	public void addAddress() {

	}

	@Override
	public void getAddressList(List<UserAddressResponse> list) {
		// Replaces the adapter's whole list with the fetched one.
		shippingAddressAdapter.setData(list);
		// 如果只有一个，默认勾选
		if (list.size() == 1) {
			// With exactly one address, that row is marked default in the adapter only; no request
			// is sent for it.
			shippingAddressAdapter.setDefault(0);
		}
	}

	@Override
	public void deleteAddress() {
		// Reloads from the presenter instead of removing the row locally, so the list matches what
		// the server returns.
		mPresenter.getAddressList();
	}

	@Override
	public void editAddress() {
		mPresenter.getAddressList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code 100 triggers a reload, whatever the request code.
		if (resultCode == 100) {
			// 重新拉取地址列表
			mPresenter.getAddressList();
		}
	}

	/*--------------------- 回调方法区域 end ---------------------------*/

	/**
	 * @Desc 带返回值的跳转 -- startActivityForResult
	 */
	public static void toThisActivity(Activity activity, int action) {
		// Opens this screen for a result under request code 100, with the given action in the
		// extras.
		Intent intent = new Intent(activity, AShippingAddressActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("action", action);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 100);
	}

	@Override
	public void onBackPressed() {
		// Mirrors the toolbar's left button: in picker mode a null address and the count are
		// returned before finishing.
		if (action == SELECT) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putParcelable("select_address", null);
			bundle.putInt("address_size", shippingAddressAdapter.getItemCount());
			intent.putExtras(bundle);
			setResult(100, intent);
		}
		finish();
	}
}
