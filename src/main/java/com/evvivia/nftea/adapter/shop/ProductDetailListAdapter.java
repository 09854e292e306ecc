/*
 * Fills list rows with a price, a creation date and a look link for each product detail entry.
 * Tapping the link opens a dialog that shows the entry's transaction id, with a close icon and a
 * copy button. convert rebinds the adapter's own view fields to the row being converted, so those
 * fields point at the last converted row. The click listener captures the id in a local, so each
 * row keeps its own value.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;
import com.evvivia.nftea.widget.CustomDialog;

import java.util.List;

public class ProductDetailListAdapter extends GoAdapter<NFTProductDetailListBean> {

  @BindView(R.id.txt_item_time)
  TextView txtTime;

  @BindView(R.id.txt_item_price)
  TextView txtPrice;

  @BindView(R.id.txt_item_look)
  TextView txtLook;

  public ProductDetailListAdapter(@NonNull Context context, @NonNull List<NFTProductDetailListBean> data, int resId) {
    super(context, data, resId);
  }

  @Override
  public void convert(GoViewHolder holder, NFTProductDetailListBean item, int pos) {
    // The binding targets the adapter, not the holder, so txtTime, txtPrice and txtLook are shared
    // by all rows and are valid only until the next convert call.
    ButterKnife.bind(this, holder.itemView);
    txtPrice.setText("￥" + item.getPrice());
    txtTime.setText(item.getCreateDate());
    // Taken into a local so the listener created below sees this row's id when it fires later.
    String txId = item.getTxId();
    txtLook.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        showDialog(txId);
      }
    });
  }

  /**
   * Builds a fresh centred dialog on each call. Its close icon only dismisses it, while its copy
   * button puts the shown hash on the clipboard, dismisses it and shows a long toast.
   */
  private void showDialog(String hash) {
    CustomDialog dialog = new CustomDialog(mContext, R.layout.dialog_hash, R.style
      .mobcommon_DialogStyle, Gravity.CENTER);
    ImageView imgCancel = dialog.findViewById(R.id.img_dialog_cancel);
    TextView txtCopy = dialog.findViewById(R.id.txt_dialog_copy);
    TextView txtHash = dialog.findViewById(R.id.txt_dialog_hash);
    txtHash.setText(hash);
    imgCancel.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    txtCopy.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the hash view shows, which is the hash passed in, as plain text labelled
        // "content".
        ClipData clipData = ClipData.newPlainText("content", txtHash.getText());
        clipboardManager.setPrimaryClip(clipData);
        dialog.dismiss();
        Toast.makeText(mContext, "复制成功！", Toast.LENGTH_LONG).show();
      }
    });
    dialog.show();
  }
}
