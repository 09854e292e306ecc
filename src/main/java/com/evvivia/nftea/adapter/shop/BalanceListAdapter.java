/*
 * Renders balance ledger entries as list rows. convert binds the annotated fields to the row's
 * view, picks a signed amount from the entry's type string, and then copies the title, memo and
 * creation date into their text views. The title goes into the view bound to txt_item_type, and
 * the memo goes into the one bound to txt_item_title.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;

import java.util.List;

public class BalanceListAdapter extends GoAdapter<NFTBalanceBean.DepositsBean> {

    /**
     * Bound to the txt_item_account id; it shows the signed amount.
     */
    @BindView(R.id.txt_item_account)
    TextView txtAmount;
    @BindView(R.id.txt_item_time)
    TextView txtTime;
    @BindView(R.id.txt_item_type)
    TextView txtType;
    @BindView(R.id.txt_item_title)
    TextView txtTitle;

    public BalanceListAdapter(Context context, List<NFTBalanceBean.DepositsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NFTBalanceBean.DepositsBean depositsBean, int position) {
        // Rebinds the shared fields to this row's view before any text is written.
        ButterKnife.bind(this, holder.itemView);
        // Recharges and refunds show "+ credit", so a credit of 100 reads "+ 100". Payments and
        // chargebacks show "- debit". Any other type shows no amount. The type
        // must not be null.
        if (depositsBean.getType().equals("memberRecharge")) {
            txtAmount.setText("+ " + depositsBean.getCredit());
        } else if (depositsBean.getType().equals("memberPayment")) {
            txtAmount.setText("- " + depositsBean.getDebit());
        }else if (depositsBean.getType().equals("adminRecharge")) {
            txtAmount.setText("+ " + depositsBean.getCredit());
        }else if (depositsBean.getType().equals("adminChargeback")) {
            txtAmount.setText("- " + depositsBean.getDebit());
        }else if (depositsBean.getType().equals("adminPayment")) {
            txtAmount.setText("- " + depositsBean.getDebit());
        }else if (depositsBean.getType().equals("adminRefunds")) {
            txtAmount.setText("+ " + depositsBean.getCredit());
        } else {
            // Setting empty text means an unknown type never keeps an amount left in the view by
            // an earlier bind.
            txtAmount.setText("");
        }
        txtType.setText(depositsBean.getTitle());
        txtTitle.setText(depositsBean.getMemo());
        // The creation date string is shown as received, with no formatting here.
        txtTime.setText(depositsBean.getCreateDate());
    }
}
