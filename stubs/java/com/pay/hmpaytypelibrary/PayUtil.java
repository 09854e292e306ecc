// Stands in for the HM cashier (billing, not rebuilt): the cashier returns at once, unpaid.
package com.pay.hmpaytypelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PayUtil {
    /** Comes straight back to the calling screen the way the cashier does, with payCode "unpaid". */
    public static void HmCashierPay(Activity activity, String payInfo) {
        Intent back = new Intent(activity, activity.getClass()).setData(Uri.parse("hmpay://cashier?payCode=unpaid"));
        activity.startActivity(back);
    }
}
