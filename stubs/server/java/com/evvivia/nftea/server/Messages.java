package com.evvivia.nftea.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evvivia.nftea.server.Server.*;

/** Messages, feedback, help and system articles (as pages), app version, upload token. */
class Messages {
    final List<Map<String, Object>> messages = new ArrayList<>(), feedback = new ArrayList<>();
    private final Server s;

    Messages(Server s) {
        this.s = s;
        s.on("api/user/get_msgs", r -> mine(r.uid()));
        s.on("app_user/listMsg.json", r -> r.page(mine(r.uid())));
        s.on("app_user/viewMsg.jhtml", r -> {
            for (Map<String, Object> msg : mine(r.uid()))
                if (str(msg.get("id")).equals(r.q("id"))) {
                    msg.put("isRead", true);
                    return new Page(str(msg.get("title")), "<p>" + msg.get("content") + "</p>");
                }
            throw fail("消息不存在");
        });
        s.on("api/user/feedback", this::feedback);
        s.on("app_user/feedback.json", this::feedback);
        s.on("article/helpArticleList.json", r -> r.page(s.seedList("articles")));
        s.on("article/viewArticle.jhtml", r -> {
            for (Map<String, Object> a : s.seedList("articles"))
                if (str(a.get("id")).equals(r.q("id"))) return new Page(str(a.get("title")), str(a.get("content")));
            throw fail("文章不存在");
        });
        s.on("article/viewSystemArticle.jhtml", r -> {
            Object a = map(s.seed.get("systemArticles")).get(r.q("systemArticle"));
            check(a != null, "文章不存在");
            return new Page(str(map(a).get("title")), str(map(a).get("content")));
        });
        s.on("api/app/get_package", r -> s.seed.get("app"));
        s.on("common/version.json", r -> lng(map(s.seed.get("app")).get("versionCode")) <= r.id("version") ? null
                : with(map(s.seed.get("app")), "version", "1.0", "url", map(s.seed.get("app")).get("packageUrl"), "force", false));
        s.on("common/qiniuToken.json", r -> {
            r.user();
            String policy = GSON.toJson(m("scope", "nftea", "deadline", System.currentTimeMillis() / 1000 + 3600));
            // Only the last part of this token is a URL-safe Base64 upload policy as Qiniu
            // expects. The middle part comes from s.hex(28) alone and is not computed from the
            // policy. Qiniu requires that part to be a URL-safe Base64 HMAC-SHA1 signature of the
            // encoded policy, made with the account's secret key, so the Qiniu service itself
            // would refuse uploads made with this token.
            return m("token", "nftea:" + s.hex(28) + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                    "domain", s.url() + "files/");
        });
    }

    private Object feedback(Server.Req r) {
        feedback.add(m("userId", r.uid(), "content", r.need("content", "请输入您的宝贵意见"), "pics", r.all("pics"), "createDate", now()));
        return new Said("感谢您的反馈，我们会尽快处理", true);
    }

    void notify(Map<String, Object> u, String title, String content) {
        long id = s.id();
        String t = now();
        messages.add(m("id", id, "key", "m" + id, "userId", u.get("id"), "title", title, "subtitle", content, "content", content,
                "createDate", t, "createTime", t, "isRead", false, "type", "system", "typeName", "系统消息"));
    }

    private List<Map<String, Object>> mine(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> msg : messages) if (lng(msg.get("userId")) == uid) out.add(0, msg);
        return out;
    }
}
