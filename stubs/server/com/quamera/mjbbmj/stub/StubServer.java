// Stand-in for the app's servers (the ys, ysv3 and xbyx base URLs): a small HTTP server on 127.0.0.1 answering
// every endpoint the app calls, from an in-memory store seeded by seed.json. Used by the tests; not shipped.
package com.quamera.mjbbmj.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    private static StubServer shared;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = png(16, 16, 0x5A, 0xB4, 0xE6);
    private static final int PAGE_CATEGORY = 3, PAGE_COMMENTS = 5;

    private final HttpServer http;
    private final String base;

    // ---- the store (public for tests; reset() reloads the seed) ----
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>(); // uid -> {uid, user_name, passwd, phone, name, idcard, face}
    public final Map<String, JsonObject> games = Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>()); // game id -> seed record
    public final List<JsonObject> collections = new CopyOnWriteArrayList<>(); // game collections {id (= shoucang_id), uid, gid, type}
    public final Set<String> artCollections = ConcurrentHashMap.newKeySet(); // article collections "uid:aid"
    public final List<JsonObject> comments = new CopyOnWriteArrayList<>(); // game comments; a reply has zid = its top comment
    public final List<JsonObject> artComments = new CopyOnWriteArrayList<>(); // article comments {id, aid, uid, user_name, face, content, time, zan}
    public final Set<String> likes = ConcurrentHashMap.newKeySet(); // likes "uid:commentId"
    public final Map<String, List<JsonObject>> accountPool = new ConcurrentHashMap<>(); // game id -> accounts not handed out yet {uname, pwd}
    public final List<JsonObject> claims = new CopyOnWriteArrayList<>(); // accounts handed out {uid, gid, game, uname, pwd, ...}
    public final Map<String, String> verifications = new ConcurrentHashMap<>(); // uid -> real-name value sent, decrypted ("name,idcard")
    public final Map<String, JsonObject> smsCodes = new ConcurrentHashMap<>(); // sms codes sent: sessionid -> {phone, code, type}
    public volatile String nextSmsCode = "1234"; // the code the next sms request hands out
    public final Map<String, String> buyFlags = new ConcurrentHashMap<>(); // channel -> oney_bradeza answer; key "default" for others
    public final List<Map<String, String>> vivoReports = new CopyOnWriteArrayList<>(); // send_vivo queries
    public final List<Map<String, String>> channelUploads = new CopyOnWriteArrayList<>(); // app_channer queries
    public final List<String> calls = new CopyOnWriteArrayList<>(); // endpoint names served, in order
    public final Map<String, Map<String, String>> lastQuery = new ConcurrentHashMap<>(); // endpoint -> its last query
    private JsonObject seed;
    private int seq;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try { reset(); } catch (RuntimeException e) { http.stop(0); throw e; }
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind port " + port, e);
        }
    }

    /** One server per class loader: on the port of System property app.server if set (else any), which it then sets. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            String s = System.getProperty("app.server");
            shared = start(s == null ? 0 : Math.max(URI.create(s).getPort(), 0));
            System.setProperty("app.server", shared.baseUrl());
        }
        return shared;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }

    public void stop() { http.stop(0); synchronized (StubServer.class) { if (shared == this) shared = null; } }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server at " + s.baseUrl() + "  (ys/, ysv3/, xbyx/)");
        Thread.currentThread().join();
    }

    /** Empties the store and loads the seed again. */
    public synchronized void reset() {
        seed = GSON.fromJson(readSeed().replace("@/", base), JsonObject.class);
        for (Map<?, ?> c : Arrays.asList(users, games, accountPool, verifications, smsCodes, buyFlags, lastQuery)) c.clear();
        for (java.util.Collection<?> c : Arrays.asList(collections, comments, artComments, claims, vivoReports, channelUploads, calls, artCollections, likes)) c.clear();
        nextSmsCode = "1234";
        seq = 5000;
        for (JsonElement e : seed.getAsJsonArray("games")) games.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(s(e, "uid"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("art_comments")) artComments.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("accounts").entrySet()) {
            List<JsonObject> pool = new CopyOnWriteArrayList<>();
            for (JsonElement a : e.getValue().getAsJsonArray()) pool.add(a.getAsJsonObject());
            accountPool.put(e.getKey(), pool);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("buy").entrySet())
            buyFlags.put(e.getKey(), e.getValue().getAsString());
    }

    private static String readSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(all(in), StandardCharsets.UTF_8);
            for (String p : new String[]{"stubs/server/seed.json", "../stubs/server/seed.json"})
                if (Files.exists(Paths.get(p))) return new String(Files.readAllBytes(Paths.get(p)), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
        throw new IllegalStateException("stub server: seed.json not found (class path /seed.json or stubs/server/seed.json)");
    }

    // ---- small queries for tests ----
    public JsonObject userByName(String name) {
        for (JsonObject u : users.values()) if (name.equals(s(u, "user_name"))) return u;
        return null;
    }

    /** The last sms code sent to phone, or null. */
    public String codeFor(String phone) { JsonObject c = lastSms(phone); return c == null ? null : s(c, "code"); }
    /** The session id of the last sms code sent to phone, or null. */
    public String sessionFor(String phone) { JsonObject c = lastSms(phone); return c == null ? null : s(c, "sessionid"); }
    public boolean isCollected(String uid, String gid) { return collectionOf(uid, gid) != null; }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/img/") || path.startsWith("/video/")) { // placeholder picture; empty video
                send(ex, 200, path.startsWith("/img/") ? "image/png" : "video/mp4", path.startsWith("/img/") ? PNG : new byte[0]);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = all(ex.getRequestBody());
            if (body.length > 0) q.putAll(query(new String(body, StandardCharsets.UTF_8)));
            String name = q.get("ac");
            if (name == null) name = path.replaceFirst("^/+", "").replaceFirst("^(ys|ysv3|xbyx)/", "").replaceAll("/+$", "");
            JsonObject answer;
            synchronized (this) {
                calls.add(name);
                lastQuery.put(name, q);
                answer = answer(name, q);
            }
            if (answer == null) send(ex, 404, "application/json", bytes("{\"code\":0,\"message\":\"unknown endpoint " + name + "\"}"));
            else send(ex, 200, "application/json;charset=utf-8", bytes(GSON.toJson(answer)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", bytes("{\"code\":0,\"message\":\"server error\"}"));
        }
    }

    private static byte[] all(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    // ---- endpoints ----
    private JsonObject answer(String ac, Map<String, String> q) {
        String uid = first(q, "uid", "user_id");
        JsonObject user = uid.isEmpty() ? null : users.get(uid);
        switch (ac) {
            // account
            case "login": {
                JsonObject u = userByName(p(q, "user_name"));
                if (u == null) u = userByPhone(p(q, "user_name"));
                if (u == null) return code(0, "用户不存在", str(""));
                if (!s(u, "passwd").equals(p(q, "passwd"))) return code(0, "密码错误", str(""));
                return code(1, "登录成功", str(s(u, "uid")));
            }
            case "username_reg": {
                String n = p(q, "user_name"), pw = p(q, "passwd");
                if (n.isEmpty() || pw.isEmpty()) return code(0, "请输入用户名和密码", str(""));
                if (userByName(n) != null) return code(0, "用户名已存在", str(""));
                return code(1, "注册成功", str(s(newUser(n, pw, ""), "uid")));
            }
            case "mobile_code": {
                String phone = p(q, "phone");
                boolean plain = q.containsKey("type"); // getRegCode: data is the session id; codePhoneLogByApp: SmsResult
                if (!phone.matches("1\\d{10}")) return code(0, "手机号格式不正确", plain ? str("") : new JsonObject());
                String sid = sendSms(phone, p(q, "type"));
                return code(1, "验证码已发送", plain ? str(sid) : obj("sessionid", sid));
            }
            case "phone_login": {
                String phone = p(q, "phone");
                if (!checkSms(phone, p(q, "sessionid"), p(q, "code"))) return code(0, "验证码错误", str(""));
                JsonObject u = userByPhone(phone);
                if (u == null) u = newUser(phone, p(q, "passwd"), phone);
                return code(1, "登录成功", str(s(u, "uid")));
            }
            case "account": {
                if (user == null) return code(0, "请先登录", obj("user", new JsonObject()));
                JsonObject v = obj("user_name", s(user, "user_name"), "user_admin", s(user, "uid"), "face", s(user, "face"),
                        "phone", s(user, "phone").isEmpty() ? "未绑定" : s(user, "phone"),
                        "idcard", s(user, "idcard").isEmpty() ? "未认证" : mask(s(user, "idcard")));
                return code(1, "成功", obj("user", v));
            }
            case "account_info":
                if (user == null) return code(0, "请先登录", new JsonObject());
                return code(1, "成功", obj("uid", s(user, "uid"), "user_name", s(user, "user_name"), "phone", s(user, "phone"),
                        "name", s(user, "name"), "idcard", s(user, "idcard")));
            case "anquan":
                if (user == null) return code(0, "请先登录", new JsonObject());
                return code(1, "成功", obj("phone", s(user, "phone"), "idcard", s(user, "idcard").isEmpty() ? "" : mask(s(user, "idcard")),
                        "passwd", s(user, "passwd").isEmpty() ? 0 : 1));
            case "user_cancel":
                if (user == null) return cm(0, "请先登录");
                users.remove(uid);
                collections.removeIf(c -> uid.equals(s(c, "uid")));
                artCollections.removeIf(k -> k.startsWith(uid + ":"));
                verifications.remove(uid);
                return cm(1, "注销成功");
            case "bind_code": {
                if (user == null) return code(0, "请先登录", str(""));
                String phone = p(q, "phone");
                if (!phone.matches("1\\d{10}")) return code(0, "手机号格式不正确", str(""));
                JsonObject other = userByPhone(phone);
                if (other != null && other != user) return code(0, "该手机号已被绑定", str(""));
                return code(1, "验证码已发送", str(sendSms(phone, p(q, "type"))));
            }
            case "bind_phone": {
                if (user == null) return code(0, "请先登录", str(""));
                String phone = p(q, "phone");
                if (!checkSms(phone, p(q, "sessionid"), p(q, "code"))) return code(0, "验证码错误", str(""));
                JsonObject other = userByPhone(phone);
                if (other != null && other != user) return code(0, "该手机号已被绑定", str(""));
                user.addProperty("phone", phone);
                return code(1, "绑定成功", str(""));
            }
            case "remove_mobile": {
                if (user == null) return code(0, "请先登录", str(""));
                String phone = p(q, "phone");
                if (s(user, "phone").isEmpty() || !s(user, "phone").equals(phone)) return code(0, "手机号与绑定的不一致", str(""));
                if (!checkSms(phone, p(q, "sessionid"), p(q, "code"))) return code(0, "验证码错误", str(""));
                user.addProperty("phone", "");
                return code(1, "解绑成功", str(""));
            }
            case "edit_passwd": {
                if (user == null) return code(0, "请先登录", str(""));
                String pw = p(q, "passwd");
                if (!s(user, "passwd").equals(p(q, "oldpasswd"))) return code(0, "原密码错误", str(""));
                if (pw.length() < 6) return code(0, "新密码至少6位", str(""));
                if (!pw.equals(p(q, "repasswd"))) return code(0, "两次输入的密码不一致", str(""));
                user.addProperty("passwd", pw);
                return code(1, "修改成功", str(""));
            }
            case "re_info_zswh": {
                if (user == null) return code(0, "请先登录", str(""));
                String value = aesDecrypt(p(q, "value"));
                if (value == null) { // no key at hand: keep what was sent
                    verifications.put(uid, p(q, "value"));
                    user.addProperty("name", "已认证"); user.addProperty("idcard", p(q, "value"));
                    return code(1, "认证成功", str(""));
                }
                String[] f = value.split(",", 2);
                if (f.length < 2 || f[0].trim().isEmpty() || !f[1].trim().matches("\\d{15}|\\d{17}[\\dXx]"))
                    return code(0, "姓名或身份证号不正确", str(""));
                verifications.put(uid, value);
                user.addProperty("name", f[0].trim()); user.addProperty("idcard", f[1].trim());
                return code(1, "认证成功", str(""));
            }
            case "get_idcard":
                if (user == null) return code(0, "请先登录", new JsonObject());
                if (s(user, "idcard").isEmpty()) return code(0, "未实名认证", new JsonObject());
                return code(1, "成功", obj("name", s(user, "name"), "idcard", s(user, "idcard")));
            case "unbind_idcard":
                if (user == null) return cm(0, "请先登录");
                if (s(user, "idcard").isEmpty() || !s(user, "name").equals(p(q, "name")) || !s(user, "idcard").equals(p(q, "idcard")))
                    return cm(0, "姓名或身份证号不匹配");
                user.addProperty("name", ""); user.addProperty("idcard", "");
                verifications.remove(uid);
                return cm(1, "解绑成功");
            case "app_channer":
                channelUploads.add(q);
                return cm(1, "成功");
            case "send_vivo":
                vivoReports.add(q);
                return cm(1, "成功");
            case "city_name":
                return test(seed.get("city").getAsString());
            case "oney_bradeza": {
                String f = buyFlags.get(p(q, "channel"));
                return test(f != null ? f : buyFlags.getOrDefault("default", "0"));
            }
            case "welcome_id":
                return code(1, "成功", seed.get("launch"));
            case "api/kefu":
                return code(1, "成功", seed.get("service"));
            case "api/on_kefu":
                return code(1, "成功", seed.get("service_drag"));

            // games
            case "index_new_yhsy":
                return code(1, "成功", home());
            case "index_info": {
                JsonArray list = new JsonArray();
                for (JsonObject g : gamesOf(category(p(q, "type")))) list.add(gameHome(g));
                if (list.size() == 0) for (JsonObject g : games.values()) list.add(gameHome(g));
                return code(1, "成功", obj("slide", seed.get("slides"), "list", list));
            }
            case "search_info": {
                String k = p(q, "keyword").trim().toLowerCase();
                JsonArray list = new JsonArray();
                if (!k.isEmpty()) for (JsonObject g : games.values()) if (s(g, "name").toLowerCase().contains(k)) list.add(gameHome(g));
                return code(1, list.size() == 0 ? "没有找到相关游戏" : "成功", list);
            }
            case "fenlei": {
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("categories"))
                    list.add(obj("id", c.getAsJsonObject().get("id").getAsInt(), "name", s(c, "name"), "page", 1, "mPage", 1,
                            "isScrolled", false, "selected", false, "bgcolor", -526345, "color", -11289919));
                return code(1, "成功", list);
            }
            case "fenlei_game": {
                JsonObject c = category(p(q, "type"));
                if (c == null) return code(0, "分类不存在", new JsonArray());
                List<JsonObject> all = gamesOf(c);
                int page = Math.max(intOf(p(q, "p")), 1), max = Math.max((all.size() + PAGE_CATEGORY - 1) / PAGE_CATEGORY, 1);
                JsonArray list = new JsonArray();
                for (JsonObject g : slice(all, page, PAGE_CATEGORY)) list.add(rightData(g));
                // p is the next page to ask for; a page past max_p comes back empty
                return paged(code(1, "成功", list), page + 1, max);
            }
            case "game_info":
            case "game_info1":
            case "index_details_oy":
            case "index_details_new":
            case "lb_list":
            case "game_lb": {
                JsonObject g = games.get(first(q, "id", "game_id", "gid"));
                if (g == null) return code(0, "游戏不存在", new JsonObject());
                return code(1, "成功", gameDetail(ac, g, uid));
            }
            case "shoucang_add": {
                if (user == null) return code(0, "请先登录", str(""));
                String gid = p(q, "id");
                if (!games.containsKey(gid)) return code(0, "游戏不存在", str(""));
                if (collectionOf(uid, gid) != null) return code(0, "已收藏", str(""));
                collections.add(obj("id", String.valueOf(++seq), "uid", uid, "gid", gid, "type", p(q, "type")));
                return code(1, "收藏成功", str(""));
            }
            case "shoucang_del": {
                if (user == null) return code(0, "请先登录", str(""));
                String id = p(q, "id");
                boolean removed = collections.removeIf(c -> uid.equals(s(c, "uid")) && id.equals(s(c, "id")));
                return removed ? code(1, "取消收藏成功", str("")) : code(0, "收藏不存在", str(""));
            }

            // welfare accounts
            case "user_oy":
            case "lq_user_oy":
                return claim(user, first(q, "game_id", "gid"));
            case "user_fuli_no_oppo": {
                if (user == null) return code(0, "请先登录", new JsonArray());
                return code(1, "成功", claimsOf(uid));
            }
            case "user_list_lb_oy_oppo":
                if (user == null) return code(0, "请先登录", obj("list", new JsonArray()));
                return code(1, "成功", obj("list", claimsOf(uid)));

            // game comments
            case "game_pinglun_huifu": {
                String gid = p(q, "id");
                List<JsonObject> top = new ArrayList<>();
                for (JsonObject c : comments) if (gid.equals(s(c, "gid")) && s(c, "zid").isEmpty()) top.add(c);
                if ("2".equals(p(q, "sort"))) top.sort((a, b) -> b.get("zan").getAsInt() - a.get("zan").getAsInt());
                else top.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
                int page = Math.max(intOf(p(q, "p")), 1);
                JsonArray list = new JsonArray();
                for (JsonObject c : slice(top, page, PAGE_COMMENTS)) list.add(comment(c, uid, true));
                return paged(code(1, "成功", list), page, Math.max((top.size() + PAGE_COMMENTS - 1) / PAGE_COMMENTS, 1));
            }
            case "pinglun_details": {
                JsonObject c = commentById(p(q, "id"));
                if (c == null) return code(0, "评论不存在", new JsonObject());
                return code(1, "成功", comment(c, uid, true));
            }
            case "add_pingluns":
            case "add_pingluns_huifu": {
                if (user == null) return code(0, "请先登录", str(""));
                String content = p(q, "content").trim(), gid = p(q, "id");
                if (content.isEmpty()) return code(0, "请输入评论内容", str(""));
                if (!games.containsKey(gid)) return code(0, "游戏不存在", str(""));
                String zid = ac.equals("add_pingluns") ? "" : p(q, "zid");
                if (!zid.isEmpty() && commentById(zid) == null) return code(0, "评论不存在", str(""));
                if (ac.equals("add_pingluns_huifu") && zid.isEmpty()) return code(0, "评论不存在", str(""));
                comments.add(obj("id", String.valueOf(++seq), "gid", gid, "zid", zid, "huifu_id", p(q, "huifu_id"), "uid", uid,
                        "user_name", s(user, "user_name"), "face", s(user, "face"), "content", content, "time", now(),
                        "pingfen", p(q, "pingfen"), "zan", 0));
                return code(1, "评论成功", str(""));
            }
            case "pinglun_zan":
            case "pinglun_huifu_zan": {
                if (user == null) return code(0, "请先登录", str(""));
                JsonObject c = commentById(p(q, "id"));
                if (c == null) return code(0, "评论不存在", str(""));
                if (!likes.add(uid + ":" + s(c, "id"))) return code(0, "您已经点过赞了", str(""));
                c.addProperty("zan", c.get("zan").getAsInt() + 1);
                return code(1, "点赞成功", str(""));
            }

            // articles
            case "yh_news": {
                int type = intOf(p(q, "type"));
                JsonArray list = new JsonArray();
                for (JsonElement a : seed.getAsJsonArray("news"))
                    if (type == 0 || a.getAsJsonObject().get("ntype").getAsInt() == type) list.add(article(a.getAsJsonObject(), uid));
                return code(1, "成功", list);
            }
            case "yh_shequ": {
                JsonArray list = new JsonArray();
                for (JsonElement a : seed.getAsJsonArray("shequ")) list.add(article(a.getAsJsonObject(), uid));
                return code(1, "成功", list);
            }
            case "yh_news_content": {
                JsonObject a = articleById(p(q, "id"));
                return a == null ? code(0, "文章不存在", new JsonObject()) : code(1, "成功", article(a, uid));
            }
            case "yh_pingluns": {
                String aid = p(q, "id");
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject c : artComments) if (aid.equals(s(c, "aid"))) all.add(c);
                JsonArray list = new JsonArray();
                for (JsonObject c : slice(all, Math.max(intOf(p(q, "p")), 1), 10)) list.add(comment(c, uid, false));
                return code(1, "成功", list);
            }
            case "yh_shoucang":
            case "yh_shoucang_del": {
                if (user == null) return cm(0, "请先登录");
                if (articleById(p(q, "id")) == null) return cm(0, "文章不存在");
                String k = uid + ":" + p(q, "id");
                if (ac.equals("yh_shoucang")) return artCollections.add(k) ? cm(1, "收藏成功") : cm(0, "已收藏");
                return artCollections.remove(k) ? cm(1, "取消收藏成功") : cm(0, "未收藏");
            }
            default:
                return null;
        }
    }

    private JsonObject claim(JsonObject user, String gid) {
        JsonObject none = obj("uname", "", "pwd", "", "msg", "", "game", "");
        if (user == null) return code(0, "请先登录", none);
        JsonObject g = games.get(gid);
        if (g == null) return code(0, "游戏不存在", none);
        String uid = s(user, "uid");
        if (s(user, "idcard").isEmpty()) return code(2, "请先完成实名认证", none);
        for (JsonObject c : claims)
            if (uid.equals(s(c, "uid")) && gid.equals(s(c, "gid"))) return code(3, "您已领取过该游戏的福利号，请在我的福利号中查看", none);
        List<JsonObject> pool = accountPool.get(gid);
        if (pool == null || pool.isEmpty()) return code(4, "该游戏的福利号已领完，请稍后再来", none);
        JsonObject a = pool.remove(0);
        String msg = "请在24小时内登录游戏，否则账号将被回收";
        claims.add(obj("uid", uid, "gid", gid, "game", s(g, "name"), "icon", img(g, "icon"), "uname", s(a, "uname"), "pwd", s(a, "pwd"),
                "explain", msg, "time", now(), "aurl", base + "download/" + gid + ".apk", "biaoqian", String.join(" ", tags(g))));
        return code(1, "领取成功", obj("uname", s(a, "uname"), "pwd", s(a, "pwd"), "msg", msg, "game", s(g, "name")));
    }

    private JsonArray claimsOf(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject c : claims)
            if (uid.equals(s(c, "uid")))
                list.add(obj("game", s(c, "game"), "icon", s(c, "icon"), "uname", s(c, "uname"), "pwd", s(c, "pwd"),
                        "explain", s(c, "explain"), "time", s(c, "time"), "aurl", s(c, "aurl"), "biaoqian", s(c, "biaoqian")));
        return list;
    }

    private JsonObject home() {
        JsonObject h = seed.getAsJsonObject("home"), r = new JsonObject();
        for (Map.Entry<String, JsonElement> sec : h.entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement id : sec.getValue().getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject g = games.get(id.getAsString());
                if (g == null) continue;
                JsonObject i = obj("id", s(g, "id"), "name", s(g, "name"), "image", img(g, "big"), "icon", img(g, "icon"), "video", "",
                        "point", s(g, "point"), "type", s(g, "type"));
                if (sec.getKey().equals("top")) i.addProperty("biaoqian", tags(g).isEmpty() ? "" : tags(g).get(0));
                else i.add("biaoqian", g.get("biaoqian").deepCopy());
                if (!sec.getKey().equals("top") && !sec.getKey().equals("huazhi_list")) {
                    i.addProperty("imgs", img(g, "s1"));
                    i.addProperty("size", s(g, "size"));
                }
                list.add(i);
            }
            r.add(sec.getKey(), obj("list", list, "title", s(sec.getValue(), "title"), "msg", ""));
        }
        return r;
    }

    private JsonElement gameDetail(String ac, JsonObject g, String uid) {
        String id = s(g, "id");
        JsonObject video = obj("viewtype", s(g, "viewtype"), "video", base + "video/g" + id + ".mp4", "image", img(g, "big"));
        switch (ac) {
            case "game_info":
                return obj("id", id, "name", s(g, "name"), "icon", img(g, "icon"));
            case "game_info1": {
                JsonObject c = collectionOf(uid, id);
                return obj("shoucang", c == null ? 0 : 1, "shoucang_id", c == null ? "" : s(c, "id"));
            }
            case "index_details_oy": {
                JsonArray imgs = new JsonArray(), rel = new JsonArray();
                for (String k : new String[]{"s1", "s2", "s3"}) imgs.add(obj("imageurl", img(g, k)));
                for (JsonElement r : g.getAsJsonArray("related")) {
                    JsonObject o = games.get(r.getAsString());
                    if (o != null) rel.add(obj("id", s(o, "id"), "name", s(o, "name"), "icon", img(o, "icon")));
                }
                return obj("id", id, "name", s(g, "name"), "icon", img(g, "icon"), "biaoqian", String.join(" ", tags(g)),
                        "client", s(g, "client"), "types", s(g, "type"), "server", s(g, "server"), "fuli_info", s(g, "fuli_info"),
                        "type_name", s(g, "type_name"), "video", video, "imgs", imgs, "game", rel);
            }
            case "index_details_new":
                return obj("biaoqian", g.get("biaoqian").deepCopy(), "btn", "立即领取", "id", id, "icon", img(g, "icon"),
                        "image", img(g, "big"), "name", s(g, "name"), "time", "2024-05-01", "types", s(g, "type"), "video", video);
            default: { // lb_list, game_lb
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("gifts"))
                    if (id.equals(s(e, "gid")))
                        list.add(obj("bfb", e.getAsJsonObject().get("bfb").getAsInt(), "bgimg", base + "img/giftbg.png",
                                "cardname", s(e, "cardname"), "content", s(e, "content"), "gname", s(g, "name"), "icon", img(g, "icon"), "id", s(e, "id")));
                return ac.equals("game_lb") ? obj("name", s(g, "name"), "list", list) : obj("list", list);
            }
        }
    }

    private JsonObject gameHome(JsonObject g) {
        return obj("gid", s(g, "id"), "name", s(g, "name"), "icon", img(g, "icon"), "type", s(g, "type"), "point", s(g, "point"),
                "zhekou", s(g, "zhekou"), "biaoqian", g.get("biaoqian").deepCopy());
    }
    private JsonObject rightData(JsonObject g) {
        return obj("biaoqian", g.get("biaoqian").deepCopy(), "icon", img(g, "icon"), "fuli_info", s(g, "fuli_info"), "id", s(g, "id"),
                "is_bt", "0", "video_list", obj("viewtype", s(g, "viewtype"), "video", base + "video/g" + s(g, "id") + ".mp4", "image", img(g, "big")),
                "name", s(g, "name"), "number", String.valueOf(1000 + 37 * intOf(s(g, "id")) % 900), "point", s(g, "point"),
                "size", s(g, "size"), "summary", s(g, "summary"), "system_type", "android", "type", s(g, "type"), "zhekou", s(g, "zhekou"));
    }
    private JsonObject comment(JsonObject c, String uid, boolean withReplies) {
        JsonArray huifu = new JsonArray();
        if (withReplies)
            for (JsonObject r : comments) if (s(c, "id").equals(s(r, "zid"))) huifu.add(comment(r, uid, false));
        return obj("id", s(c, "id"), "uid", s(c, "uid"), "user_name", s(c, "user_name"), "face", s(c, "face"), "content", s(c, "content"),
                "time", s(c, "time"), "pingfen", s(c, "pingfen"), "zan", c.get("zan").getAsInt(),
                "is_zan", likes.contains(uid + ":" + s(c, "id")) ? 1 : 0, "huifu", huifu);
    }
    private JsonObject article(JsonObject a, String uid) {
        JsonObject r = a.deepCopy();
        r.remove("ntype");
        r.addProperty("is_shoucang", artCollections.contains(uid + ":" + s(a, "id")) ? 1 : 0);
        r.addProperty("is_image", s(a, "image").isEmpty() ? 0 : 1);
        if (!r.has("aHead")) r.addProperty("aHead", r.has("icon") ? s(r, "icon") : base + "img/face0.png"); // else the bean's default is an outside URL
        if (!r.has("aName")) r.addProperty("aName", "官方资讯");
        return r;
    }
    private JsonObject articleById(String id) {
        for (String k : new String[]{"news", "shequ"})
            for (JsonElement a : seed.getAsJsonArray(k))
                if (s(a, "id").equals(id) && !a.getAsJsonObject().has("isGame")) return a.getAsJsonObject();
        return null;
    }
    private JsonObject category(String id) {
        for (JsonElement c : seed.getAsJsonArray("categories")) if (s(c, "id").equals(id)) return c.getAsJsonObject();
        return null;
    }
    private List<JsonObject> gamesOf(JsonObject cat) {
        List<JsonObject> l = new ArrayList<>();
        if (cat != null) for (JsonElement id : cat.getAsJsonArray("ids")) if (games.containsKey(id.getAsString())) l.add(games.get(id.getAsString()));
        return l;
    }
    private JsonObject collectionOf(String uid, String gid) {
        for (JsonObject c : collections) if (uid.equals(s(c, "uid")) && gid.equals(s(c, "gid"))) return c;
        return null;
    }
    private JsonObject commentById(String id) {
        for (JsonObject c : comments) if (id.equals(s(c, "id"))) return c;
        return null;
    }
    private JsonObject userByPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }
    private JsonObject newUser(String name, String pw, String phone) {
        String uid = String.valueOf(++seq);
        JsonObject u = obj("uid", uid, "user_name", name, "passwd", pw, "phone", phone, "name", "", "idcard", "", "face", base + "img/face0.png");
        users.put(uid, u);
        return u;
    }
    private String sendSms(String phone, String type) {
        String sid = "sid" + (++seq);
        smsCodes.put(sid, obj("phone", phone, "code", nextSmsCode, "type", type, "sessionid", sid, "n", seq));
        return sid;
    }
    private boolean checkSms(String phone, String sid, String code) {
        JsonObject c = smsCodes.get(sid);
        if (c == null || !s(c, "phone").equals(phone) || !s(c, "code").equals(code)) return false;
        smsCodes.remove(sid);
        return true;
    }
    private JsonObject lastSms(String phone) {
        JsonObject best = null;
        for (JsonObject c : smsCodes.values())
            if (phone.equals(s(c, "phone")) && (best == null || c.get("n").getAsInt() > best.get("n").getAsInt())) best = c;
        return best;
    }
    /** AES/ECB/PKCS5Padding + Base64 with the app's key (util.GlobalKeys.KEY); null when the key or the text can't be used. */
    private static String aesDecrypt(String b64) {
        try {
            String key = (String) Class.forName("com.quamera.mjbbmj.util.GlobalKeys").getField("KEY").get(null);
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(b64.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
    // ---- JSON helpers ----
    private String img(JsonObject g, String kind) { return base + "img/g" + s(g, "id") + "_" + kind + ".png"; }
    private static List<String> tags(JsonObject g) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("biaoqian")) l.add(e.getAsString());
        return l;
    }
    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(from + size, all.size()));
    }
    private static JsonObject code(int code, String message, JsonElement data) {
        JsonObject o = cm(code, message);
        o.add("data", data);
        return o;
    }
    private static JsonObject paged(JsonObject o, int p, int max) {
        o.addProperty("p", p);
        o.addProperty("max_p", max);
        return o;
    }
    private static JsonObject cm(int code, String message) { return obj("code", code, "message", message); }
    private static JsonObject test(String data) { return obj("code", 1, "message", "成功", "result", obj("data", data)); }
    private static JsonElement str(String s) { return GSON.toJsonTree(s); }
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }
    private static String s(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
    private static String p(Map<String, String> q, String k) { return q.getOrDefault(k, ""); }
    private static String first(Map<String, String> q, String... keys) {
        for (String k : keys) if (!p(q, k).isEmpty()) return p(q, k);
        return "";
    }
    private static int intOf(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }
    private static String mask(String id) { return id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }
    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }
    /** A solid-colour RGB PNG. */
    private static byte[] png(int w, int h, int r, int g, int b) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int i = 0; i < raw.length; i++) { int x = i % (1 + 3 * w); raw[i] = (byte) (x == 0 ? 0 : x % 3 == 1 ? r : x % 3 == 2 ? g : b); }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        byte[] buf = new byte[raw.length + 64], z = Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        writeInt(out, data.length); out.write(t, 0, 4); out.write(data, 0, data.length); writeInt(out, (int) crc.getValue());
    }
    private static void writeInt(ByteArrayOutputStream out, int v) {
        for (int sh = 24; sh >= 0; sh -= 8) out.write(v >>> sh);
    }
}
