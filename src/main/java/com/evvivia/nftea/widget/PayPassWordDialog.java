/*
 * A bottom-sheet dialog for typing a payment password into a code field that masks each character.
 * When the sixth character is entered, the dialog closes and passes the text to the listener set
 * through the setter. Only the one-argument constructor inflates the layout and adds the text
 * watcher. The other two constructors only call super.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvivia.go.common.widget.CodeEditText;
import com.evvivia.nftea.R;

public class PayPassWordDialog extends BottomSheetDialog {
    private View rootView;
    private PayPassWordDialogIf payPassWordDialogIf;
    private CodeEditText codeEditText;

    /**
     * The order of these calls matters: initView must run before initListener, because the watcher
     * is attached to the codeEditText that initView looks up.
     */
    public PayPassWordDialog(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public PayPassWordDialog(Context context, int theme) {
        super(context, theme);
    }

    protected PayPassWordDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_pay_password, null);
        setContentView(rootView);
        // The sheet container is looked up after setContentView, which places the content inside
        // that container.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);

        // Making the container transparent lets the inflated layout's own background show at the
        // sheet's edges.
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        codeEditText = rootView.findViewById(R.id.cet_pwd);
        // The password transformation shows masking dots instead of the typed digits.
        codeEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void initListener() {
        // Only afterTextChanged acts. The other two callbacks are empty.
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // a complete six-digit password closes the dialog and is handed to the listener
                if (s.length() == 6) {
                    // The dialog closes before the listener runs. With no listener set, the typed
                    // password is dropped.
                    dismiss();
                    if (payPassWordDialogIf != null) {
                        payPassWordDialogIf.userEditPassWord(s.toString());
                    }
                }
            }
        });
    }

    public PayPassWordDialogIf getPayPassWordDialogIf() {
        return payPassWordDialogIf;
    }

    public void setPayPassWordDialogIf(PayPassWordDialogIf payPassWordDialogIf) {
        this.payPassWordDialogIf = payPassWordDialogIf;
    }

    /**
     * userEditPassWord receives the whole six-character text.
     */
    public interface PayPassWordDialogIf {
        void userEditPassWord(String password);
    }
}
