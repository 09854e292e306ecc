/*
 * Dialog fragment that shows the newcomer layout; tapping its button closes the dialog and opens
 * HNewcomerGiftActivity.
 */
package com.evvivia.nftea.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.evvivia.go.common.dialog.BaseDialogFragment;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.HNewcomerGiftActivity;

public class NewcomerDialog extends BaseDialogFragment {

    private Button btnGotoGift;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_newcomer;
    }

    @Override
    protected int setDialogStyle() {
        return 1;
    }

    @Override
    protected int setDialogTheme() {
        return R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
    }

    @Override
    protected void initView() {
        super.initView();
        btnGotoGift = (Button) findView(R.id.btn_goto_gift);

        // Called here, after btnGotoGift is found, because initData attaches the click listener to
        // that field.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();

        btnGotoGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The intent uses the fragment's context, taken after dismiss has been requested.
                Intent intent = new Intent(getContext(),HNewcomerGiftActivity.class);
                startActivity(intent);
            }
        });
    }
}
