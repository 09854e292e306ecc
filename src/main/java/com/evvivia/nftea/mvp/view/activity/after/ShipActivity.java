/*
 * Screen where a buyer enters return shipping details for an after-sale order. The order id
 * arrives as an intent extra set by toThisActivity. Tapping the selector row asks the presenter
 * for logistics companies, and the result is shown in a popup list whose selection fills the label
 * and logisticsCode. The toolbar's right button validates the chosen company and tracking number,
 * then hands everything to the presenter's saleReturnBuyer. On success the screen toasts and
 * closes; on failure it only toasts.
 */
package com.evvivia.nftea.mvp.view.activity.after;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.Dimens;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.after.LogisticsCompanyResult;
import com.evvivia.nftea.mvp.contract.after.ShipContract;
import com.evvivia.nftea.mvp.presenter.after.ShipPresenter;

import java.util.List;

public class ShipActivity extends BaseMvpActivity<ShipPresenter> implements ShipContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.tv_select_logistics)
    TextView tvSelectLogistics;
    @BindView(R.id.et_logistics_number)
    EditText etLogisticsNumber;
    @BindView(R.id.et_refund_desc)
    EditText etRefundDesc;

    private ShipActivity self = this;
    /**
     * Set only when an item in the logistics popup is tapped. It stays null until then and is sent
     * as-is with the return request.
     */
    private String logisticsCode;
    private String afterOrderId;
    private static final String AFTER_ORDER_ID = "afterOrderId";

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Extras are absent when the activity is started other than through toThisActivity.
        // afterOrderId then stays null and is passed on as null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            afterOrderId = extras.getString(AFTER_ORDER_ID);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                String logisticsName = tvSelectLogistics.getText().toString().trim();
                String logisticsNumber = etLogisticsNumber.getText().toString();
                String desc = etRefundDesc.getText().toString();
                // The placeholder text "请选择" (please select) or an empty label counts as no
                // company chosen, and is answered with a toast asking for one.
                if (logisticsName.equals("请选择") || TextUtils.isEmpty(logisticsName)) {
                    toast("请选择物流公司");
                    return;
                }
                // The tracking number is not trimmed, so only a fully empty field is rejected and
                // one made of spaces passes. The description may be empty.
                if (TextUtils.isEmpty(logisticsNumber)) {
                    toast("请填写物流单号");
                    return;
                }

                mPresenter.saleReturnBuyer(afterOrderId, logisticsName, logisticsCode, logisticsNumber, desc);
            }
        });

    }

    /**
     * Stores the id under the same AFTER_ORDER_ID key that initView reads back, so the writer and
     * the reader stay in step.
     */
    public static void toThisActivity(Activity activity, String afterOrderId) {
        Intent intent = new Intent(activity, ShipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(AFTER_ORDER_ID, afterOrderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public ShipPresenter createPresenter() {
        return new ShipPresenter();
    }

    @Override
    public void failure(String message) {
        toast(message);
    }

    @Override
    public void getLogisticsCompanySuccess(List<LogisticsCompanyResult> message) {
        showLogisticsPopWindow(message);
    }

    @Override
    public void saleReturnBuyerSuccess(String message) {
        toast(message);
        finish();
    }

    @OnClick(R.id.rl_select_layout)
    public void onShowSelectPop() {
        // Each tap fetches the list again and, on success, builds a new popup; nothing is cached
        // between taps.
        mPresenter.getLogisticsCompany();
    }

    private void showLogisticsPopWindow(List<LogisticsCompanyResult> data) {
        View view = LayoutInflater.from(self).inflate(R.layout.dialog_logistics_pop, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_pop_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(self));
        LogisticsAdapter adapter = new LogisticsAdapter(self, data);
        recyclerView.setAdapter(adapter);

        // A full-width, content-height popup. Being outside-touchable and focusable lets a tap
        // outside it or the back key dismiss it.
        PopupWindow popupWindow = new PopupWindow(view, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Show just below the logistics selector
            int[] location = new int[2];
            tvSelectLogistics.getLocationInWindow(location);
            int dp = Dimens.getDp(self, R.dimen.dp_54);
            // Gravity 0 means x and y are taken from the window's top-left. For example, a label
            // at (48, 600) puts the popup's left edge at 48 and its top at 600 plus the offset
            // derived from dp_54 through Dimens.
            popupWindow.showAtLocation(tvSelectLogistics, 0, location[0], location[1] + Dimens.dp2px(dp));
        }

        // Selecting an item stores the code sent with the request and shows the name in the label,
        // which is the text the submit check reads.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                LogisticsCompanyResult result = (LogisticsCompanyResult) data;
                logisticsCode = result.getCode();
                tvSelectLogistics.setText(result.getName());
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ship;
    }

    /**
     * Renders each logistics company as a row showing its name in tv_title.
     */
    private class LogisticsAdapter extends GoAdapter<LogisticsCompanyResult> {

        public LogisticsAdapter(Context context, List<LogisticsCompanyResult> data) {
            super(context, data, R.layout.item_logistics_pop);
        }

        @Override
        public void convert(GoViewHolder holder, LogisticsCompanyResult data, int position) {
            // A null entry leaves tv_title untouched rather than failing.
            if (data != null) {
                holder.setText(R.id.tv_title, data.getName());
            }
        }
    }
}
