/*
 * A Dialog subclass whose three constructors pass the context, theme and cancel settings straight
 * to Dialog, adding no behavior of their own.
 */
package com.evvivia.nftea.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AreaPickerView extends Dialog {

    public AreaPickerView(Context context) {
        super(context);
    }

    public AreaPickerView(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AreaPickerView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
