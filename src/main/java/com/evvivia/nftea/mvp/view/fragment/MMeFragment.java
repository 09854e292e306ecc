/*
 * Shows the current user's summary and routes each entry through open(), which sends logged-out
 * users to login and holds back screens that need cached user info until it is loaded. Login state
 * is read from the stored token at every check, and user info is fetched again whenever the
 * fragment becomes visible, through onResume or onHiddenChanged. A successful fetch caches the
 * bean in the app's user config before rendering, which is what open() later checks. The displayed
 * wallet address is also kept for the copy action.
 */
package com.evvivia.nftea.mvp.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.frg.BaseMvpFragment;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.MMeContract;
import com.evvivia.nftea.mvp.presenter.MMePresenter;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAddressListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationCenterActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTInviteActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyCardsActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyInfoActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyNewsActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyTeaHouseActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyWalletActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalInfoActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTSettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的: user summary and the entries to the user's NFT screens. Logged out, every entry opens login.
 */
public class MMeFragment extends BaseMvpFragment<MMePresenter> implements MMeContract.View {
    @BindView(R.id.llyout_header)
    LinearLayout llyoutHeader;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_mobile)
    TextView txtMobile;
    @BindView(R.id.txt_auth_status)
    TextView txtAuthStatus;
    @BindView(R.id.txt_wallet_address)
    TextView txtWalletAddress;
    @BindView(R.id.txt_tea_house)
    TextView txtTeaHouse;
    @BindView(R.id.txt_order)
    TextView txtOrder;
    @BindView(R.id.txt_wallet)
    TextView txtWallet;
    @BindView(R.id.txt_blind_box)
    TextView txtBlindBox;
    @BindView(R.id.txt_cards)
    TextView txtCards;
    @BindView(R.id.txt_invite)
    TextView txtInvite;
    @BindView(R.id.txt_identification)
    TextView txtIdentification;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_news)
    TextView txtNews;
    @BindView(R.id.txt_setting)
    TextView txtSetting;

    /**
     * Set only by showUserInfo and null when logged out; copyWalletAddress reads it, so the copied
     * text matches what is displayed.
     */
    private String walletAddress;

    public static MMeFragment newInstance() {
        MMeFragment fragment = new MMeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected MMePresenter createPresenter() {
        return new MMePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mme;
    }

    @Override
    public void initListener() {
        super.initListener();
        // true marks screens that read the cached user info; false ones open as soon as the user
        // is logged in.
        llyoutHeader.setOnClickListener(v -> open(NFTMyInfoActivity.class, true));
        imgAvatar.setOnClickListener(v -> open(NFTPersonalInfoActivity.class, true));
        txtWalletAddress.setOnClickListener(v -> copyWalletAddress());
        txtTeaHouse.setOnClickListener(v -> open(NFTMyTeaHouseActivity.class, false));
        txtOrder.setOnClickListener(v -> open(NFTOrderListActivity.class, false));
        txtWallet.setOnClickListener(v -> open(NFTMyWalletActivity.class, false));
        txtBlindBox.setOnClickListener(v -> open(NFTMyBlindBoxActivity.class, false));
        txtCards.setOnClickListener(v -> open(NFTMyCardsActivity.class, false));
        txtInvite.setOnClickListener(v -> open(NFTInviteActivity.class, true));
        txtIdentification.setOnClickListener(v -> open(NFTIdentificationCenterActivity.class, true));
        txtAddress.setOnClickListener(v -> open(NFTAddressListActivity.class, false));
        txtNews.setOnClickListener(v -> open(NFTMyNewsActivity.class, false));
        txtSetting.setOnClickListener(v -> open(NFTSettingActivity.class, false));
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // No fetch happens while the fragment is hidden; onHiddenChanged fetches once it is shown
        // again.
        if (!isHidden()) {
            loadUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Together with onResume this refetches on every return to the screen, so changes made
        // elsewhere, such as logging out in settings, are picked up.
        if (!hidden) {
            loadUserInfo();
        }
    }

    private boolean isLogin() {
        // Only a non-empty stored token counts as logged in; the settings logout sets it to an
        // empty string.
        return !TextUtils.isEmpty(UserSP.get().getToken());
    }

    private void loadUserInfo() {
        if (isLogin()) {
            mPresenter.getUserMyInfo();
        } else {
            // When logged out the header is reset without any request.
            showUserInfo(null);
        }
    }

    /**
     * needInfo: the target reads the cached user info, so it opens only once that is loaded.
     */
    private void open(Class<?> cls, boolean needInfo) {
        if (!isLogin()) {
            startActivity(NFTLoginActivity.class);
            return;
        }
        // Example: right after login, before getUserMyInfo has answered, tapping the header toasts
        // and starts a fetch; a tap after the response opens NFTMyInfoActivity.
        if (needInfo && App.getInstance().getUserConfig().getUserInfoResult() == null) {
            toast("用户信息加载中，请稍后");
            mPresenter.getUserMyInfo();
            return;
        }
        startActivity(cls);
    }

    private void copyWalletAddress() {
        // Nothing is copied when logged out or when the user has no wallet address.
        if (TextUtils.isEmpty(walletAddress)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the bare address, not the decorated text shown in txtWalletAddress.
        cmb.setPrimaryClip(ClipData.newPlainText("content", walletAddress));
        toast("复制成功！");
    }

    private void showUserInfo(NFTUserInfoBean bean) {
        // walletAddress is updated first, so the copy action and the text set below agree.
        walletAddress = bean == null ? null : bean.getWalletAddress();
        // Runs for both states, with a null path when logged out.
        GlideUtil.loadAvatar(requireContext(), bean == null ? null : bean.getAvatar(), imgAvatar);
        if (bean == null) {
            // The logged-out state clears every text field and puts a login prompt in the
            // nickname; a header tap then leads to login through open().
            txtNickname.setText("点击登录");
            txtMobile.setText("");
            txtAuthStatus.setText("");
            txtWalletAddress.setText("");
            return;
        }
        txtNickname.setText(TextUtils.isEmpty(bean.getNickname()) ? "未设置昵称" : bean.getNickname());
        String mobile = bean.getMobile();
        // Only an 11-character number is masked, keeping its first three and last four characters:
        // 12345678901 shows as 123****8901. Any other length, or null, is set unchanged.
        txtMobile.setText(mobile != null && mobile.length() == 11
                ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        // Boolean.TRUE.equals treats a null isAuth as not verified without unboxing it.
        txtAuthStatus.setText(Boolean.TRUE.equals(bean.getIsAuth()) ? "已实名认证" : "未实名认证");
        // An empty address leaves the row blank instead of showing the label alone.
        txtWalletAddress.setText(TextUtils.isEmpty(walletAddress) ? "" : "钱包地址：" + walletAddress + "（点击复制）");
    }

    @Override
    public void getUserMyInfoSuccess(NFTUserInfoBean bean) {
        // Caching before rendering lets open() admit needInfo screens as soon as this callback has
        // run.
        App.getInstance().getUserConfig().setUserInfoResult(bean);
        showUserInfo(bean);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }
}
