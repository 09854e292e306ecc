/*
 * Serves the in-memory shipping-address routes on the Server; each handler filters the shared
 * lists to the caller through mine(). The receiver() and address() helpers check the form fields
 * and keep one default per user: an entry that asks for default, or that finds no other default,
 * takes the flag and the user's other entries lose it. Deleting a legacy default hands the flag to
 * the user's first remaining address.
 */
package com.evvivia.nftea.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evvivia.nftea.server.Server.*;

/** Shipping addresses: NFT receivers (key, isDefault boolean) and legacy addresses (id, isDefault 0/1); areas. */
class Addresses {
    final List<Map<String, Object>> receivers = new ArrayList<>(), legacy = new ArrayList<>();
    private final Server s;

    Addresses(Server s) {
        this.s = s;
        s.on("api/user/get_default_receiver", r -> {
            for (Map<String, Object> a : mine(receivers, r.uid())) if (yes(a.get("isDefault"))) return a;
            return null;
        });
        s.on("api/user/get_receivers", r -> mine(receivers, r.uid()));
        s.on("api/user/receiver/add", r -> {
            Map<String, Object> a = m("key", "r" + s.id(), "userId", r.uid(), "zipCode", "");
            receivers.add(receiver(r, a));
            return new Said("添加成功", a.get("key"));
        });
        s.on("api/user/receiver/update", r -> receiver(r, receiver(r.uid(), r.q("key"))).get("key"));
        s.on("api/user/receiver/delete", r -> {
            Map<String, Object> a = receiver(r.uid(), r.q("key"));
            check(!yes(a.get("isDefault")), "默认地址不可删除！");
            receivers.remove(a);
            return new Said("删除成功", true);
        });
        s.on("address/listAddress.json", r -> mine(legacy, r.uid()));
        s.on("address/addAddress.json", r -> {
            Map<String, Object> a = m("id", s.id(), "userId", r.uid(), "cityId", 0);
            legacy.add(address(r, a));
            return new Said("添加成功", a.get("id"));
        });
        s.on("address/editAddress.json", r -> address(r, legacy(r.uid(), r.id("id"))).get("id"));
        s.on("address/delAddress.json", r -> {
            Map<String, Object> a = legacy(r.uid(), r.id("id"));
            legacy.remove(a);
            List<Map<String, Object>> rest = mine(legacy, r.uid());
            if (lng(a.get("isDefault")) == 1 && !rest.isEmpty()) rest.get(0).put("isDefault", 1);
            return new Said("删除成功", true);
        });
        s.on("common/area.json", r -> {
            String parent = Shop.empty(r.q("id")) ? "0" : r.q("id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.seedList("areas")) if (parent.equals(str(a.get("parentId")))) out.add(a);
            return out;
        });
    }

    private Map<String, Object> receiver(Server.Req r, Map<String, Object> a) {
        a.put("consignee", r.need("consignee", "收货人不能为空"));
        a.put("phone", Users.phone(r.q("phone")));
        a.put("areaNames", r.need("areaNames", "收货地址不能为空"));
        a.put("address", r.need("address", "详细地址不能为空"));
        a.put("isDefault", yes(r.q("isDefault")));
        boolean any = false;
        for (Map<String, Object> o : mine(receivers, r.uid())) any |= o != a && yes(o.get("isDefault"));
        if (yes(a.get("isDefault")) || !any)
            for (Map<String, Object> o : mine(receivers, r.uid())) o.put("isDefault", o == a);
        a.put("isDefault", yes(a.get("isDefault")) || !any);
        return a;
    }

    private Map<String, Object> address(Server.Req r, Map<String, Object> a) {
        a.put("name", r.need("name", "请填写联系人"));
        a.put("phone", Users.phone(r.q("phone")));
        a.put("address", r.need("address", "请选择地区"));
        String detail = r.need("detailAddress", "请填写详细地址");
        check(detail.length() >= 5 && detail.length() <= 120, "请输入5-120个字");
        a.put("detailAddress", detail);
        if (!Shop.empty(r.q("cityId"))) a.put("cityId", r.id("cityId"));
        boolean def = "1".equals(r.q("isDefault")) || legacyDefault(r.uid()) == null || legacyDefault(r.uid()) == a && !"0".equals(r.q("isDefault"));
        if (def) for (Map<String, Object> o : mine(legacy, r.uid())) o.put("isDefault", 0);
        a.put("isDefault", def ? 1 : 0);
        return a;
    }

    Map<String, Object> receiver(long uid, String key) {
        for (Map<String, Object> a : mine(receivers, uid)) if (a.get("key").equals(key)) return a;
        throw fail("收货地址不存在");
    }

    Map<String, Object> legacy(long uid, long id) {
        for (Map<String, Object> a : mine(legacy, uid)) if (lng(a.get("id")) == id) return a;
        throw fail("收货地址不存在");
    }

    Map<String, Object> legacyDefault(long uid) {
        for (Map<String, Object> a : mine(legacy, uid)) if (lng(a.get("isDefault")) == 1) return a;
        return null;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> all, long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : all) if (lng(a.get("userId")) == uid) out.add(a);
        return out;
    }
}
