package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evvivia.nftea.server.Server.*;

/** Catalogue: NFT collectibles and home page; legacy goods, categories, search, activities, teams, favourites, cart. */
class Shop {
    final Map<String, Map<String, Object>> nfts = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> history = new HashMap<>();
    final Map<Long, Map<String, Object>> goods = new LinkedHashMap<>(), skus = new HashMap<>();
    final List<Map<String, Object>> teams = new ArrayList<>(), cart = new ArrayList<>();
    final Map<Long, Set<Long>> favs = new HashMap<>();
    private final Server s;

    Shop(Server s) {
        this.s = s;
        long t = System.currentTimeMillis();
        for (Map<String, Object> g : s.seedList("collectibles")) {
            nfts.put(str(g.get("key")), g);
            g.put("txId", s.txId());
            g.put("saleAt", t + 60_000L * lng(g.containsKey("saleInMinutes") ? g.get("saleInMinutes") : 0));
            history.put(str(g.get("key")), new ArrayList<Map<String, Object>>());
            chain(g, g.get("merchantName"), g.get("merchantName"), "铸造", g.get("txId"));
        }
        for (Map<String, Object> a : s.seedList("activities")) {
            a.put("startTime", fmt(t - 3_600_000L));
            a.put("endTime", fmt(t + 7_200_000L));
        }
        for (Map<String, Object> g : s.seedList("goods")) {
            goods.put(lng(g.get("id")), g);
            for (Map<String, Object> k : list(g.get("skus"))) {
                k.put("goodsId", g.get("id"));
                skus.put(lng(k.get("id")), k);
            }
        }
        // NFT
        s.on("api/app/page/get_home", r -> s.seed.get("home"));
        s.on("api/goods/chain/list", r -> {
            String cat = r.q("catId"), tag = r.q("tagId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : nfts.values())
                if ((empty(cat) || cat.equals(str(g.get("catId")))) && (empty(tag) || ("," + g.get("tagIds") + ",").contains("," + tag + ",")))
                    out.add(nft(g));
            return r.page(out);
        });
        s.on("api/goods/chain/detail/*", r -> {
            Map<String, Object> g = nft(r.tail);
            return m("goods", nft(g), "chainHistory", history.get(r.tail), "txId", g.get("txId"),
                    "contractAddress", g.get("contractAddress"), "tags", g.get("tags"), "images", new ArrayList<>());
        });
        s.on("api/goods/chain/history/*", r -> {
            nft(r.tail);
            return r.page(history.get(r.tail));
        });
        // legacy catalogue
        s.on("goods/brandList.json", r -> s.seed.get("brands"));
        s.on("goods/hotSearch.json", r -> s.seed.get("hotSearch"));
        s.on("goods/rootCategory.json", r -> s.seed.get("categories"));
        s.on("goods/childCategory.json", r -> {
            for (Map<String, Object> c : s.seedList("categories")) if (str(c.get("id")).equals(r.q("categoryId"))) return c.get("children");
            return new ArrayList<>();
        });
        s.on("common/adList.json", r -> s.seed.get("banners"));
        s.on("goods/goodsList.json", this::search);
        s.on("goods/hot.json", r -> {
            List<Map<String, Object>> all = new ArrayList<>(goods.values());
            all.sort(Comparator.comparing((Map<String, Object> g) -> lng(g.get("saleAmount"))).reversed());
            return r.page(briefs(all));
        });
        s.on("goods/detail.json", r -> {
            Map<String, Object> g = goods(r.id("id"));
            Map<String, Object> act = activity(g.get("activityId"));
            List<Map<String, Object>> comments = comments(lng(g.get("id")));
            List<Map<String, Object>> open = openTeams(lng(g.get("id")));
            return with(g, "salePrice", dec(g.get("salePrice")), "activityPrice", dec(g.get("activityPrice")),
                    "activityStatusCode", act == null ? 0 : act.get("statusCode"), "activityAmount", stock(g) + lng(g.get("saleAmount")),
                    "startTime", act == null ? "" : act.get("startTime"), "endTime", act == null ? "" : act.get("endTime"),
                    "onteamBuyAmount", open.size(), "teamList", open, "commentCount", comments.size(),
                    "commentList", comments.subList(0, Math.min(3, comments.size())));
        });
        s.on("goods/price.json", r -> {
            Set<String> want = new LinkedHashSet<>(r.all("spIds"));
            check(!want.isEmpty(), "请选择规格");
            for (Map<String, Object> k : skus.values()) {
                Set<String> has = new LinkedHashSet<>();
                for (Object o : (List<?>) k.get("spIds")) has.add(str(o));
                if (has.equals(want)) {
                    Map<String, Object> g = goods(lng(k.get("goodsId")));
                    return m("id", k.get("id"), "price", price(g, k, lng(g.get("type")) != 1), "specification", k.get("specification"),
                            "picture", g.get("picture"), "stock", k.get("stock"));
                }
            }
            throw fail("该规格已售罄");
        });
        s.on("goods/comments.json", r -> r.page(comments(r.id("id"))));
        s.on("goods/share.json", r -> {
            Map<String, Object> g = goods(r.id("id"));
            return m("picture", g.get("picture"), "url", s.url() + "goods/h5Detail.jhtml?goodsId=" + g.get("id"),
                    "name", g.get("title"), "title", "发现一件好物，快来看看");
        });
        s.on("goods/h5Detail.jhtml", r -> {
            Map<String, Object> g = goods(r.id("goodsId"));
            return new Page(str(g.get("title")), "<img src=\"" + g.get("picture") + "\"><p>" + g.get("content") + "</p>");
        });
        s.on("common/adDetail.jhtml", r -> {
            for (Map<String, Object> b : s.seedList("banners"))
                if (str(b.get("id")).equals(r.q("id"))) return new Page(str(b.get("title")), "<img src=\"" + b.get("picture") + "\">");
            throw fail("广告不存在");
        });
        s.on("activity/activity.json", r -> s.seed.get("activities"));
        s.on("activity/activityGoods.json", r -> r.page(briefs(where("activityId", r.q("activityId")))));
        s.on("activity/onepieceGoods.json", r -> r.page(briefs(where("onepiece", "true"))));
        s.on("activity/teambuyGoods.json", r -> r.page(briefs(where("type", "3"))));
        s.on("activity/homeActivity.json", r -> {
            Map<String, Object> a = s.seedList("activities").get(0);
            // the home's countdown reads times of day
            return m("activityInfo", with(a, "goods", briefs(where("activityId", str(a.get("id")))),
                    "startTime", str(a.get("startTime")).substring(11), "endTime", str(a.get("endTime")).substring(11)));
        });
        s.on("activity/teamList.json", r -> m("goods", brief(goods(r.id("goodsId"))), "teamList", openTeams(r.id("goodsId"))));
        s.on("activity/joinTeamInfo.json", r -> {
            Map<String, Object> team = team(r.id("teamId"));
            return m("team", with(team, "shortOf", lng(team.get("amount")) - lng(team.get("onAmount"))),
                    "goods", brief(goods(lng(team.get("goodsId")))));
        });
        // favourites
        s.on("goods_user/collect.json", r -> {
            for (String id : r.all("ids")) favs(r.uid()).add(lng(goods(Long.parseLong(id)).get("id")));
            return new Said("已移入收藏", true);
        });
        s.on("goods_user/unCollect.json", r -> {
            for (String id : r.all("ids")) favs(r.uid()).remove(Long.parseLong(id));
            return new Said("已取消收藏", true);
        });
        s.on("goods_user/collectList.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Long id : favs(r.uid())) {
                Map<String, Object> g = goods.get(id);
                out.add(m("goodsId", id, "name", g.get("title"), "price", dec(g.get("salePrice")), "saleAmount", g.get("saleAmount"), "picture", g.get("picture")));
            }
            return r.page(out);
        });
        // cart
        s.on("shoppingcar/addCart.json", r -> {
            long uid = r.uid(), amount = r.id("amount");
            Map<String, Object> k = skus.get(r.id("priceId")), line = null;
            check(k != null, "商品规格不存在");
            check(amount > 0, "请选择数量");
            for (Map<String, Object> l : cart) if (lng(l.get("userId")) == uid && l.get("skuId").equals(k.get("id"))) line = l;
            long total = amount + (line == null ? 0 : lng(line.get("amount")));
            check(total <= lng(k.get("stock")), "库存不足");
            if (line == null) cart.add(line = m("id", s.id(), "userId", uid, "goodsId", k.get("goodsId"), "skuId", k.get("id")));
            line.put("amount", total);
            line.put("checked", 1);
            return new Said("添加成功", line.get("id"));
        });
        s.on("shoppingcar/list.json", r -> {
            List<Object> ok = new ArrayList<>(), off = new ArrayList<>();
            for (Map<String, Object> l : lines(r.uid())) {
                Map<String, Object> k = skus.get(lng(l.get("skuId"))), g = goods.get(lng(l.get("goodsId")));
                (lng(k.get("stock")) > 0 ? ok : off).add(with(l, "goodsName", g.get("title"), "goodsPic", g.get("picture"),
                        "price", dec(k.get("price")), "specification", k.get("specification")));
            }
            return m("list", ok, "disableList", off, "total", total(r.uid()));
        });
        s.on("shoppingcar/checked.json", r -> {
            line(r, r.id("id")).put("checked", r.id("checked") == 1 ? 1 : 0);
            return total(r.uid());
        });
        s.on("shoppingcar/checkedAll.json", r -> {
            for (Map<String, Object> l : lines(r.uid())) l.put("checked", r.id("checked") == 1 ? 1 : 0);
            return total(r.uid());
        });
        s.on("shoppingcar/removeProduct.json", r -> {
            long uid = r.uid();
            for (Iterator<Map<String, Object>> i = cart.iterator(); i.hasNext(); ) {
                Map<String, Object> l = i.next();
                if (lng(l.get("userId")) == uid && r.all("ids").contains(str(l.get("id")))) i.remove();
            }
            return total(uid);
        });
        s.on("shoppingcar/setAmount.json", r -> {
            Map<String, Object> l = line(r, r.id("id"));
            long amount = r.id("amount");
            check(amount > 0, "数量不能小于1");
            check(amount <= lng(skus.get(lng(l.get("skuId"))).get("stock")), "库存不足");
            l.put("amount", amount);
            return total(r.uid());
        });
    }

    // ---- NFT ----

    Map<String, Object> nft(String key) {
        Map<String, Object> g = nfts.get(key);
        check(g != null, "藏品不存在");
        return g;
    }

    /** A collectible as the list and detail read it (sale state computed now). */
    Map<String, Object> nft(Map<String, Object> g) {
        long at = lng(g.get("saleAt"));
        return with(g, "isStarted", started(g), "startSaleDate", fmt(at), "saleDateTime", iso(at));
    }

    boolean started(Map<String, Object> g) {
        return !"scheduled".equals(g.get("saleDateType")) || System.currentTimeMillis() >= lng(g.get("saleAt"));
    }

    void chain(Map<String, Object> g, Object from, Object to, String typeName, Object txId) {
        history.get(str(g.get("key"))).add(0, m("fromUserName", from, "toUserName", to, "price", g.get("price"),
                "typeName", typeName, "txId", txId, "createDate", now()));
    }

    // ---- legacy goods ----

    Map<String, Object> goods(long id) {
        Map<String, Object> g = goods.get(id);
        check(g != null, "商品不存在");
        return g;
    }

    long stock(Map<String, Object> g) {
        long n = 0;
        for (Map<String, Object> k : list(g.get("skus"))) n += lng(k.get("stock"));
        return n;
    }

    BigDecimal price(Map<String, Object> g, Map<String, Object> sku, boolean promo) {
        return promo && dec(g.get("activityPrice")).signum() > 0 ? dec(g.get("activityPrice")) : dec(sku.get("price"));
    }

    Map<String, Object> activity(Object id) {
        for (Map<String, Object> a : s.seedList("activities")) if (id != null && lng(id) == lng(a.get("id"))) return a;
        return null;
    }

    private Object search(Server.Req r) {
        String like = r.q("namelike"), cat = r.q("categoryId"), brand = r.q("brandId"), sort = r.q("sort"), dir = r.q("dir");
        BigDecimal lo = empty(r.q("startPrice")) ? null : r.dec("startPrice"), hi = empty(r.q("endPrice")) ? null : r.dec("endPrice");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : goods.values()) {
            BigDecimal p = dec(g.get("salePrice"));
            if ((empty(like) || str(g.get("title")).contains(like)) && (empty(cat) || cat.equals(str(g.get("categoryId"))))
                    && (empty(brand) || brand.equals(str(g.get("brandId")))) && (lo == null || p.compareTo(lo) >= 0)
                    && (hi == null || p.compareTo(hi) <= 0)) out.add(g);
        }
        String by = "Price".equals(sort) ? "salePrice" : "SaleAmount".equals(sort) ? "saleAmount" : "id";
        out.sort(Comparator.comparing(g -> dec(g.get(by))));
        if ("DESC".equals(dir) || empty(dir) && !"Price".equals(sort)) Collections.reverse(out);
        return r.page(briefs(out));
    }

    private List<Map<String, Object>> where(String k, String v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : goods.values()) if (v != null && v.equals(str(g.get(k)))) out.add(g);
        return out;
    }

    Map<String, Object> brief(Map<String, Object> g) {
        return m("id", g.get("id"), "type", g.get("type"), "title", g.get("title"), "name", g.get("title"), "picture", g.get("picture"),
                "salePrice", g.get("salePrice"), "activityPrice", g.get("activityPrice"), "saleAmount", g.get("saleAmount"),
                "totalAmount", stock(g) + lng(g.get("saleAmount")), "teambuy", g.get("teambuy"),
                "teambuyAmount", openTeams(lng(g.get("id"))).size());
    }

    private List<Object> briefs(List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : list) out.add(brief(g));
        return out;
    }

    private List<Map<String, Object>> comments(long goodsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.orders.comments) if (lng(c.get("goodsId")) == goodsId) out.add(0, c);
        return out;
    }

    // ---- teams ----

    Map<String, Object> team(long id) {
        for (Map<String, Object> t : teams) if (lng(t.get("id")) == id) return t;
        throw fail("该团不存在");
    }

    List<Map<String, Object>> openTeams(long goodsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : teams)
            if (lng(t.get("goodsId")) == goodsId && lng(t.get("onAmount")) > 0 && lng(t.get("onAmount")) < lng(t.get("amount"))
                    && lng(t.get("endAt")) > System.currentTimeMillis()) out.add(t);
        return out;
    }

    Map<String, Object> openTeam(Map<String, Object> u, Map<String, Object> g, Object skuId) {
        long end = System.currentTimeMillis() + 86_400_000L;
        Map<String, Object> t = m("id", s.id(), "goodsId", g.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                "amount", g.get("teambuy"), "onAmount", 0L, "endTime", fmt(end), "endAt", end, "priceId", skuId,
                "members", new ArrayList<Object>());
        teams.add(t);
        return t;
    }

    // ---- favourites and cart ----

    private Set<Long> favs(long uid) {
        return favs.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    List<Map<String, Object>> lines(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : cart) if (lng(l.get("userId")) == uid) out.add(l);
        return out;
    }

    private Map<String, Object> line(Server.Req r, long id) {
        for (Map<String, Object> l : lines(r.uid())) if (lng(l.get("id")) == id) return l;
        throw fail("购物车商品不存在");
    }

    private Map<String, Object> total(long uid) {
        BigDecimal sum = BigDecimal.ZERO;
        boolean all = true, any = false;
        for (Map<String, Object> l : lines(uid)) {
            Map<String, Object> k = skus.get(lng(l.get("skuId")));
            if (lng(k.get("stock")) <= 0) continue;
            any = true;
            if (lng(l.get("checked")) == 1) sum = sum.add(dec(k.get("price")).multiply(BigDecimal.valueOf(lng(l.get("amount")))));
            else all = false;
        }
        return m("totalPrice", money(sum), "totalChecked", any && all);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) o;
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
