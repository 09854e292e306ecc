/*
 * A Dialog that sets a content layout, then sizes and places its window from the constructor
 * arguments.
 */
package com.evvivia.nftea.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialog extends Dialog {
    private Context context;
    /**
     * -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the four-argument constructor
     * gives a full-width window that wraps its content in height.
     */
    private static int default_width = -1;//默认宽度 全屏  
    private static int default_height = -2;//默认高度

    public CustomDialog(Context context, int layout, int style, int gravity) {
        this(context, default_width, default_height, layout, style, gravity);
    }

    public CustomDialog(Context context, int width, int height, int layout, int style, int gravity) {
        // style is the theme resource id applied to the dialog.
        super(context, style);
        //加载对话框布局
        setContentView(layout);
        Window window = this.getWindow();
        // The window attributes are read, changed and written back through setAttributes, which
        // makes the window apply them.
        WindowManager.LayoutParams lp = window.getAttributes();
        float density = getDensity(context);
        // The requested width and height (MATCH_PARENT by default for width). gravity then places it,
        // for example at the bottom.
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /**
     * 获取对话框的屏幕密度density  
     */
    private float getDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

}
