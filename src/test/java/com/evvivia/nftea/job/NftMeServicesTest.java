/*
 * Checks the wallet, invite, benefit card and blind box screens reached from the Me tab. It reuses
 * NftMeTest's buy, open, page, rows and row helpers to open screens and read their lists. Each
 * test logs in with its own phone number, so balances, invitees, cards and box draws stay apart on
 * the server. The blind box test lowers the shared prize stock and restores it to ten in a finally
 * block.
 */
package com.evvivia.nftea.job;

import static com.evvivia.nftea.job.NftMeTest.buy;
import static com.evvivia.nftea.job.NftMeTest.open;
import static com.evvivia.nftea.job.NftMeTest.page;
import static com.evvivia.nftea.job.NftMeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTBalanceDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTInviteActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTInviteRecordActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxPrizeActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBoxPrizeRecordActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyCardDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyCardsActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyWalletActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTRegisterActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

/** Wallet, invite friends, benefit cards, blind boxes, each opened from the Me tab. */
public class NftMeServicesTest extends AppTest {

    @Test
    public void walletBalanceWithdrawalAndDetail() {
        String phone = "13900042301";
        buy(phone, "tea1");
        MMainActivity main = me();
        String address = txt(main, R.id.txt_wallet_address);
        click(main, R.id.txt_wallet);
        NFTMyWalletActivity wallet = next(main, NFTMyWalletActivity.class);
        // The detail list below records the purchase at −99.00, so 901.00 is what remains: 901.00
        // + 99.00 = 1000.00 before the purchase.
        assertEquals("901.00", txt(wallet, R.id.txt_balance));
        // The Me tab's label only has to contain the wallet's address, not equal it.
        assertTrue(address.contains(txt(wallet, R.id.txt_wallet_address)));

        click(wallet, R.id.txt_commit);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.txt_dialog_confirm).performClick();
        // An empty remark is refused by toast before any request is made.
        assertEquals("申请备注不能为空！", toast());
        ((TextView) d.findViewById(R.id.edt_dialog_name)).setText("提到银行卡");
        d.findViewById(R.id.txt_dialog_confirm).performClick();
        until(() -> "提现申请已提交，请等待审核！".equals(toast()));
        // The withdrawal takes the whole balance at once, leaving 0.00 on the server.
        assertEquals("0.00", server.balance(phone));

        click(wallet, R.id.txt_balance_detail);
        NFTBalanceDetailActivity detail = next(wallet, NFTBalanceDetailActivity.class);
        // There are two entries: row 0 is the withdrawal of 901.00 and row 1 is the purchase of
        // 99.00.
        assertEquals(2, rows(detail, R.id.rv_recycler_view));
        assertEquals("提现申请", text(NftMeTest.row(detail, R.id.rv_recycler_view, 0), R.id.txt_item_type));
        assertEquals("- 901.00", text(NftMeTest.row(detail, R.id.rv_recycler_view, 0), R.id.txt_item_account));
        assertEquals("提到银行卡", text(NftMeTest.row(detail, R.id.rv_recycler_view, 0), R.id.txt_item_title));
        assertEquals("购买藏品", text(NftMeTest.row(detail, R.id.rv_recycler_view, 1), R.id.txt_item_type));
        assertEquals("- 99.00", text(NftMeTest.row(detail, R.id.rv_recycler_view, 1), R.id.txt_item_account));
    }

    @Test
    public void invitePosterAndRecords() throws Exception {
        nftLogin("13900042401");
        NFTInviteActivity invite = open(R.id.txt_invite, NFTInviteActivity.class);
        String code = txt(invite, R.id.tv_invite_code);
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The QR bitmap's pixels are decoded with ZXing. The PURE_BARCODE hint reads the image as
        // a single unrotated code with only a plain margin.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        // The decoded link must end with incode= and the code shown on screen. The code must also
        // be non-empty, because an empty code would make the suffix check pass trivially.
        assertTrue(link, !code.isEmpty() && link.endsWith("incode=" + code));
        click(invite, R.id.llyout_save_img);
        assertEquals("保存成功", toast());
        // Exactly one saved file may end with the invite suffix.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, n) -> n.endsWith("的分享邀请.png"));
        assertEquals(1, saved.length);

        NFTLoginActivity login = launch(NFTLoginActivity.class);
        click(login, R.id.txt_register);
        NFTRegisterActivity reg = next(login, NFTRegisterActivity.class);
        type(reg, R.id.edt_username, "13900042402");
        click(reg, R.id.txt_get_code);
        // The register SMS code is read back from the server once it has been issued. The screen
        // has no other way to supply it.
        until(() -> server.smsCode("13900042402", "register") != null);
        type(reg, R.id.edt_code, server.smsCode("13900042402", "register"));
        type(reg, R.id.edt_psd, "abc123");
        // Registering with the inviter's code ties the new account to that inviter, which the
        // record list checks later.
        type(reg, R.id.edt_invite_code, code);
        click(reg, R.id.txt_register);
        // The register screen finishes once the server accepts the registration.
        until(reg::isFinishing);

        nftLogin("13900042401");
        invite = open(R.id.txt_invite, NFTInviteActivity.class);
        click(invite, R.id.tv_view_invite_records);
        NFTInviteRecordActivity records = next(invite, NFTInviteRecordActivity.class);
        assertEquals(1, rows(records, R.id.rv_recycler_view));
        // The invitee appears masked: the first three and last four digits of 13900042402 are
        // kept.
        assertEquals("139****2402", text(NftMeTest.row(records, R.id.rv_recycler_view, 0), R.id.txt_item_mobile));
    }

    @Test
    public void benefitCardsAndDetail() {
        String phone = "13900043001";
        nftLogin(phone);
        server.giveCard(phone, "card1");
        server.giveCard(phone, "card2");
        NFTMyCardsActivity cards = open(R.id.txt_cards, NFTMyCardsActivity.class);
        assertEquals(2, rows(cards, R.id.rv_recycler_view));

        // Row 1 is the discount card and row 0 the priority card, judging by the titles asserted
        // below.
        NftMeTest.row(cards, R.id.rv_recycler_view, 1).performClick();
        NFTMyCardDetailActivity card = next(cards, NFTMyCardDetailActivity.class);
        assertEquals("八五折卡", txt(card, R.id.txt_title));
        assertEquals("领取之日起30天有效", txt(card, R.id.txt_valid_date));
        assertEquals("3次", txt(card, R.id.txt_valid_times));
        assertEquals("8.5折", txt(card, R.id.txt_discount));
        // flag compares source resource ids, so the assertions tell the red close icon apart from
        // the check mark.
        assertEquals(R.mipmap.icon_close_red, flag(card, R.id.img_yx_benefit_flag));
        assertEquals(R.mipmap.gou_select, flag(card, R.id.img_discount_benefit_flag));

        NftMeTest.row(cards, R.id.rv_recycler_view, 0).performClick();
        card = next(cards, NFTMyCardDetailActivity.class);
        assertEquals("优先购卡", txt(card, R.id.txt_title));
        assertEquals("永久有效", txt(card, R.id.txt_valid_date));
        assertEquals("不限", txt(card, R.id.txt_valid_times));
        // A card without a discount hides its discount field.
        assertEquals(View.GONE, card.findViewById(R.id.txt_discount).getVisibility());
        assertEquals(R.mipmap.gou_select, flag(card, R.id.img_yx_benefit_flag));
    }

    static int flag(NFTMyCardDetailActivity a, int id) {
        // getCreatedFromResId is the Robolectric shadow's record of the resource the drawable was
        // loaded from.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The box of my blind boxes, opened from the Me tab. */
    static NFTMyBlindBoxDetailActivity box() {
        NFTMyBlindBoxActivity boxes = open(R.id.txt_blind_box, NFTMyBlindBoxActivity.class);
        // Each user is expected to hold exactly one box, so this helper always opens row 0.
        assertEquals(1, rows(boxes, R.id.rv_recycler_view));
        NftMeTest.row(boxes, R.id.rv_recycler_view, 0).performClick();
        return next(boxes, NFTMyBlindBoxDetailActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void blindBoxOpenClaimAndPrizes() {
        nftLogin("13900043101");
        NFTMyBlindBoxDetailActivity box = box();
        assertEquals("拆开看看", txt(box, R.id.txt_open_box));
        assertTrue(txt(box, R.id.txt_join_people).matches("已有\\d+人参与"));
        click(box, R.id.cv_open_box);
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize.isShowing());
        prize.findViewById(R.id.obtain_prize_btn).performClick();
        // the opened box's own screen offers the claim next, not a second opening
        assertEquals("领取我的奖品", txt(box, R.id.txt_open_box));

        // Opening the box screen again shows that the claim state comes from the server and not
        // only from the old screen.
        box = box();
        assertEquals("领取我的奖品", txt(box, R.id.txt_open_box));
        click(box, R.id.cv_open_box);
        assertEquals("领取成功", toast());
        assertEquals("查看我的奖品", txt(box, R.id.txt_open_box));
        click(box, R.id.llayout_prize_records);
        NFTMyBoxPrizeRecordActivity records = next(box, NFTMyBoxPrizeRecordActivity.class);
        assertEquals("茶友3101", text(NftMeTest.row(records, R.id.rv_recycler_view, 0), R.id.txt_item_username));

        click(box, R.id.cv_open_box);
        NFTMyBlindBoxPrizeActivity prizes = next(box, NFTMyBlindBoxPrizeActivity.class);
        RecyclerView all = page(prizes, 0, "prizeType", "all");
        assertEquals(1, all.getAdapter().getItemCount());
        String type = ((GoAdapter<NFTBlindBoxPrizeRecordBean>) all.getAdapter()).getItemData(0).getPrizeType().name();
        // The single record's prize type decides which filtered tab holds it: goods shows it on
        // tab 1 and card on tab 2, and the other tab is empty.
        assertEquals(type.equals("goods") ? 1 : 0, page(prizes, 1, "prizeType", "goods").getAdapter().getItemCount());
        assertEquals(type.equals("card") ? 1 : 0, page(prizes, 2, "prizeType", "card").getAdapter().getItemCount());

        // With stock at zero, the next user's draw loses. The finally block restores ten, so other
        // tests drawing from box1 can still win.
        server.setPrizeStock("box1", 0);
        try {
            nftLogin("13900043102");
            box = box();
            click(box, R.id.cv_open_box);
            assertEquals("您来晚了，奖品被抽完了！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.go_tv_message)).getText().toString());
            // A losing draw marks the box as not won, and that state persists when the screen is
            // opened again.
            assertEquals("未中奖", txt(box, R.id.txt_open_box));
            box = box();
            assertEquals("未中奖", txt(box, R.id.txt_open_box));
            click(box, R.id.cv_open_box);
            // Tapping a box that lost shows a thank-you toast instead of another draw.
            assertEquals("未抽中奖，感谢您的参与！", toast());
        } finally {
            server.setPrizeStock("box1", 10);
        }
    }
}
