package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvivia.nftea.server.Server.*;

/**
 * Balance ledger (NFT deposits; legacy records 0 recharge, 1 expense, 2 commission), withdrawals (pending until
 * {@link Server#settleWithdrawal}), recharges (third-party, left unpaid), bank cards, the invite tree.
 */
class Wallet {
    final List<Map<String, Object>> ledger = new ArrayList<>(), cards = new ArrayList<>();
    final Map<String, Map<String, Object>> withdrawals = new LinkedHashMap<>(), recharges = new LinkedHashMap<>();
    private final Server s;

    Wallet(Server s) {
        this.s = s;
        s.on("api/user/chain/wallet", r -> wallet(r.user()));
        s.on("api/user/withdraw/apply", r -> {
            Map<String, Object> u = r.user();
            BigDecimal amount = r.dec("amount");
            String memo = r.need("memo", "申请备注不能为空");
            check(amount.signum() > 0 && amount.compareTo(Users.balance(u)) <= 0, "提现金额不正确");
            book(u, 1, "adminChargeback", "提现申请", memo, amount.negate());
            String key = "w" + s.id();
            withdrawals.put(key, m("id", key, "userId", u.get("id"), "money", money(amount), "status", "pending"));
            return new Said("提现申请已提交，请等待审核！", wallet(u));
        });
        s.on("bank/bankList.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cards) if (lng(c.get("userId")) == r.uid()) out.add(c);
            return out;
        });
        s.on("bank/addBank.json", r -> {
            long uid = r.uid();
            String no = r.need("bankAccount", "请输入正确的银行卡号");
            check(no.matches("\\d{12,19}"), "请输入正确的银行卡号");
            String holder = r.need("bankName", "请输入持卡人姓名"), phone = Users.phone(r.q("phone"));
            s.users.useCode(phone, "Register", r.q("code"));
            String end = no.substring(no.length() - 4);
            cards.add(m("id", s.id(), "userId", uid, "bank", r.q("bank"), "bankAccount", no, "bankName", holder,
                    "hideBankName", "**** **** **** " + end, "bankEndName", end, "phone", phone, "available", true));
            return new Said("添加成功", true);
        });
        s.on("bank/delBank.json", r -> {
            long uid = r.uid();
            cards.removeIf(c -> lng(c.get("userId")) == uid && r.all("bankIds").contains(str(c.get("id"))));
            return new Said("删除成功", true);
        });
        s.on("bank/balance.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : ledger)
                if (lng(e.get("userId")) == r.uid() && str(e.get("kind")).equals(r.q("type"))) out.add(0, e);
            return r.page(out);
        });
        s.on("bank/withdraw.json", r -> {
            Map<String, Object> u = r.user();
            BigDecimal amount = r.dec("money");
            check(u.get("payPwd") != null && u.get("payPwd").equals(r.q("password")), "支付密码错误");
            check(amount.compareTo(new BigDecimal("0.10")) >= 0 && amount.compareTo(Users.balance(u)) <= 0, "提现金额不正确");
            String to;
            if ("0".equals(r.q("type"))) {
                check(yes(u.get("bindAlipay")), "还没有绑定支付宝，无法提现！");
                to = "支付宝";
            } else {
                Map<String, Object> card = null;
                for (Map<String, Object> c : cards) if (lng(c.get("userId")) == r.uid() && str(c.get("id")).equals(r.q("bankId"))) card = c;
                check(card != null, "请选择到账银行卡");
                to = "银行卡" + card.get("bankEndName");
            }
            BigDecimal fee = money(amount.multiply(new BigDecimal("0.01")));
            book(u, 1, "adminChargeback", "提现到" + to + "（手续费" + fee + "）", "", amount.negate());
            String id = String.valueOf(s.id());
            withdrawals.put(id, m("id", id, "userId", u.get("id"), "money", money(amount), "fee", fee, "status", "pending"));
            return new Said("提现 ￥" + money(amount) + " 处理中…", id);
        });
        s.on("bank/recharge.json", r -> {
            BigDecimal amount = r.dec("money");
            check(amount.signum() > 0, "请填写充值金额");
            String way = r.need("payway", "请选择支付方式"), sn = "R" + s.id();
            recharges.put(sn, m("sn", sn, "userId", r.uid(), "money", money(amount), "payway", way, "status", "unpaid"));
            return s.orders.payload(way, sn, money(amount));
        });
        s.on("bank/relation.json", r -> {
            Map<String, Object> u = r.user(), inviter = u.get("inviterId") == null ? null : s.users.byId.get(lng(u.get("inviterId")));
            return m("list", team(r.uid()), "my_invitation_code", u.get("invitationCode"),
                    "invite_name", inviter == null ? "" : inviter.get("nickname"));
        });
        s.on("bank/nextRelation.json", r -> {
            r.user();
            Map<String, Object> u = s.users.byId.get(r.id("userId"));
            check(u != null, "用户不存在");
            List<Object> list = team(lng(u.get("id")));
            return m("avatar", u.get("avatar"), "nickname", u.get("nickname"), "create_time", u.get("createDate"),
                    "profit", profit(r.uid(), lng(u.get("id"))), "nextCount", list.size(), "list", list);
        });
    }

    /** Moves a user's balance and writes the entry both the NFT and the legacy screens read. */
    void book(Map<String, Object> u, int kind, String type, String title, String memo, BigDecimal signed) {
        BigDecimal b = money(Users.balance(u).add(signed));
        check(b.signum() >= 0, "余额不足");
        u.put("balance", b);
        String t = now();
        ledger.add(m("key", "d" + s.id(), "userId", u.get("id"), "kind", kind, "type", type, "title", title, "memo", memo,
                "credit", money(signed.max(BigDecimal.ZERO)), "debit", money(signed.min(BigDecimal.ZERO).negate()), "balance", b,
                "createDate", t, "desc", title, "money", money(signed), "time", t));
    }

    /** The buyer's inviter earns 5% of a legacy order paid, booked with the buyer's id as memo. */
    void commission(Map<String, Object> buyer, BigDecimal paid) {
        if (buyer.get("inviterId") == null) return;
        book(s.users.byId.get(lng(buyer.get("inviterId"))), 2, "commission", "佣金收入", str(buyer.get("id")),
                money(paid.multiply(new BigDecimal("0.05"))));
    }

    private Map<String, Object> wallet(Map<String, Object> u) {
        List<Object> deposits = new ArrayList<>();
        for (Map<String, Object> e : ledger) if (e.get("userId").equals(u.get("id"))) deposits.add(0, e);
        return m("balance", Users.balance(u).toPlainString(), "walletAddress", u.get("walletAddress"), "nickname", u.get("nickname"),
                "cardbg", s.url() + "img/cardbg.png", "cardno", u.get("cardno"), "todayAction", "0", "deposits", deposits);
    }

    /** Those a user invited, with the commission they brought the viewer. */
    private List<Object> team(long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : s.users.invitedBy(uid))
            out.add(m("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "profit", profit(uid, lng(u.get("id")))));
        return out;
    }

    private String profit(long uid, long from) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> e : ledger)
            if (lng(e.get("userId")) == uid && lng(e.get("kind")) == 2 && String.valueOf(from).equals(e.get("memo"))) sum = sum.add(dec(e.get("money")));
        return money(sum).toPlainString();
    }

    void settle(String id, boolean paid) {
        Map<String, Object> w = withdrawals.get(id);
        check(w != null && "pending".equals(w.get("status")), "提现申请不存在或已处理");
        w.put("status", paid ? "paid" : "refused");
        if (!paid) book(s.users.byId.get(lng(w.get("userId"))), 0, "adminRefunds", "提现退回", id, dec(w.get("money")));
    }
}
