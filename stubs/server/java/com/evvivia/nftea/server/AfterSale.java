/*
 * Keeps after-sale cases in memory against the order lines held by s.orders. apply() accepts line
 * ids only from one of the caller's orders with status code 2 to 5. Those lines must not already
 * be under after-sale, unless they belong to the case being modified. The amount must be above
 * zero and no more than the smaller of the lines' total and the order money. set() records each
 * status change, adds the newest history entry first and copies the status onto every line's
 * afterStatus. RefundClose puts the lines back to NoAfter, so they can be claimed again. move() is
 * the merchant side: on RefundSuccess it credits the buyer's wallet, and it gives the order status
 * 9 once every line is refunded.
 */
package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evvivia.nftea.server.Server.*;
import static com.evvivia.nftea.server.Shop.list;

/** After-sale cases on legacy orders. Cases wait for the merchant, whom tests play through {@link Server#moveCase}. */
class AfterSale {
    static final Map<String, String> DESC = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> cases = new LinkedHashMap<>();
    private final Server s;

    static {
        DESC.put("WaitBusinessHandle", "待商家处理");
        DESC.put("WaitBuyerHandle", "商家已拒绝，待买家处理");
        DESC.put("WaitBuyerReturn", "商家已同意，待买家退货");
        DESC.put("RefundSuccess", "退款成功");
        DESC.put("RefundClose", "退款关闭");
    }

    AfterSale(Server s) {
        this.s = s;
        s.on("after/canAfterGoods.json", r -> {
            Map<String, Object> o = s.orders.order(r, r.id("orderId"));
            List<Map<String, Object>> goods = new ArrayList<>();
            long code = lng(o.get("statusCode"));
            if (code >= 2 && code <= 5) goods = list(o.get("goods"));
            BigDecimal max = BigDecimal.ZERO;
            boolean open = goods.isEmpty();
            for (Map<String, Object> l : goods)
                if ("NoAfter".equals(l.get("afterStatus"))) {
                    max = max.add(dec(l.get("totalPrice")));
                    open = true;
                }
            check(open, "正在售后或售后成功");
            return m("maxAfterMoney", max.min(dec(o.get("orderMoney"))).toPlainString(), "list", goods);
        });
        s.on("after/refund.json", r -> apply(r, 1, null));
        s.on("after/saleReturn.json", r -> apply(r, 2, null));
        s.on("after/refundModify.json", r -> apply(r, 1, mine(r)));
        s.on("after/saleReturnModify.json", r -> apply(r, 2, mine(r)));
        s.on("after/afterDetail.json", r -> {
            Map<String, Object> c = mine(r);
            return with(c, "goods", lines(c), "tips", c.get("statusDesc"), "payWayDesc", "原路退回");
        });
        s.on("after/afterGoods.json", r -> lines(mine(r)));
        s.on("after/afterList.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cases.values()) if (lng(c.get("userId")) == r.uid()) out.add(0, c);
            return r.page(out);
        });
        s.on("after/afterPro.json", r -> {
            Map<String, Object> c = mine(r);
            List<Object> pics = new ArrayList<>();
            for (Object p : objs(c.get("pics"))) pics.add(m("realPicture", p));
            return m("proList", c.get("history"), "picList", pics);
        });
        for (String p : new String[]{"after/refundCancel.json", "after/saleReturnCancel.json"})
            s.on(p, r -> {
                Map<String, Object> c = mine(r);
                check(!c.get("status").equals("RefundSuccess") && !c.get("status").equals("RefundClose"), "当前状态不能撤销");
                set(c, "RefundClose", "买家", "买家撤销申请");
                return new Said("撤销申请成功", true);
            });
        for (String p : new String[]{"after/refundAgreeRefuse.json", "after/saleReturnAgreeRefuse.json"})
            s.on(p, r -> {
                Map<String, Object> c = mine(r);
                check(c.get("status").equals("WaitBuyerHandle"), "当前状态不能操作");
                set(c, "RefundClose", "买家", "买家同意商家的处理");
                return new Said("同意取消成功", true);
            });
        s.on("after/saleReturnBuyer.json", r -> {
            Map<String, Object> c = mine(r);
            check(c.get("status").equals("WaitBuyerReturn"), "当前状态不能填写物流");
            String company = r.need("companyName", "请选择物流公司"), sn = r.need("saleReturnSn", "请填写物流单号");
            c.put("returnShip", m("companyName", company, "companyCode", r.q("companyCode"), "saleReturnSn", sn, "desc", r.q("desc")));
            set(c, "WaitBusinessHandle", "买家", "买家已退货：" + company + " " + sn);
            return new Said("提交成功", true);
        });
        s.on("common/LogisticsCompany.json", r -> s.seed.get("logisticsCompanies"));
    }

    private Object apply(Server.Req r, int type, Map<String, Object> c) {
        Set<Long> ids = new LinkedHashSet<>();
        for (String id : r.all("ids")) ids.add(Long.parseLong(id));
        check(!ids.isEmpty(), "请选择售后商品");
        String reason = r.need("reason", "请选择退款原因");
        BigDecimal price = r.dec("afterPrice"), max = BigDecimal.ZERO;
        Map<String, Object> order = null;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> o : s.orders.orders.values())
            for (Map<String, Object> l : list(o.get("goods")))
                if (lng(o.get("userId")) == r.uid() && ids.contains(lng(l.get("id")))) {
                    check(order == null || order == o, "请选择同一订单的商品");
                    order = o;
                    lines.add(l);
                    max = max.add(dec(l.get("totalPrice")));
                }
        check(order != null && lines.size() == ids.size(), "售后商品不存在");
        check(Arrays.asList(2L, 3L, 4L, 5L).contains(lng(order.get("statusCode"))), "该订单不能申请售后");
        for (Map<String, Object> l : lines)
            check("NoAfter".equals(l.get("afterStatus")) || c != null && objs(c.get("goodsIds")).contains(l.get("id")), "正在售后或售后成功");
        max = max.min(dec(order.get("orderMoney")));
        check(price.signum() > 0 && price.compareTo(max) <= 0, "退款金额不能超过" + max);
        boolean modify = c != null;
        if (modify) {
            check(c.get("status").equals("WaitBusinessHandle") || c.get("status").equals("WaitBuyerHandle"), "当前状态不能修改");
            for (Map<String, Object> l : lines(c)) l.put("afterStatus", "NoAfter");
        } else {
            c = m("id", s.id(), "afterNo", "A" + System.currentTimeMillis(), "userId", r.uid(), "orderId", order.get("id"),
                    "orderNo", order.get("orderNo"), "applyTime", now(), "history", new ArrayList<>());
            cases.put(lng(c.get("id")), c);
        }
        c.putAll(m("typeCode", type, "typeDesc", type == 1 ? "仅退款" : "退货退款", "reason", reason, "desc", r.q("desc"),
                "afterPrice", money(price), "pics", new ArrayList<>(r.all("pics")), "goodsIds", new ArrayList<Object>(ids),
                "timeout", System.currentTimeMillis() + 7 * 86_400_000L));
        set(c, "WaitBusinessHandle", "买家", (modify ? "买家修改申请：" : "买家发起申请：") + reason);
        return new Said(modify ? "修改成功" : "申请已提交，请等待商家处理", c.get("id"));
    }

    private Map<String, Object> mine(Server.Req r) {
        Map<String, Object> c = cases.get(r.id("id"));
        check(c != null && lng(c.get("userId")) == r.uid(), "售后单不存在");
        return c;
    }

    private List<Map<String, Object>> lines(Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : list(s.orders.orders.get(lng(c.get("orderId"))).get("goods")))
            if (objs(c.get("goodsIds")).contains(l.get("id"))) out.add(l);
        return out;
    }

    private void set(Map<String, Object> c, String status, String who, String text) {
        c.put("status", status);
        c.put("statusDesc", DESC.get(status));
        objs(c.get("history")).add(0, m("nickname", who, "createTime", now(), "step", DESC.get(status), "content", text, "photo", ""));
        for (Map<String, Object> l : lines(c)) l.put("afterStatus", status.equals("RefundClose") ? "NoAfter" : status);
    }

    /** The merchant's side; a refund pays the buyer's balance, and an order refunded in full closes. */
    void move(long id, String status) {
        Map<String, Object> c = cases.get(id);
        check(c != null && DESC.containsKey(status), "售后单或状态不存在");
        check(!c.get("status").equals("RefundSuccess") && !c.get("status").equals("RefundClose"), "售后单已结束");
        set(c, status, "商家", "商家处理：" + DESC.get(status));
        if (!status.equals("RefundSuccess")) return;
        s.wallet.book(s.users.byId.get(lng(c.get("userId"))), 0, "adminRefunds", "售后退款", str(c.get("afterNo")), dec(c.get("afterPrice")));
        Map<String, Object> o = s.orders.orders.get(lng(c.get("orderId")));
        boolean all = true;
        for (Map<String, Object> l : list(o.get("goods"))) all &= "RefundSuccess".equals(l.get("afterStatus"));
        if (all) Orders.status(o, 9);
    }
}
