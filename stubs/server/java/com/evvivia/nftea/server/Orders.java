package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvivia.nftea.server.Server.*;
import static com.evvivia.nftea.server.Shop.list;

/** Orders and payments: NFT buy/pay (wallet pays; cashier, WeChat, Alipay stay unpaid); legacy orders, comments, logistics. */
class Orders {
    static final long MINUTES = 60_000L;
    static final String[] STATUS = {"", "WaitPay", "WaitLogistics", "WaitConfirm", "WaitComment", "Complete", "Cancel", "", "", "Close"};
    static final String[] DESC = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "", "", "已关闭"};
    final Map<String, Map<String, Object>> nftOrders = new LinkedHashMap<>(), payments = new HashMap<>(), temps = new HashMap<>();
    final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    private final Server s;

    Orders(Server s) {
        this.s = s;
        comments.addAll(s.seedList("comments"));
        // NFT
        s.on("api/oms/order/chain/buy_now", r -> {
            Map<String, Object> u = r.user(), g = s.shop.nft(r.need("goodsKey", "请选择藏品"));
            check(yes(u.get("isAuth")), "请先完成实名认证");
            Map<String, Object> ben = s.nft.benefits(r.uid());
            Map<String, Object> d = map(ben.get("discount"));
            if (!s.shop.started(g)) {
                check(ben.get("prioritybuy") != null, "敬请期待，" + fmt(lng(g.get("saleAt"))) + " 开售");
                check(System.currentTimeMillis() >= lng(g.get("saleAt")) - 10 * MINUTES, "只能提前10分钟购买哦");
            }
            check(lng(g.get("stock")) > 0, "已售完");
            g.put("stock", lng(g.get("stock")) - 1);
            BigDecimal price = dec(g.get("price"));
            BigDecimal amount = d == null ? price : money(price.multiply(dec(d.get("discount"))).divide(BigDecimal.TEN));
            String sn = "N" + System.currentTimeMillis() + s.id();
            long exp = System.currentTimeMillis() + 15 * MINUTES;
            nftOrders.put(sn, m("sn", sn, "userId", r.uid(), "goodsKey", g.get("key"), "type", "normal", "status", "unpaid",
                    "statusName", "待付款", "paymentStatus", "unpaid", "price", price, "amount", amount, "totalAmount", amount,
                    "quantity", 1, "expired", fmt(exp), "expireAt", exp, "createDate", now(), "payMethodName", "",
                    "cardKey", d == null ? null : d.get("cardKey"),
                    "items", Collections.singletonList(m("image", g.get("image"), "name", g.get("name"), "fullName", g.get("name"),
                            "price", price, "quantity", 1, "goodsKey", g.get("key"), "goodsSn", g.get("sn")))));
            return m("orderSn", sn);
        });
        s.on("api/oms/payment/create", r -> {
            Map<String, Object> u = r.user(), o = nftOrder(r, r.q("orderSn"));
            check("unpaid".equals(o.get("status")), "订单已关闭或已支付");
            String method = r.need("paymentMethod", "请选择支付方式");
            BigDecimal amount = dec(o.get("amount"));
            if (method.equals("balancePay")) {
                check(Users.balance(u).compareTo(amount) >= 0, "余额不足");
                s.wallet.book(u, 1, "memberPayment", "购买藏品", str(o.get("sn")), amount.negate());
                grant(o, "余额支付");
                return new Said("支付成功", o.get("sn"));
            }
            check(Arrays.asList("hmCashierPay", "wxPayApp", "alipayApp").contains(method), "不支持的支付方式");
            String psn = "P" + s.id();
            payments.put(psn, m("paymentSn", psn, "orderSn", o.get("sn"), "method", method, "userId", r.uid()));
            String way = method.equals("wxPayApp") ? "Weixin" : method.equals("alipayApp") ? "Alipay" : method;
            return with(payload(way, psn, amount), "mer_order_no", psn, "order_amt", amount, "pay_type", method, "goods_name", o.get("sn"));
        });
        s.on("api/oms/payment/get_status", r -> {
            Map<String, Object> p = payments.get(r.need("paymentSn", "支付单不存在"));
            check(p != null && lng(p.get("userId")) == r.uid(), "支付单不存在");
            Map<String, Object> o = nftOrder(r, str(p.get("orderSn")));
            check(!"unpaid".equals(o.get("status")) && !"closed".equals(o.get("status")), "订单未支付");
            return new Said("支付成功", o.get("sn"));
        });
        s.on("api/oms/order/mine", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : nftOrders.values())
                if (lng(o.get("userId")) == r.uid() && (Shop.empty(r.q("status")) || r.q("status").equals(expire(o).get("status")))) out.add(0, expire(o));
            return r.page(out);
        });
        s.on("api/oms/order/chain/detail", r -> nftOrder(r, r.q("sn")));
        // legacy
        s.on("order/fillOrder.json", r -> {
            Map<String, Object> u = r.user(), k = s.shop.skus.get(r.id("priceId")), team = null;
            check(k != null, "商品规格不存在");
            Map<String, Object> g = s.shop.goods(lng(k.get("goodsId")));
            long type = r.q("type") == null ? lng(g.get("type")) : r.id("type");
            if (r.q("teamId") != null) {
                team = s.shop.team(r.id("teamId"));
                check(s.shop.openTeams(lng(g.get("id"))).contains(team), "该团已满或已结束");
                check(!list(team.get("members")).contains(u.get("id")), "您已在该团中");
            } else if (type == 3) {
                for (Map<String, Object> t : s.shop.openTeams(lng(g.get("id")))) if (!list(t.get("members")).contains(u.get("id"))) team = t;
            }
            Map<String, Object> line = m("goodsId", g.get("id"), "skuId", k.get("id"), "amount", r.id("amount"),
                    "price", s.shop.price(g, k, lng(g.get("type")) != 1));
            return fill(u, Collections.singletonList(line), lng(g.get("type")) == 3, team == null ? null : team.get("id"));
        });
        s.on("order/carFillOrder.json", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> l : s.shop.lines(r.uid())) {
                Map<String, Object> k = s.shop.skus.get(lng(l.get("skuId")));
                if (lng(l.get("checked")) == 1 && lng(k.get("stock")) > 0)
                    lines.add(with(l, "cartLineId", l.get("id"), "price", dec(k.get("price"))));
            }
            check(!lines.isEmpty(), "请选择要结算的商品");
            return fill(r.user(), lines, false, null);
        });
        s.on("order/order.json", r -> {
            Map<String, Object> u = r.user(), t = temps.get(str(r.q("tempOrderNo")));
            check(t != null && lng(t.get("userId")) == r.uid(), "订单已失效，请重新下单");
            check(r.q("addressId") != null, "你还没有选择收货地址哦！");
            Map<String, Object> a = s.addresses.legacy(r.uid(), r.id("addressId"));
            BigDecimal goodsMoney = dec(t.get("goodsPrice")), postage = dec(t.get("postage")), discount = BigDecimal.ZERO;
            for (Map<String, Object> l : list(t.get("lines")))
                check(lng(l.get("amount")) <= lng(s.shop.skus.get(lng(l.get("skuId"))).get("stock")), "库存不足");
            Map<String, Object> coupon = r.q("discountId") == null ? null : s.coupons.take(r.uid(), r.id("discountId"), goodsMoney);
            if (coupon != null) discount = dec(coupon.get("discountAmount"));
            List<Object> goods = new ArrayList<>();
            Object teamId = t.get("teamId");
            for (Map<String, Object> l : list(t.get("lines"))) {
                Map<String, Object> k = s.shop.skus.get(lng(l.get("skuId"))), g = s.shop.goods(lng(l.get("goodsId")));
                k.put("stock", lng(k.get("stock")) - lng(l.get("amount")));
                goods.add(m("id", s.id(), "goodsId", g.get("id"), "skuId", k.get("id"), "title", g.get("title"), "unitPrice", l.get("price"),
                        "specification", k.get("specification"), "amount", l.get("amount"), "picture", g.get("picture"), "afterStatus", "NoAfter",
                        "totalPrice", money(dec(l.get("price")).multiply(BigDecimal.valueOf(lng(l.get("amount")))))));
                s.shop.cart.removeIf(c -> c.get("id").equals(l.get("cartLineId")));
                if (yes(t.get("team")) && teamId == null) teamId = s.shop.openTeam(u, g, k.get("id")).get("id");
            }
            BigDecimal total = money(goodsMoney.add(postage).subtract(discount).max(new BigDecimal("0.01")));
            long timeout = System.currentTimeMillis() + 30 * MINUTES;
            Map<String, Object> o = m("id", s.id(), "orderNo", "D" + System.currentTimeMillis() + s.id(), "userId", r.uid(), "goods", goods,
                    "goodsAmount", goods.size(), "goodsMoney", goodsMoney, "postage", postage, "discountMoney", discount,
                    "orderMoney", total, "buyerRemark", r.q("remark"), "timeout", timeout, "teamId", teamId,
                    "couponId", coupon == null ? null : coupon.get("id"), "createTime", now(), "payTime", "", "sendTime", "",
                    "logisticsTime", "", "receiveTime", "", "address", m("name", a.get("name"), "phone", a.get("phone"),
                            "addr", a.get("address"), "addrDetail", a.get("detailAddress")));
            status(o, 1);
            orders.put(lng(o.get("id")), o);
            temps.remove(str(r.q("tempOrderNo")));
            return m("id", o.get("id"), "orderNo", o.get("orderNo"), "orderMoney", total.toPlainString(), "timeout", timeout);
        });
        s.on("order/orderList.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : orders.values())
                if (lng(o.get("userId")) == r.uid() && !yes(o.get("deleted"))
                        && (Shop.empty(r.q("status")) || r.q("status").equals(sweep(o).get("status")))) out.add(0, sweep(o));
            return r.page(out);
        });
        s.on("order/orderDetail.json", r -> order(r, r.id("id")));
        s.on("order/orderPay.json", r -> {
            Map<String, Object> o = order(r, r.id("id"));
            check(lng(o.get("statusCode")) == 1, "订单已关闭或已支付");
            String way = r.need("payWay", "请选择支付方式");
            check(Arrays.asList("Weixin", "Alipay", "Unionpay").contains(way), "不支持的支付方式");
            String psn = "L" + s.id();
            payments.put(psn, m("paymentSn", psn, "orderId", o.get("id"), "method", way, "userId", r.uid()));
            return with(payload(way, psn, dec(o.get("orderMoney"))), "teamId", o.get("teamId") == null ? 0 : o.get("teamId"));
        });
        s.on("order/balancePay.json", r -> {
            Map<String, Object> u = r.user(), o = order(r, r.id("orderId"));
            check(lng(o.get("statusCode")) == 1, "订单已关闭或已支付");
            check(u.get("payPwd") != null, "请先设置支付密码");
            check(u.get("payPwd").equals(r.q("password")), "支付密码错误");
            BigDecimal amount = dec(o.get("orderMoney"));
            Map<String, Object> t = o.get("teamId") == null ? null : s.shop.team(lng(o.get("teamId")));
            check(t == null || lng(t.get("onAmount")) < lng(t.get("amount")), "该团已满");
            check(Users.balance(u).compareTo(amount) >= 0, "余额不足");
            s.wallet.book(u, 1, "memberPayment", "订单支付", str(o.get("orderNo")), amount.negate());
            s.wallet.commission(u, amount);
            status(o, 2).put("payTime", now());
            for (Map<String, Object> l : list(o.get("goods"))) {
                Map<String, Object> g = s.shop.goods(lng(l.get("goodsId")));
                g.put("saleAmount", lng(g.get("saleAmount")) + lng(l.get("amount")));
            }
            if (t != null) {
                t.put("onAmount", lng(t.get("onAmount")) + 1);
                objs(t.get("members")).add(u.get("id"));
            }
            return new Said("支付成功", o.get("id"));
        });
        s.on("order/cancelOrder.json", r -> {
            Map<String, Object> o = order(r, r.id("orderId"));
            check(lng(o.get("statusCode")) == 1, "该订单不能取消");
            cancel(o);
            return new Said("取消成功", true);
        });
        s.on("order/confirmOrder.json", r -> {
            Map<String, Object> o = order(r, r.id("orderId"));
            check(lng(o.get("statusCode")) == 3, "该订单不能确认收货");
            status(o, 4).put("receiveTime", now());
            return new Said("已确认收货", true);
        });
        s.on("order/shipmentRemind.json", r -> {
            Map<String, Object> o = order(r, r.id("orderId"));
            check(lng(o.get("statusCode")) == 2, "该订单不能提醒发货");
            o.put("remindTime", now());
            return new Said("提醒成功", true);
        });
        s.on("order/delOrder.json", r -> {
            Map<String, Object> o = order(r, r.id("orderId"));
            check(Arrays.asList(5L, 6L, 9L).contains(lng(o.get("statusCode"))), "该订单不能删除");
            o.put("deleted", true);
            return new Said("删除成功", true);
        });
        s.on("order/logistics.json", r -> {
            Object l = order(r, r.id("orderId")).get("logistics");
            return l != null ? l : m("com", "", "nu", "", "data", new ArrayList<>());
        });
        s.on("order/canComments.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : orders.values())
                if (lng(o.get("userId")) == r.uid() && o.get("orderNo").equals(r.q("orderNo")) && lng(o.get("statusCode")) == 4)
                    for (Map<String, Object> l : list(o.get("goods")))
                        if (!yes(l.get("commented"))) out.add(m("id", l.get("id"), "goodsPicture", l.get("picture")));
            return out;
        });
        s.on("order/comment.json", r -> {
            Map<String, Object> u = r.user();
            Object body = GSON.fromJson(r.body, Object.class);
            check(body != null, "评论内容不能为空");
            for (Object c : body instanceof List ? objs(body) : Collections.singletonList(body)) comment(u, (Map<?, ?>) c);
            return new Said("评论成功", true);
        });
        s.on("order/alreadyComment.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : comments) if (lng(c.get("userId")) == r.uid()) out.add(0, c);
            return r.page(out);
        });
        s.on("order/viewComment.json", r -> {
            for (Map<String, Object> c : comments) if (lng(c.get("id")) == r.id("id") && lng(c.get("userId")) == r.uid()) return c;
            throw fail("评论不存在");
        });
    }

    // ---- NFT ----

    private Map<String, Object> nftOrder(Server.Req r, String sn) {
        Map<String, Object> o = nftOrders.get(sn == null ? "" : sn);
        check(o != null && lng(o.get("userId")) == r.uid(), "订单不存在");
        return expire(o);
    }

    /** An unpaid order past its time closes and gives its stock back. */
    private Map<String, Object> expire(Map<String, Object> o) {
        if ("unpaid".equals(o.get("status")) && lng(o.get("expireAt")) < System.currentTimeMillis()) {
            o.put("status", "closed");
            o.put("statusName", "已关闭");
            Map<String, Object> g = s.shop.nft(str(o.get("goodsKey")));
            g.put("stock", lng(g.get("stock")) + 1);
        }
        return o;
    }

    private void grant(Map<String, Object> o, String method) {
        Map<String, Object> u = s.users.byId.get(lng(o.get("userId"))), g = s.shop.nft(str(o.get("goodsKey")));
        Map<String, Object> asset = s.nft.mint(u, g, "购买", str(o.get("sn")));
        o.putAll(m("status", "granted", "statusName", "已授予", "paymentStatus", "paid", "payMethodName", method, "txId", asset.get("txId")));
        g.put("sales", lng(g.containsKey("sales") ? g.get("sales") : 0) + 1);
        s.nft.useCard(str(o.get("cardKey")));
        s.messages.notify(u, "购买成功", "您购买的" + g.get("name") + "已放入您的藏品。");
    }

    /** Redeemed for the tea: the order that bought the asset shows as destroyed. */
    void destroyed(String sn) {
        Map<String, Object> o = nftOrders.get(sn == null ? "" : sn);
        if (o != null) o.putAll(m("status", "destroyed", "statusName", "已兑换"));
    }

    // ---- legacy ----

    private Map<String, Object> fill(Map<String, Object> u, List<Map<String, Object>> lines, boolean team, Object teamId) {
        BigDecimal goodsPrice = BigDecimal.ZERO, postage = BigDecimal.ZERO;
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> k = s.shop.skus.get(lng(l.get("skuId"))), g = s.shop.goods(lng(l.get("goodsId")));
            check(lng(l.get("amount")) > 0, "请选择数量");
            check(lng(l.get("amount")) <= lng(k.get("stock")), "库存不足");
            goodsPrice = goodsPrice.add(dec(l.get("price")).multiply(BigDecimal.valueOf(lng(l.get("amount")))));
            postage = postage.max(dec(g.get("postage")));
            goods.add(m("title", g.get("title"), "price", l.get("price"), "specification", k.get("specification"),
                    "amount", l.get("amount"), "picture", g.get("picture")));
        }
        String no = "T" + s.id();
        postage = money(postage);
        temps.put(no, m("userId", u.get("id"), "lines", lines, "goodsPrice", money(goodsPrice), "postage", postage, "team", team, "teamId", teamId));
        return m("tempOrderNo", no, "goods", goods, "goodsPrice", money(goodsPrice), "postage", postage, "discountPrice", dec(0),
                "totalPrice", money(goodsPrice.add(postage)), "address", s.addresses.legacyDefault(lng(u.get("id"))),
                "discounts", s.coupons.usable(lng(u.get("id"))));
    }

    Map<String, Object> order(Server.Req r, long id) {
        Map<String, Object> o = orders.get(id);
        check(o != null && lng(o.get("userId")) == r.uid() && !yes(o.get("deleted")), "订单不存在");
        return sweep(o);
    }

    static Map<String, Object> status(Map<String, Object> o, int code) {
        o.putAll(m("statusCode", code, "status", STATUS[code], "statusDesc", DESC[code]));
        return o;
    }

    private Map<String, Object> sweep(Map<String, Object> o) {
        if (lng(o.get("statusCode")) == 1 && lng(o.get("timeout")) < System.currentTimeMillis()) cancel(o);
        return o;
    }

    private void cancel(Map<String, Object> o) {
        status(o, 6);
        for (Map<String, Object> l : list(o.get("goods"))) {
            Map<String, Object> k = s.shop.skus.get(lng(l.get("skuId")));
            k.put("stock", lng(k.get("stock")) + lng(l.get("amount")));
        }
        if (o.get("couponId") != null) s.coupons.giveBack(lng(o.get("couponId")));
    }

    void ship(long id) {
        Map<String, Object> o = orders.get(id);
        check(o != null && lng(o.get("statusCode")) == 2, "订单不是待发货");
        status(o, 3).put("sendTime", now());
        o.put("logistics", m("com", "顺丰速运", "nu", "SF" + s.id(),
                "data", Collections.singletonList(m("context", "商家已发货，快件已揽收", "time", now(), "ftime", now()))));
    }

    private void comment(Map<String, Object> u, Map<?, ?> c) {
        long lineId = lng(c.get("id"));
        for (Map<String, Object> o : orders.values()) {
            if (lng(o.get("userId")) != lng(u.get("id")) || lng(o.get("statusCode")) != 4) continue;
            for (Map<String, Object> l : list(o.get("goods"))) {
                if (lng(l.get("id")) != lineId || yes(l.get("commented"))) continue;
                List<Object> pics = new ArrayList<>();
                if (c.get("picList") instanceof List) for (Object p : (List<?>) c.get("picList")) pics.add(m("picture", p));
                comments.add(m("id", s.id(), "goodsId", l.get("goodsId"), "userId", u.get("id"), "nickname", u.get("nickname"),
                        "avatar", u.get("avatar"), "content", str(c.get("content")), "star", c.get("star") == null ? 5 : lng(c.get("star")),
                        "picList", pics, "createTimeDate", now(), "goodsTitle", l.get("title"), "specification", l.get("specification"),
                        "goodsPicture", l.get("picture")));
                l.put("commented", true);
                boolean all = true;
                for (Map<String, Object> x : list(o.get("goods"))) all &= yes(x.get("commented"));
                if (all) status(o, 5);
                return;
            }
        }
        throw fail("该商品不能评价");
    }

    /** What the app hands to the WeChat/Alipay SDK stand-ins (which answer unpaid). */
    Map<String, Object> payload(String way, String sn, BigDecimal amount) {
        // Both payloads carry fixed merchant ids and a sign taken from s.hex rather than worked
        // out from the other fields. WeChat Pay and Alipay both check that sign against the
        // merchant's key, so their real SDKs would refuse these requests, and no payment made this
        // way ever reaches grant.
        return m("wxpay", !way.equals("Weixin") ? null : m("appid", "wx0000000000000000", "partnerid", "1000000000", "prepayid", sn,
                "package", "Sign=WXPay", "noncestr", s.hex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", s.hex(32)),
                "alipay", !way.equals("Alipay") ? null : "app_id=0&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                        + sn + "\",\"total_amount\":\"" + amount + "\"}&sign=" + s.hex(32));
    }
}
