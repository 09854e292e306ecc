package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvivia.nftea.server.Server.*;
import static com.evvivia.nftea.server.Shop.list;

/** NFT holdings, transfers, redemption, benefit cards, blind boxes, invites and real-name certification. */
class Nft {
    static final String[] MODEL = {"threeDModelUrl", "threeDModelMtl", "threeDModelImage", "threeDModelObjName", "threeDModelMtlName", "threeDModelImgName"};
    final List<Map<String, Object>> assets = new ArrayList<>(), transfers = new ArrayList<>(), cards = new ArrayList<>(), records = new ArrayList<>();
    final Map<String, Map<String, Object>> boxes = new LinkedHashMap<>();
    private final Server s;

    Nft(Server s) {
        this.s = s;
        s.on("api/user/chain/assets", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : assets)
                if (lng(a.get("ownerId")) == r.uid() && "active".equals(a.get("state"))) {
                    Map<String, Object> g = s.shop.nft(str(a.get("goodsKey")));
                    out.add(0, with(a, "image", g.get("image"), "name", g.get("name"), "merchantName", g.get("merchantName"), "merchantLogo", g.get("merchantLogo")));
                }
            return r.page(out);
        });
        s.on("api/user/chain/asset_detail", r -> {
            Map<String, Object> u = r.user(), a = owned(r), g = s.shop.nft(str(a.get("goodsKey")));
            return with(s.shop.nft(g), "sn", a.get("sn"), "goodsSn", g.get("sn"), "goodsKey", g.get("key"), "shardId", a.get("shardId"),
                    "assetId", a.get("assetId"), "txId", a.get("txId"), "createDate", a.get("createDate"), "userName", u.get("nickname"),
                    "walletAddress", u.get("walletAddress"), "description", g.get("introduction"));
        });
        s.on("api/user/chain/give", r -> {
            Map<String, Object> u = r.user(), a = owned(r), g = s.shop.nft(str(a.get("goodsKey")));
            String account = r.need("friendAccount", "好友的手机账号或钱包地址不能为空！");
            Map<String, Object> to = account.startsWith("0x") ? s.users.byWallet(account) : s.users.byMobile(account);
            check(to != null, "该用户不存在");
            check(to != u, "不能转赠给自己");
            a.put("ownerId", to.get("id"));
            a.put("txId", s.txId());
            transfers.add(m("goodsName", g.get("name"), "fromUserId", u.get("id"), "toUserId", to.get("id"), "fromUserName", u.get("nickname"),
                    "fromUserAvatar", u.get("avatar"), "fromAddr", u.get("walletAddress"), "toUserName", to.get("nickname"),
                    "toUserAvatar", to.get("avatar"), "toAddr", to.get("walletAddress"), "typeName", "转赠", "status", 0,
                    "txId", a.get("txId"), "createDate", now()));
            s.shop.chain(g, u.get("nickname"), to.get("nickname"), "转赠", a.get("txId"));
            s.messages.notify(to, "收到转赠", u.get("nickname") + "转赠给您" + g.get("name"));
            return new Said("转赠成功", true);
        });
        s.on("api/user/chain/transfer_logs", r -> {
            String type = r.q("type");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : transfers) {
                String dir = lng(t.get("fromUserId")) == r.uid() ? "out" : lng(t.get("toUserId")) == r.uid() ? "into" : null;
                if (dir != null && (Shop.empty(type) || "all".equals(type) || dir.equals(type))) out.add(0, with(t, "type", dir));
            }
            return r.page(out);
        });
        s.on("api/user/chain/withdraw_nft", r -> {
            Map<String, Object> u = r.user(), a = owned(r), g = s.shop.nft(str(a.get("goodsKey")));
            Map<String, Object> to = s.addresses.receiver(r.uid(), r.q("receiverKey"));
            a.put("state", "destroyed");
            a.put("shipTo", to);
            s.orders.destroyed(str(a.get("paymentSn")));
            s.shop.chain(g, u.get("nickname"), to.get("consignee"), "提货", s.txId());
            return new Said("提货申请已提交，请等待发货", true);
        });
        s.on("api/user/card/my_optimal_benefits", r -> benefits(r.uid()));
        s.on("api/user/card/my_cards", r -> r.page(cards(r.uid())));
        s.on("api/user/card/my_card_detail", r -> {
            for (Map<String, Object> c : cards(r.uid())) if (c.get("key").equals(r.q("key"))) return c;
            throw fail("权益卡不存在");
        });
        s.on("api/user/blindbox/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : boxes.values()) if (lng(b.get("userId")) == r.uid()) out.add(0, with(b, "blindBox", box(b)));
            return r.page(out);
        });
        s.on("api/user/blindbox/detail/*", r -> {
            Map<String, Object> b = mine(r, r.tail), box = box(b);
            return with(box, "status", b.get("status"), "userBlindBoxKey", b.get("key"), "recordsTotal", records(box.get("key"), null).size());
        });
        s.on("api/user/blindbox/open_blind_box", r -> open(r.user(), mine(r, r.q("userBlindBoxKey"))));
        s.on("api/user/blindbox/claim_prize", r -> {
            Map<String, Object> u = r.user(), b = mine(r, r.q("userBlindBoxKey"));
            Map<String, Object> prize = map(b.get("prize"));
            check("unclaimed".equals(b.get("status")), "没有可领取的奖品");
            String key = str(prize.get("prizeKey"));
            if ("card".equals(prize.get("type"))) grantCard(u, key);
            if ("goods".equals(prize.get("type"))) mint(u, s.shop.nft(key), "盲盒", null);
            if ("coupon".equals(prize.get("type"))) s.coupons.give(r.uid(), s.coupons.template(lng(key)));
            b.put("status", "claimed");
            return new Said("领取成功", with(b, "blindBox", box(b)));
        });
        s.on("api/user/blindbox/prize_records/*", r -> r.page(records(box(mine(r, r.tail)).get("key"), null)));
        s.on("api/user/blindbox/my_prizes", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : records(null, r.uid()))
                if (Shop.empty(r.q("type")) || r.q("type").equals(x.get("prizeType"))) out.add(x);
            return r.page(out);
        });
        s.on("api/mkt/invite/list", r -> s.seed.get("invites"));
        s.on("api/user/my_invite_records", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.users.invitedBy(r.uid()))
                out.add(0, m("avatar", u.get("avatar"), "nickname", u.get("nickname"), "mobile", mask(str(u.get("mobile"))), "createDate", u.get("createDate")));
            return r.page(out);
        });
        s.on("api/user/chain/authentication", r -> {
            Map<String, Object> u = r.user();
            String name = r.need("name", "姓名不能为空"), idCard = r.need("idCard", "请输入正确的身份证号码").toUpperCase();
            check(!yes(u.get("isAuth")), "您已完成实名认证");
            check(idCard.matches("\\d{17}[\\dX]"), "身份证号码格式不正确");
            for (Map<String, Object> o : s.users.byId.values()) check(!idCard.equals(o.get("idCard")), "该身份证已被认证");
            u.putAll(m("isAuth", true, "name", name, "idCard", idCard));
            return new Said("认证成功", true);
        });
    }

    /** A new user gets the gift boxes; a campaign may gift the inviter one too. */
    void joined(Map<String, Object> u, Map<String, Object> inviter) {
        for (Map<String, Object> box : s.seedList("blindBoxes")) {
            if (!yes(box.get("gift"))) continue;
            giveBox(u, box);
            for (Map<String, Object> c : s.seedList("invites"))
                if (inviter != null && yes(c.get("giftBlindBox")) && "ongoing".equals(c.get("status"))) giveBox(inviter, box);
        }
    }

    private void giveBox(Map<String, Object> u, Map<String, Object> box) {
        String key = "b" + s.id();
        boxes.put(key, m("key", key, "userId", u.get("id"), "blindBoxId", box.get("id"), "blindBoxKey", box.get("key"), "status", "unopened"));
    }

    Map<String, Object> mint(Map<String, Object> u, Map<String, Object> g, String typeName, String paymentSn) {
        long id = s.id(), n = 1;
        for (Map<String, Object> a : assets) if (a.get("goodsKey").equals(g.get("key"))) n++;
        Map<String, Object> a = m("goodsKey", g.get("key"), "shardId", String.valueOf(id), "assetId", "A" + id, "ownerId", u.get("id"),
                "sn", g.get("sn") + "#" + n, "txId", s.txId(), "createDate", now(), "state", "active", "paymentSn", paymentSn);
        assets.add(a);
        s.shop.chain(g, g.get("merchantName"), u.get("nickname"), typeName, a.get("txId"));
        return a;
    }

    private Map<String, Object> owned(Server.Req r) {
        for (Map<String, Object> a : assets)
            if (a.get("goodsKey").equals(r.q("goodsKey")) && a.get("shardId").equals(r.q("shardId")) && lng(a.get("ownerId")) == r.uid()
                    && "active".equals(a.get("state"))) return a;
        throw fail("藏品不存在或不属于您");
    }

    // ---- benefit cards ----

    void grantCard(Map<String, Object> u, String templateKey) {
        for (Map<String, Object> t : s.seedList("cards")) {
            if (!t.get("key").equals(templateKey)) continue;
            long id = s.id(), now = System.currentTimeMillis();
            Map<String, Object> c = with(t, "key", "c" + id, "id", id, "userId", u.get("id"));
            if ("perdiem".equals(t.get("validityType"))) {
                long end = now + 86_400_000L * lng(t.get("days"));
                c.putAll(m("beginDate", iso(now), "endDate", iso(end), "endAt", end));
            }
            cards.add(c);
        }
    }

    /** The user's cards still valid: in date, and a times card with uses left. */
    List<Map<String, Object>> cards(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cards)
            if (lng(c.get("userId")) == uid && (c.get("endAt") == null || lng(c.get("endAt")) > System.currentTimeMillis())
                    && (!"TCCard".equals(c.get("type")) || lng(c.get("effectiveTimes")) > 0)) out.add(c);
        return out;
    }

    /** The best of each benefit over the user's cards: priority buying, the lowest discount. */
    Map<String, Object> benefits(long uid) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> c : cards(uid))
            for (Map<String, Object> b : list(c.get("benefits"))) {
                Map<String, Object> from = m("memberCardId", c.get("id"), "cardKey", c.get("key"), "cardType", c.get("type"));
                if ("prioritybuy".equals(b.get("benefitCode")) && yes(b.get("benefitValue")) && !out.containsKey("prioritybuy"))
                    out.put("prioritybuy", with(from, "prioritybuy", true));
                if ("discount".equals(b.get("benefitCode"))) {
                    BigDecimal d = new BigDecimal(str(b.get("benefitValue")));
                    Map<String, Object> best = map(out.get("discount"));
                    if (d.signum() > 0 && d.compareTo(BigDecimal.TEN) < 0 && (best == null || d.compareTo(dec(best.get("discount"))) < 0))
                        out.put("discount", with(from, "discount", d));
                }
            }
        return out;
    }

    /** A times card spends one use when its discount is paid for. */
    void useCard(String key) {
        for (Map<String, Object> c : cards)
            if (c.get("key").equals(key) && "TCCard".equals(c.get("type"))) c.put("effectiveTimes", lng(c.get("effectiveTimes")) - 1);
    }

    // ---- blind boxes ----

    private Map<String, Object> mine(Server.Req r, String key) {
        Map<String, Object> b = boxes.get(key == null ? "" : key);
        check(b != null && lng(b.get("userId")) == r.uid(), "盲盒不存在");
        return b;
    }

    private Map<String, Object> box(Map<String, Object> userBox) {
        for (Map<String, Object> box : s.seedList("blindBoxes")) if (box.get("key").equals(userBox.get("blindBoxKey"))) return box;
        throw fail("盲盒不存在");
    }

    /** Draws by probability (percent) or, in stock mode, by the prizes left; takes one from the prize's stock. */
    private Map<String, Object> open(Map<String, Object> u, Map<String, Object> b) {
        check("unopened".equals(b.get("status")), "盲盒已开启");
        Map<String, Object> box = box(b), won = null;
        List<Map<String, Object>> prizes = list(box.get("prizes"));
        double left = 0, roll;
        for (Map<String, Object> p : prizes) left += lng(p.get("total"));
        roll = "stock".equals(box.get("mode")) ? s.rnd.nextDouble() * left : s.rnd.nextDouble() * 100;
        for (Map<String, Object> p : prizes) {
            roll -= "stock".equals(box.get("mode")) ? lng(p.get("total")) : Double.parseDouble(str(p.get("probability")));
            if (roll < 0) {
                won = p;
                break;
            }
        }
        String status = left == 0 || won != null && lng(won.get("total")) <= 0 ? "outofstock"
                : won == null || "nothing".equals(won.get("type")) ? "nothing" : "unclaimed";
        b.put("status", status);
        if (!status.equals("unclaimed")) return m("status", status, "type", "nothing", "title", "谢谢参与", "boxKey", box.get("key"));
        won.put("total", lng(won.get("total")) - 1);
        b.put("prize", won);
        long now = System.currentTimeMillis();
        records.add(0, m("boxId", box.get("id"), "boxKey", box.get("key"), "userId", u.get("id"), "nickname", u.get("nickname"),
                "avatar", u.get("avatar"), "userMobile", mask(str(u.get("mobile"))), "prizeId", won.get("id"), "prizeName", won.get("title"),
                "prizeImage", won.get("prizeImage"), "prizeType", won.get("type"), "probability", won.get("probability"),
                "createDate", iso(now), "createDateStr", fmt(now)));
        return with(won, "status", status, "tipImage", won.get("prizeImage"), "boxKey", box.get("key"), "prizeId", won.get("id"));
    }

    private List<Map<String, Object>> records(Object boxKey, Long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : records)
            if ((boxKey == null || boxKey.equals(x.get("boxKey"))) && (uid == null || lng(x.get("userId")) == uid)) out.add(x);
        return out;
    }
}
