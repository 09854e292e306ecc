/*
 * Binds the back button, name label, model container and progress bar of NFTGoodsImgActivity by
 * id, and clears them on unbind. Lookups run in the constructor, from the decor view when no root
 * is given, so the activity's layout must already be set. A missing id, or a view of the wrong
 * class, fails with an error naming the field.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

/**
 * 功能描述: NFTGoodsImgActivity的ViewBinding类
 *
 * @ClassName NFTGoodsImgActivity_ViewBinding
 */
public class NFTGoodsImgActivity_ViewBinding implements Unbinder {
    private NFTGoodsImgActivity target;

    @UiThread
    public NFTGoodsImgActivity_ViewBinding(NFTGoodsImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTGoodsImgActivity_ViewBinding(NFTGoodsImgActivity target, View source) {
        this.target = target;

        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
        target.model3DView = Utils.findRequiredViewAsType(source, R.id.model3D_view, "field 'model3DView'", LinearLayout.class);
        target.modelProgressBar = Utils.findRequiredViewAsType(source, R.id.model_progress_bar, "field 'modelProgressBar'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        NFTGoodsImgActivity target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so it no longer references the views; code in the
        // activity that runs after unbind sees null.
        target.llyoutBack = null;
        target.txtGoodsName = null;
        target.model3DView = null;
        target.modelProgressBar = null;
    }
}
