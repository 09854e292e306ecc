/*
 * Shows the invitation code stored in EasySP under "my_invitation_code" together with a QR image
 * for it, and offers to share the code. initData reads the code and loads the QR image only when
 * the code is non-empty. The share dialog then passes that code and, for its second item, the
 * bitmap currently displayed in myQRCode.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.ShareDialog;
import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.white.easysp.EasySP;

public class AUserInviteActivity extends BaseActivity {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.myQRCode)
    ImageView myQRCode;
    @BindView(R.id.tv_invite_buddy)
    Button tvInviteBuddy;
    @BindView(R.id.myInvite)
    TextView myInvite;

    /**
     * Starts as "" and stays "" when nothing is stored; every share call passes this value as it
     * stands.
     */
    private String my_invitation_code = "";
    private String qRCodeUrl;
    private AUserInviteActivity self = this;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_invite;
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        my_invitation_code = EasySP.init(this).getString("my_invitation_code", "");
        // The QR image is fetched from a remote generator (Constants.URL.QR_HOST) with the
        // invitation code as its text.
        qRCodeUrl = Constants.URL.QR_HOST + "api.php?text=" + my_invitation_code;
        // With an empty code, the text and QR image keep their layout defaults; the URL is still
        // built but never loaded.
        if (!TextUtils.isEmpty(my_invitation_code)) {
            myInvite.setText(my_invitation_code);
            GlideUtil.load(this, qRCodeUrl, myQRCode);
        }

    }


    @OnClick(R.id.tv_invite_buddy)
    public void onViewClicked() {
        ShareDialog.newInstance(self)
                .setShareItem(R.drawable.b2_ic_wa_d, "微信")
                .setShareItem(R.drawable.b2_ic_friend_d, "朋友圈")
                .setShareItem(R.drawable.b2_ic_sina_d, "微博")
                .setShareItem(R.drawable.b2_ic_qq_d, "QQ")
                .setShareItemClickListener((shareDialog, position) -> {
                    // The dialog is dismissed before the position is handled, so it closes for
                    // every item.
                    shareDialog.dismiss();
                    // Position 0 shares the code as text; position 1 shares it along with the
                    // displayed QR bitmap.
                    switch (position) {
                        case 0:
                            WxPayUtil.shareText(my_invitation_code, 0);
                            break;
                        case 1:
                            // Needs the QR image to have loaded as a BitmapDrawable; with any other
                            // drawable, or none, nothing is shared.
                            if (!(myQRCode.getDrawable() instanceof BitmapDrawable)) {
                                break;
                            }
                            Bitmap bitmap = ((BitmapDrawable) myQRCode.getDrawable()).getBitmap();
                            WxPayUtil.shareWeb(my_invitation_code, my_invitation_code, my_invitation_code, bitmap, 1);
                            break;
                    }
                })
                .setOnCancelClickListener(Dialog::dismiss)
                .show();

    }
}
