package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evvivia.nftea.server.Server.*;

/** Coupons (legacy discount/*): templates from the seed, received coupons per user, the newcomer gift. */
class Coupons {
    final List<Map<String, Object>> owned = new ArrayList<>();
    final Set<Long> giftTaken = new HashSet<>();
    private final Server s;

    Coupons(Server s) {
        this.s = s;
        s.on("discount/disList.json", r -> r.page(templates(false)));
        s.on("discount/giftList.json", r -> r.page(templates(true)));
        s.on("discount/myDis.json", r -> r.page(mine(r.uid())));
        s.on("discount/getDis.json", r -> {
            Map<String, Object> t = template(r.id("discountId"));
            check(!yes(t.get("newcomer")), "新人券请在新人礼包领取");
            for (Map<String, Object> c : owned)
                check(lng(c.get("userId")) != r.uid() || !c.get("couponId").equals(t.get("id")), "您已领取过该优惠券");
            give(r.uid(), t);
            return new Said("领取成功！", true);
        });
        s.on("discount/getGift.json", r -> {
            check(giftTaken.add(r.uid()), "您已领取过新人礼包");
            for (Map<String, Object> t : templates(true)) give(r.uid(), t);
            return new Said("领取成功！", true);
        });
        s.on("discount/giftCount.json", r -> giftTaken.contains(r.uid()) ? 0 : templates(true).size());
    }

    private List<Map<String, Object>> templates(boolean newcomer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : s.seedList("coupons")) if (yes(t.get("newcomer")) == newcomer) out.add(t);
        return out;
    }

    Map<String, Object> template(long id) {
        for (Map<String, Object> t : s.seedList("coupons")) if (lng(t.get("id")) == id) return t;
        throw fail("优惠券不存在");
    }

    void give(long uid, Map<String, Object> t) {
        check(lng(t.get("stock")) > 0, "优惠券已领完");
        t.put("stock", lng(t.get("stock")) - 1);
        owned.add(with(t, "id", s.id(), "couponId", t.get("id"), "userId", uid, "used", false));
    }

    List<Map<String, Object>> mine(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : owned) if (lng(c.get("userId")) == uid && !yes(c.get("used"))) out.add(c);
        return out;
    }

    /** The user's coupons for the settlement screen, amounts as numbers. */
    List<Object> usable(long uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : mine(uid))
            out.add(m("id", c.get("id"), "title", c.get("name"), "discountAmount", dec(c.get("discountAmount")), "limitAmount", dec(c.get("limitAmount"))));
        return out;
    }

    Map<String, Object> take(long uid, long id, BigDecimal goodsMoney) {
        for (Map<String, Object> c : mine(uid))
            if (lng(c.get("id")) == id) {
                check(goodsMoney.compareTo(dec(c.get("limitAmount"))) >= 0, "未满足优惠券使用条件");
                c.put("used", true);
                return c;
            }
        throw fail("优惠券不可用");
    }

    void giveBack(long id) {
        for (Map<String, Object> c : owned) if (lng(c.get("id")) == id) c.put("used", false);
    }
}
