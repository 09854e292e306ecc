/*
 * Keeps users in memory, keyed by an id taken from the Server, and registers handlers on that
 * Server for two API families that share one user store, one token map and one SMS-code map. Login
 * and registration routes return a random token that maps back to a user id, and later calls find
 * their user through that token. A code must be sent before it can be used: sending stores a
 * six-digit code for the phone and purpose key with a five-minute expiry, and a successful use
 * sets that expiry to zero so the code cannot be used again. Multi-step flows such as
 * registration, password reset and phone change hand out a single-purpose token valid for thirty
 * minutes, and the next step accepts it only when its purpose matches and it has not expired.
 * Creating a user also informs the Server's nft and messages parts, in that order.
 */
package com.evvivia.nftea.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.evvivia.nftea.server.Server.*;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Users, login tokens, SMS codes, registration and profile (NFT api/user, api/sms; legacy auth, app_user). */
class Users {
    static final long MINUTES = 60_000L;
    final Map<Long, Map<String, Object>> byId = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** phone|type -> {code, expiry millis (0 once used)} */
    final Map<String, String[]> codes = new HashMap<>();
    /** single-purpose tokens: token -> {purpose, subject, expiry} */
    final Map<String, Object[]> temps = new HashMap<>();
    private final Server s;

    Users(Server s) {
        this.s = s;
        // NFT
        s.on("api/sms/msg/send_code", this::nftSend);
        s.on("api/sms/msg/send_code/*", this::nftSend);
        s.on("api/sms/msg/check_code/update_mobile", r -> {
            Map<String, Object> u = r.user();
            useCode(str(u.get("mobile")), "update_mobile", r.q("code"));
            u.put("oldPhoneOk", System.currentTimeMillis() + 10 * MINUTES);
            return new Said("验证成功", "");
        });
        s.on("api/user/chain/register", r -> {
            String mobile = phone(r.q("mobile"));
            check(byMobile(mobile) == null, "该手机号已注册");
            String pwd = nftPassword(r.q("enPassword"));
            Map<String, Object> inviter = inviter(r.q("incode"));
            useCode(mobile, "register", r.q("code"));
            return new Said("注册成功", m("token", token(create(mobile, pwd, inviter))));
        });
        s.on("api/user/login", r -> {
            Map<String, Object> u = byMobile(r.need("mobile", "请输入手机号"));
            check(u != null && u.get("pwd") != null && u.get("pwd").equals(nftPassword(r.q("enPassword"))), "手机号或密码错误");
            return m("token", token(u));
        });
        s.on("api/user/chain/login_by_code", r -> {
            String mobile = phone(r.q("mobile"));
            useCode(mobile, "login", r.q("code"));
            Map<String, Object> u = byMobile(mobile);
            return m("token", token(u != null ? u : create(mobile, null, null)));
        });
        s.on("api/user/update_pwd", r -> {
            Map<String, Object> u = r.user();
            String old = nftPassword(r.q("oldPassword")), pwd = nftPassword(r.q("password"));
            check(old.equals(u.get("pwd")), "旧密码错误");
            u.put("pwd", pwd);
            return new Said("密码修改成功", true);
        });
        s.on("api/user/chain/get_info", r -> info(r.user()));
        s.on("api/user/update_info", r -> {
            Map<String, Object> u = r.user();
            if (r.q("nickname") != null) u.put("nickname", r.need("nickname", "昵称不能为空"));
            if (r.q("autograph") != null) u.put("autograph", r.q("autograph"));
            return new Said("修改成功", true);
        });
        s.on("api/user/update_mobile", r -> {
            Map<String, Object> u = r.user();
            check(u.get("oldPhoneOk") != null && lng(u.get("oldPhoneOk")) > System.currentTimeMillis(), "请先验证原手机号");
            String mobile = phone(r.q("newMobile"));
            check(byMobile(mobile) == null, "该手机号已被使用");
            useCode(mobile, "update_mobile_new_mobile", r.q("code"));
            u.put("mobile", mobile);
            u.remove("oldPhoneOk");
            return new Said("修改成功", mobile);
        });
        // legacy
        s.on("common/msg.json", r -> {
            String type = r.need("msgType", "短信类型不能为空"), phone = phone(r.q("phone"));
            if (type.equals("ForgetPassword")) check(byMobile(phone) != null, "该手机号未注册");
            if (type.equals("ValidOldPhone")) check(phone.equals(r.user().get("mobile")), "与当前绑定手机号不一致");
            sendCode(phone, type);
            return new Said("验证码已发送", true);
        });
        s.on("auth/login.json", r -> {
            Map<String, Object> u = byMobile(r.need("phone", "请输入手机号"));
            check(u != null && u.get("pwd") != null && u.get("pwd").equals(r.q("password")), "手机号或密码错误");
            return login(u, token(u));
        });
        s.on("auth/weixinLogin.json", r -> third("wx", r.need("code", "授权失败")));
        s.on("auth/alipayLogin.json", r -> third("ali", r.need("code", "授权失败")));
        s.on("auth/qqLogin.json", r -> third("qq", r.need("openid", "授权失败")));
        s.on("auth/weiboLogin.json", r -> third("wb", r.need("code", "授权失败")));
        s.on("auth/alipayInfoStr.json", r -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                + "&app_id=0&biz_type=openservice&scope=kuaijie&target_id=" + s.id() + "&auth_type=AUTHACCOUNT");
        s.on("auth/phoneCode.json", r -> {
            String phone = phone(r.q("phone"));
            check(byMobile(phone) == null, "该手机号已注册");
            useCode(phone, "Register", r.q("code"));
            return temp("register", m("phone", phone));
        });
        s.on("auth/register.json", r -> {
            String phone = phone(r.q("phone"));
            check(byMobile(phone) == null, "该手机号已注册");
            Map<String, Object> inviter = inviter(r.q("invitationCode"));
            useCode(phone, "Register", r.q("code"));
            return temp("register", m("phone", phone, "inviter", inviter, "addr", r.q("addr")));
        });
        s.on("auth/inviteCode.json", r -> {
            Map<String, Object> inviter = inviter(r.need("inviteCode", "请输入邀请码"));
            pending(r, "register").put("inviter", inviter);
            return new Said("邀请码验证成功", true);
        });
        s.on("auth/setPassword.json", r -> {
            Map<String, Object> reg = pending(r, "register");
            check(byMobile(str(reg.get("phone"))) == null, "该手机号已注册");
            Map<String, Object> u = create(str(reg.get("phone")), password(r.q("password")), map(reg.get("inviter")));
            temps.remove(r.q("token"));
            return new Said("注册成功", u.get("id"));
        });
        s.on("auth/forgetPassword.json", r -> {
            String phone = phone(r.q("phone"));
            check(byMobile(phone) != null, "该手机号未注册");
            useCode(phone, "ForgetPassword", r.q("code"));
            String t = temp("reset", byMobile(phone));
            return new Said(t, t);
        });
        s.on("auth/resetPassword.json", r -> {
            pending(r, "reset").put("pwd", password(r.q("password")));
            temps.remove(r.q("token"));
            return new Said("密码设置成功", true);
        });
        s.on("app_user/bindPhone.json", r -> {
            Map<String, Object> u = r.user(), inviter = inviter(r.need("invitationCode", "请输入邀请码"));
            String phone = phone(r.q("phone"));
            useCode(phone, "BindNewPhone", r.q("code"));
            Map<String, Object> owner = byMobile(phone);
            if (owner != null && owner != u) {
                owner.put("openId", u.get("openId"));
                byId.remove(lng(u.get("id")));
                for (String t : r.auth) if (tokens.containsKey(t)) tokens.put(t, lng(owner.get("id")));
                u = owner;
            }
            u.put("mobile", phone);
            u.put("bindPhone", 1);
            if (u.get("inviterId") == null && inviter != u) u.put("inviterId", inviter.get("id"));
            return new Said("绑定成功", true);
        });
        s.on("app_user/validPhone.json", r -> {
            Map<String, Object> u = r.user();
            String phone = phone(r.q("oldPhone"));
            check(phone.equals(u.get("mobile")), "与当前绑定手机号不一致");
            useCode(phone, "ValidOldPhone", r.q("code"));
            String t = temp("valid", u);
            return new Said(t, t);
        });
        s.on("app_user/bindNewPhone.json", r -> {
            Map<String, Object> u = r.user();
            check(pending(r, "valid") == u, "验证已失效，请重新验证");
            String phone = phone(r.q("newPhone"));
            check(byMobile(phone) == null, "该手机号已被使用");
            useCode(phone, "BindNewPhone", r.q("code"));
            u.put("mobile", phone);
            temps.remove(r.q("token"));
            return new Said("修改成功", true);
        });
        s.on("app_user/my.json", r -> {
            Map<String, Object> u = r.user();
            return m("balance", u.get("balance"), "payPassword", u.get("payPwd") != null, "bindAlipay", u.get("bindAlipay"),
                    "nickname", u.get("nickname"), "avatar", u.get("avatar"));
        });
        s.on("app_user/userInfo.json", r -> {
            Map<String, Object> u = r.user();
            String sex = str(u.get("sex"));
            return m("avatar", u.get("avatar"), "nickname", u.get("nickname"), "birthDate", u.get("birthday"),
                    "sexDesc", "Man".equals(sex) ? "男" : "Woman".equals(sex) ? "女" : "保密", "hidePhone", mask(str(u.get("mobile"))));
        });
        s.on("app_user/modifyInfo.json", r -> {
            Map<String, Object> u = r.user();
            if (r.q("avatar") != null) u.put("avatar", r.q("avatar"));
            if (r.q("birth") != null) u.put("birthday", r.q("birth"));
            if (r.q("sex") != null) u.put("sex", r.q("sex"));
            if (r.q("nickname") != null) {
                String n = r.q("nickname");
                check(n.length() >= 2 && n.length() <= 16, "请输入长度位2-16的昵称");
                u.put("nickname", n);
            }
            return new Said("设置成功", true);
        });
        s.on("app_user/updatePassword.json", r -> {
            Map<String, Object> u = r.user();
            check(u.get("pwd") != null && u.get("pwd").equals(r.q("oldPwd")), "原密码错误");
            if (r.q("newPwd") != null && !r.q("newPwd").isEmpty()) u.put("pwd", password(r.q("newPwd")));
            return new Said("操作成功", true);
        });
        s.on("app_user/setPayPassword.json", r -> {
            Map<String, Object> u = r.user();
            check(u.get("payPwd") == null || u.get("payPwd").equals(r.q("oldPassword")), "原支付密码错误");
            u.put("payPwd", payPassword(r.q("newPassword")));
            return new Said("设置成功", true);
        });
        s.on("app_user/forgetPassword.json", r -> {
            Map<String, Object> u = r.user();
            check(pending(r, "valid") == u, "验证已失效，请重新验证");
            u.put("payPwd", payPassword(r.q("password")));
            temps.remove(r.q("token"));
            return new Said("设置成功", true);
        });
    }

    private Object nftSend(Server.Req r) {
        String type = r.tail != null ? r.tail : r.need("type", "短信类型不能为空"), mobile = r.q("mobile");
        if (mobile == null || mobile.isEmpty()) mobile = str(r.user().get("mobile"));
        phone(mobile);
        if (type.equals("register")) check(byMobile(mobile) == null, "该手机号已注册");
        if (type.equals("update_mobile")) check(mobile.equals(r.user().get("mobile")), "与当前绑定手机号不一致");
        if (type.equals("update_mobile_new_mobile")) check(byMobile(mobile) == null, "该手机号已被使用");
        sendCode(mobile, type);
        return new Said("验证码发送成功", true);
    }

    Map<String, Object> create(String mobile, String pwd, Map<String, Object> inviter) {
        long id = s.id();
        Map<String, Object> u = m("id", id, "key", "u" + id, "mobile", mobile, "pwd", pwd,
                "nickname", "茶友" + (mobile == null ? id : mobile.substring(mobile.length() - 4)),
                "avatar", s.url() + "img/avatar" + id + ".png", "gender", "unknown", "birthday", "", "autograph", "",
                "invitationCode", s.hex(6).toUpperCase(), "inviterId", inviter == null ? null : inviter.get("id"),
                "isAuth", false, "walletAddress", "0x" + s.hex(40), "cardno", String.valueOf(10000000 + id),
                "balance", dec(0), "bindPhone", mobile == null ? 0 : 1, "bindAlipay", false, "createDate", now());
        byId.put(id, u);
        s.nft.joined(u, inviter);
        s.messages.notify(u, "欢迎加入", "注册成功，新人盲盒已放入您的账户。");
        return u;
    }

    Map<String, Object> info(Map<String, Object> u) {
        String idCard = str(u.get("idCard"));
        return m("key", u.get("key"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "mobile", u.get("mobile"),
                "autograph", u.get("autograph"), "birthday", u.get("birthday"), "gender", u.get("gender"),
                "invitationCode", u.get("invitationCode"), "isAuth", u.get("isAuth"), "name", u.get("name"),
                "idCard", idCard == null ? null : idCard.substring(0, 4) + "**********" + idCard.substring(14),
                "walletAddress", u.get("walletAddress"), "cardno", u.get("cardno"), "balance", u.get("balance"),
                "points", 0, "cards", s.nft.cards(lng(u.get("id"))).size(), "coupons", s.coupons.mine(lng(u.get("id"))).size(),
                "rankName", "普通会员", "isDistributor", false, "memberEnabled", true);
    }

    Map<String, Object> byToken(String t) {
        Long id = tokens.get(t);
        return id == null ? null : byId.get(id);
    }

    Map<String, Object> byMobile(String mobile) {
        for (Map<String, Object> u : byId.values()) if (mobile != null && mobile.equals(u.get("mobile"))) return u;
        return null;
    }

    Map<String, Object> byWallet(String address) {
        for (Map<String, Object> u : byId.values()) if (address.equalsIgnoreCase(str(u.get("walletAddress")))) return u;
        return null;
    }

    List<Map<String, Object>> invitedBy(long id) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : byId.values()) if (u.get("inviterId") != null && lng(u.get("inviterId")) == id) list.add(u);
        return list;
    }

    String token(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, lng(u.get("id")));
        return t;
    }

    private Map<String, Object> login(Map<String, Object> u, String token) {
        return m("authentication", token, "id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                "bindPhone", u.get("bindPhone"));
    }

    /** WeChat/Alipay/QQ/Weibo: a user keyed by the provider's code; a new one has no phone yet. */
    private Object third(String provider, String code) {
        String openId = provider + ":" + code;
        for (Map<String, Object> u : byId.values()) if (openId.equals(u.get("openId"))) return login(u, token(u));
        Map<String, Object> u = create(null, null, null);
        u.put("openId", openId);
        return login(u, token(u));
    }

    private Map<String, Object> inviter(String code) {
        if (code == null || code.isEmpty()) return null;
        for (Map<String, Object> u : byId.values()) if (code.equalsIgnoreCase(str(u.get("invitationCode")))) return u;
        throw fail("邀请码不存在");
    }

    String sendCode(String phone, String type) {
        String code = String.format("%06d", s.rnd.nextInt(1_000_000));
        codes.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * MINUTES)});
        System.out.println("[sms] " + phone + " " + type + " " + code);
        return code;
    }

    String lastCode(String phone, String type) {
        String[] c = codes.get(phone + "|" + type);
        return c == null ? null : c[0];
    }

    void useCode(String phone, String type, String code) {
        String[] c = codes.get(phone + "|" + type);
        check(code != null && !code.isEmpty(), "请输入验证码");
        check(c != null && c[0].equals(code) && Long.parseLong(c[1]) > System.currentTimeMillis(), "验证码错误或已过期");
        c[1] = "0";
    }

    private String temp(String purpose, Object subject) {
        String t = UUID.randomUUID().toString().replace("-", "");
        temps.put(t, new Object[]{purpose, subject, System.currentTimeMillis() + 30 * MINUTES});
        return t;
    }

    private Map<String, Object> pending(Server.Req r, String purpose) {
        Object[] t = temps.get(r.q("token") == null ? "" : r.q("token"));
        check(t != null && t[0].equals(purpose) && (long) t[2] > System.currentTimeMillis(), "操作已失效，请重新开始");
        return map(t[1]);
    }

    static String phone(String p) {
        check(p != null && p.matches("1\\d{10}"), "请输入正确的手机号");
        return p;
    }

    static String password(String p) {
        check(p != null && p.length() >= 6 && p.length() <= 16, "请输入6-16位密码");
        return p;
    }

    static String payPassword(String p) {
        check(p != null && p.matches("\\d{6}"), "请输入6位数字支付密码");
        return p;
    }

    /** The app sends DESUtils.encrypt(13-digit millis + password, "YOUR_DES_KEY"): DES/ECB/PKCS5, Base64. */
    static String nftPassword(String en) {
        String plain;
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf("YOUR_DES_KEY".getBytes(UTF_8), 8), "DES"));
            plain = new String(c.doFinal(java.util.Base64.getDecoder().decode(en)), UTF_8);
        } catch (Exception e) {
            throw fail("密码格式错误");
        }
        check(plain.matches("\\d{13}.+"), "密码格式错误");
        return password(plain.substring(13));
    }

    static BigDecimal balance(Map<String, Object> u) {
        return dec(u.get("balance"));
    }
}
