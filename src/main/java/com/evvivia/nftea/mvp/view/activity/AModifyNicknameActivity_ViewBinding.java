/*
 * Assigns the toolbar and nickname field of AModifyNicknameActivity by looking them up in a source
 * view, and clears them again in unbind. No click listeners are attached here, because the
 * activity sets its toolbar listeners itself. unbind may be called only once; a second call throws
 * IllegalStateException.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class AModifyNicknameActivity_ViewBinding implements Unbinder {
    private AModifyNicknameActivity target;

    public AModifyNicknameActivity_ViewBinding(AModifyNicknameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AModifyNicknameActivity_ViewBinding(AModifyNicknameActivity target, View source) {
        this.target = target;

        target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        AModifyNicknameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlToolbar = null;
        target.etNickname = null;
    }
}
