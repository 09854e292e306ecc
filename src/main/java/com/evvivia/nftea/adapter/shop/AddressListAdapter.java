/*
 * Renders each saved address as a list row and passes taps on its edit, delete and default
 * controls to an optional AddressListenner. For each row handed to convert, the annotated view
 * fields are first bound to that row's view, then filled with the consignee, the phone and the
 * area names joined directly to the address. A row shows its selection strip only in select mode.
 * Its checked flag sets the tick image, the label text and the label color together.
 * setAddressListenner can be called before or after rows are built, because each click reads the
 * field only when it fires.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.callback.AddressListenner;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.mvp.presenter.shop.NFTAddressListPresenter;

import java.util.List;

public class AddressListAdapter extends GoAdapter<NFTAddressBean> {

    /**
     * ButterKnife.bind in convert reassigns these fields on every call, so they point only at the
     * views of the row bound most recently.
     */
    @BindView(R.id.txt_item_edit)
    TextView txtEdit;
    @BindView(R.id.txt_item_delete)
    TextView txtDelete;
    @BindView(R.id.txt_item_name)
    TextView txtName;
    @BindView(R.id.txt_item_phonenumber)
    TextView txtPhonenumber;
    @BindView(R.id.txt_item_address)
    TextView txtAddress;
    @BindView(R.id.txt_item_select)
    TextView txtSelect;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;

    @BindView(R.id.img_item_default)
    ImageView imgDefault;
    /**
     * Null until setAddressListenner is called; each click handler checks it at tap time, so taps
     * made before then do nothing.
     */
    private AddressListenner addressListenner;

    public void setAddressListenner(AddressListenner addressListenner) {
        this.addressListenner = addressListenner;
    }

    public AddressListAdapter(Context context, List<NFTAddressBean> list, int layoutId, NFTAddressListPresenter addressListPresenter) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTAddressBean addressListBean, int position) {
        // Binding here repoints the shared fields at this row's views; without it, the writes
        // below would land in whichever row was bound last.
        ButterKnife.bind(this, holder.itemView);
        if (addressListBean.getIsSelectMode()) {
            selectLayout.setVisibility(View.VISIBLE);

        } else {
            selectLayout.setVisibility(View.GONE);
        }

        txtName.setText(addressListBean.getConsignee());
        txtPhonenumber.setText(addressListBean.getPhone());
        // No separator is inserted, so area names "AB" and address "12" display as "AB12".
        txtAddress.setText(addressListBean.getAreaNames()+addressListBean.getAddress());
        if (addressListBean.getIsChecked()){
            imgDefault.setImageResource(R.mipmap.gou_green_2);
            txtSelect.setText("已选择");
            txtSelect.setTextColor(ContextCompat.getColor(mContext,R.color.color008B7A));
        }else{
            imgDefault.setImageResource(R.mipmap.gou_unselect);
            txtSelect.setText("请选择");
            txtSelect.setTextColor(ContextCompat.getColor(mContext,R.color.color7F7F7F));
        }
        // Each handler captures this row's bean, so a tap reports the address shown at bind time
        // even after the view fields have been rebound to other rows.
        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressListenner != null) {
                    addressListenner.editAddress(addressListBean);
                }
            }
        });
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressListenner != null) {
                    addressListenner.delAddress(addressListBean);
                }
            }
        });
        // Only the tick image carries the set-default action; the selection label gets no click
        // handler here.
        imgDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressListenner != null) {
                    addressListenner.setDefault(addressListBean);
                }
            }
        });

    }
}
