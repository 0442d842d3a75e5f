package standin.server;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.AplanResopnseWraper;
import com.garrolia.library.api.AplanSocialService;
import com.garrolia.library.api.I500SocialService;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.TIMServerApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Stand-in for the app's servers: the community server (I500SocialService), the A-plan server
 * (AplanSocialService, the A-plan screens' own Retrofit bases) and the older RequestPath URLs the
 * model screens call through xutils HttpUtils. A plain stand-in for a backend that would outgrow all
 * its callers: one JDK HttpServer on 127.0.0.1, state in memory, every answer computed from what the
 * app sent before. Paths.TABLE says what each path does; the reply shapes (envelope, field names of
 * the entries) are read from the service interfaces and the entry classes the callers parse into.
 * The verification code it "sends" is printed to its log. Payment and third-party sign-in are not
 * rebuilt: a payment order is created and stays unpaid, and a balance payment needs a balance that
 * nothing credits. As the real server does, it hands users' names and the groups created through it
 * to the IM service (the IM stand-in, through com.tencent.TIMServerApi).
 * Start: start() returns http://127.0.0.1:PORT/; the app is pointed at it with the system property
 * i500.server set to that URL (read in RxFactory.baseUrl).
 */
public class StandInServer {

    private static final Gson GSON = new Gson();
    static final String EXPIRED = "登录已过期，请重新登录";
    /** Request fields that are no content of a record. */
    private static final List<String> NOT_STORED = Arrays.asList("id", "token", "sign", "appId", "timestamp", "dev", "password");
    /** Ops whose key is also the name a record of that kind carries its id under. */
    private static final List<String> ALIAS_OPS = Arrays.asList("get", "del", "upd", "like", "unlike", "join", "leave", "members", "order", "price", "pick", "addr");
    /** Fields of an entry that hold the rows when the entry wraps a list. */
    private static final List<String> ROWS = Arrays.asList("list", "item", "comment", "comments_list", "about", "studylist", "tongBuKeTangs", "gamelist", "result");

    private static StandInServer running;

    private final HttpServer http;
    final String base;
    private final Map<String, String[]> rules = new HashMap<>();
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private final Map<String, List<Type>> types = new HashMap<>();
    /** Paths of the older screens, which read the records as they are (a path they share with the services too). */
    private final Set<String> older = new HashSet<>();
    final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> aplanUsers = new HashMap<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Mobiles whose code a check has just passed, for the one request that follows without the code. */
    private final Set<String> checked = new LinkedHashSet<>();
    private final List<byte[]> files = new ArrayList<>();
    private final Random random = new Random();
    private int lastId;
    /** Entry fields the current reply leaves out where the record lacks them (the app reads null as a marker). */
    private List<String> omit = new ArrayList<>();

    /** Starts the stand-in on a free local port (once) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        }
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** For tests: stores catalogue data the app can't create (goods, regions ...) as the server's own record. */
    public static Map<String, Object> seed(String kind, Map<String, Object> record) {
        synchronized (running) {
            Map<String, Object> r = new LinkedHashMap<>(record);
            r.put("id", r.containsKey("id") ? r.get("id") : running.nextId());
            for (String a : running.aliases(kind)) {
                r.put(a, r.containsKey(a) ? r.get(a) : r.get("id"));
            }
            running.kind(kind).add(r);
            return r;
        }
    }

    /** For tests: what the other side does (e.g. a seller ships an order): puts fields on the record whose key is value (kind "user": a user's, by mobile or id). */
    public static Map<String, Object> change(String kind, String key, String value, Map<String, Object> fields) {
        synchronized (running) {
            Map<String, Object> r = "user".equals(kind) ? running.user(value) : running.find(kind, key, value);
            r.putAll(fields);
            return r;
        }
    }

    private StandInServer() throws IOException {
        for (String line : concat(Paths.TABLE, ServicePaths.TABLE, OlderPaths.TABLE)) {
            String[] w = line.trim().split("\\s+");
            rules.put(w[0], w);
            if (w.length > 3 && ALIAS_OPS.contains(w[1])) {
                aliases(w[2]).add(w[3]);
            }
        }
        aliases("community").add("community_id");
        readTypes(I500SocialService.class);
        readTypes(AplanSocialService.class);
        for (String line : OlderPaths.TABLE) {
            older.add(line.trim().split("\\s+")[0]);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        log("listening on " + base);
    }

    private static List<String> concat(String[]... tables) {
        List<String> all = new ArrayList<>();
        for (String[] t : tables) {
            all.addAll(Arrays.asList(t));
        }
        return all;
    }

    private void readTypes(Class<?> service) {
        for (Method m : service.getMethods()) {
            String path = m.isAnnotationPresent(POST.class) ? m.getAnnotation(POST.class).value()
                    : m.isAnnotationPresent(GET.class) ? m.getAnnotation(GET.class).value() : null;
            if (path != null) {
                path = path.replaceFirst("^https?://[^/]+/", "");
                if (!types.containsKey(path)) {
                    types.put(path, new ArrayList<Type>());
                }
                types.get(path).add(((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
            }
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        int status = 200;
        try {
            if (path.startsWith("files/")) {
                out = files.get(Integer.parseInt(path.substring(6).replaceFirst("\\..*", "")));
            } else if (path.equals("head-lines/details")) {
                Map<String, Object> head = find("head", "id", params(ex).get("id"));
                out = ("<html><body><h3>" + (head == null ? "" : head.get("title")) + "</h3><p>"
                        + (head == null ? "内容不存在" : head.get("content")) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            } else {
                Map<String, String> p = params(ex);
                String[] rule = rule(path, ex.getRequestMethod());
                Object[] r = run(rule, p);
                log(ex.getRequestMethod() + " /" + path + " -> " + r[0] + " " + r[1]);
                out = GSON.toJson(reply(path, rule, r)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            log(ex.getRequestMethod() + " /" + path + " failed: " + e);
            status = path.startsWith("files/") ? 404 : 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---------------------------------------------------------------- what a path does

    private String[] rule(String path, String method) {
        String[] w = rules.get(path);
        if (w != null) {
            return w;
        }
        String rest = path.replaceFirst("^v\\d+/", "");
        int cut = rest.lastIndexOf('/');
        String kind = cut < 0 ? rest : rest.substring(0, cut);
        String last = cut < 0 ? "" : rest.substring(cut + 1);
        String op = last.isEmpty() ? ("GET".equals(method) ? "list" : "DELETE".equals(method) ? "del" : "add")
                : last.matches("detail|details|info|view") ? "get"
                : last.matches("del|delete|remove.*") ? "del"
                : last.matches("edit|update.*|set.*|cancel|confirm.*|complete.*|evaluat.*") ? "upd"
                : last.matches("my-.*") ? "mine"
                : last.matches(".*(list|index|near|hot|banner|activity|childs|square|home-page|dynamic|coupons|get-.*)") ? "list"
                : "add";
        return new String[]{path, op, kind, "id"};
    }

    /** Runs one request; returns {code, message, data} with data a record, a list of records or null. */
    Object[] run(String[] w, Map<String, String> p) {
        String op = w[1];
        String kind = w.length > 2 ? w[2] : "";
        String key = w.length > 3 ? w[3] : "id";
        String mobile = p.get("mobile");
        String token = p.get("token");
        Map<String, Object> me = null;
        if (token != null && !token.isEmpty() && (me = tokens.get(token)) == null) {
            return fail("508", EXPIRED);
        }
        if (Arrays.asList(w).contains("=code")) {
            if (!codeOk(p)) {
                return codeFail(p);
            }
            codes.remove(p.containsKey("bmobile") ? p.get("bmobile") : mobile);
            p.remove("code");
        }
        if (Arrays.asList(w).contains("=bank") && bank(p.get(key)) == null) {
            return fail("400", "银行卡号码验证失败");
        }
        Object[] area = ServiceRules.run(this, w, p, me);
        if (area == null) {
            area = OlderRules.run(this, w, p, me);
        }
        if (area != null) {
            return area;
        }
        switch (op) {
            case "code": {
                String to = p.containsKey("bmobile") ? p.get("bmobile") : mobile;
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(to, code);
                log("verification code for " + to + ": " + code);
                return ok(null);
            }
            case "checkcode":
                if (codeOk(p)) {
                    checked.add(p.containsKey("bmobile") ? p.get("bmobile") : mobile);
                }
                return codeOk(p) ? ok(null) : codeFail(p);
            case "register": {
                if (users.containsKey(mobile)) {
                    return fail("400", "该手机号已注册");
                }
                if (!codeOk(p)) {
                    return codeFail(p);
                }
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("id", nextId());
                u.put("mobile", mobile);
                u.put("_password", p.get("password"));
                u.put("user_sig", UUID.randomUUID().toString().replace("-", ""));
                u.put("open_contact", "0");
                u.put("step", "1");
                u.put("account", "0.00");
                u.put("create_time", now());
                users.put(mobile, u);
                codes.remove(mobile);
                return ok(u);
            }
            case "resetpwd": {
                Map<String, Object> u = users.get(mobile);
                if (u == null) {
                    return fail("400", "用户不存在");
                }
                if (!codeOk(p) && !checked.remove(mobile)) {
                    return codeFail(p);
                }
                u.put("_password", p.get("password"));
                return ok(null);
            }
            case "login": {
                Map<String, Object> u = users.get(mobile);
                if (u != null && !p.containsKey("password") && !codeOk(p)) {
                    return codeFail(p);
                }
                if (u == null || p.containsKey("password") && !p.get("password").equals(u.get("_password"))) {
                    return fail("400", "用户名或密码错误");
                }
                Map<String, Object> v = view(u, u);
                v.put("token", newToken(u));
                return ok(v);
            }
            case "alogin": {
                Map<String, Object> u = aplanUsers.get(p.get("username"));
                if (u == null) {
                    u = new LinkedHashMap<>(p);
                    u.put("id", nextId());
                    aplanUsers.put(p.get("username"), u);
                } else if (!String.valueOf(u.get("password")).equals(p.get("password"))) {
                    return fail("400", "用户名或密码错误");
                }
                u.put("logintoken", newToken(u));
                return ok(u);
            }
            case "upload": {
                Map<String, Object> r = new LinkedHashMap<>();
                for (String v : p.values()) {
                    if (v.startsWith(base + "files/")) {
                        r.put("url", v);
                    }
                }
                r.put("key", r.get("url") != null ? r.get("url") : p.get("key"));
                return r.get("url") == null && !p.containsKey("key") ? fail("400", "没有文件") : ok(r);
            }
            case "list":
                return ok(Arrays.asList(w).contains("=item") ? items(filter(kind(kind), p, me, w), p, w) : page(filter(kind(kind), p, me, w), p));
            case "guide": {
                int n = 0;
                for (Map<String, Object> u : users.values()) {
                    n += me == null || community(me) == null || community(me).equals(community(u)) ? 1 : 0;
                }
                Map<String, Object> v = me == null ? new LinkedHashMap<String, Object>() : view(me, me);
                v.put("join_in", String.valueOf(n));
                v.put("is_pioneer", n == 1 ? "1" : "0");
                if (me != null) {
                    v.put("guide", Arrays.asList(me.get("register_realname") + "，欢迎来到" + me.get("register_community_name"),
                            "您是第" + n + "位加入" + me.get("register_community_name") + "的邻居", "您的住址：" + me.get("register_address")));
                }
                return ok(v);
            }
            case "users": {
                List<Map<String, Object>> all = new ArrayList<>(users.values());
                all.remove(me);
                return ok(page(filter(all, p, me, w), p));
            }
            case "get": {
                Map<String, Object> r = find(kind, key, p.get(key));
                Map<String, Object> v = r == null ? null : view(r, me);
                for (int i = 3; v != null && i < w.length; i++) {
                    String[] c = w[i].split("[=<]");
                    if (c.length != 3) {
                        v.putAll(preset(new String[]{w[i]}, p));
                        continue;
                    }
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Map<String, Object> child : kind(c[1])) {
                        if (String.valueOf(child.get(c[2])).equals(p.get(key))) {
                            rows.add(0, view(child, me));
                        }
                    }
                    v.put(c[0], rows);
                    v.put(c[0] + "_count", String.valueOf(rows.size()));
                }
                return v == null ? fail("404", "内容不存在") : ok(v);
            }
            case "bank":
                return ok(bank(p.get(key)));
            case "enrol":
            case "unenrol": {
                Map<String, Object> r = find(kind, key, p.get(key));
                for (String m : r == null ? new String[0] : String.valueOf(p.get("user_mobile")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    if ("unenrol".equals(op)) {
                        set(r, "_members").remove(m);
                    } else if (users.containsKey(m)) {
                        set(r, "_members").add(m);
                    }
                }
                imGroup(kind, r);
                return r == null ? fail("400", "群组不存在") : ok(view(r, me));
            }
            case "heads": {
                List<Map<String, Object>> rows = new ArrayList<>();
                List<Object> banners = new ArrayList<>();
                for (Map<String, Object> r : filter(kind(kind), p, me, w)) {
                    if (!"0".equals(r.get("status")) && r.get("banner") != null) {
                        Map<String, Object> b = new LinkedHashMap<>();
                        b.put("head_id", r.get("id"));
                        b.put("image", r.remove("banner"));
                        banners.add(b);
                    }
                    if (!"0".equals(r.get("status"))) {
                        rows.add(r);
                    }
                }
                Elements two = new Elements();
                two.add(Collections.singletonMap("item", page(rows, p)));
                two.add(Collections.singletonMap("banner", banners));
                return ok(two);
            }
            case "lives": {
                List<Map<String, Object>> rows = filter(kind(kind), p, me, w);
                if ("1".equals(p.get("order"))) {
                    Collections.sort(rows, (a, b) -> Double.compare(num(b.get("viewercount")), num(a.get("viewercount"))));
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("totalcount", String.valueOf(rows.size()));
                d.put("pusherlist", page(rows, p));
                return ok(Collections.singletonMap("returnData", d));
            }
            case "cityopen": {
                List<Map<String, Object>> in = new ArrayList<>();
                for (Map<String, Object> c : kind(kind)) {
                    if (String.valueOf(c.get("city_id")).equals(p.get("city_id"))) {
                        in.add(c);
                    }
                }
                Map<String, Object> listed = new LinkedHashMap<>();
                listed.put("code", "200");
                listed.put("data", in);
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("is_open", in.isEmpty() ? "0" : "1");
                v.put("community", listed);
                return ok(v);
            }
            case "names": {
                List<Object> names = new ArrayList<>();
                for (Map<String, Object> r : kind(kind)) {
                    names.add(r.get("name"));
                }
                return ok(Collections.singletonMap("list", names));
            }
            case "first": {
                List<Map<String, Object>> rows = filter(kind(kind), p, me, w);
                return !rows.isEmpty() ? ok(rows.get(0)) : preset(w, p).isEmpty() ? fail("400", "暂无内容") : ok(preset(w, p));
            }
            case "members": {
                Map<String, Object> r = find(kind, key, p.get(key));
                List<Map<String, Object>> out = new ArrayList<>();
                for (String m : r == null ? Collections.<String>emptySet() : set(r, "_members")) {
                    if (users.containsKey(m)) {
                        out.add(view(users.get(m), me));
                    }
                }
                return r == null ? fail("404", "内容不存在") : ok(page(out, p));
            }
            default:
        }
        if (me == null) {
            return fail("508", EXPIRED);
        }
        String owner = String.valueOf(me.get("mobile"));
        String who = users.containsKey(p.get("user_mobile")) ? p.get("user_mobile") : owner;
        Map<String, Object> pay = null;
        for (Map<String, Object> s : kind("paypwd")) {
            pay = owner.equals(s.get("_owner")) ? s : pay;
        }
        if (Arrays.asList(w).contains("=paypwd") && (pay == null || !String.valueOf(pay.get("password1")).equals(p.get("password")))) {
            return fail("2101", "支付密码错误");
        }
        switch (op) {
            case "logout":
                tokens.remove(token);
                return ok(null);
            case "me": {
                Map<String, Object> u = user(p.containsKey("user_mobile") ? p.get("user_mobile") : p.get("user_id"));
                if (u != null && u != me) {
                    Map<String, Object> seen = add("visit", Collections.singletonMap("vmobile", String.valueOf(u.get("mobile"))), me, new String[0]);
                    seen.put("user", me);
                    seen.put("create_time", date());
                }
                return ok(person(u == null ? me : u, me));
            }
            case "labels": {
                String saved = String.valueOf(users.get(who).get("label_id"));
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> g : kind(kind)) {
                    List<Object> labels = new ArrayList<>();
                    for (Object l : g.get("label") instanceof List ? (List<?>) g.get("label") : Collections.emptyList()) {
                        Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) l);
                        m.put("is_checked", saved.contains("\"" + m.get("id") + "\"") ? "1" : "0");
                        labels.add(m);
                    }
                    Map<String, Object> c = new LinkedHashMap<>(g);
                    c.put("label", labels);
                    out.add(c);
                }
                return ok(out);
            }
            case "edit": {
                p.remove("mobile");
                p.remove("account"); // the balance moves only by payments
                me.putAll(fields(p));
                me.putAll(preset(w, p));
                Object adName = registered(me, p);
                TIMServerApi.setProfile(String.valueOf(me.get("id")), String.valueOf(me.get("nickname")), String.valueOf(me.get("avatar")));
                Map<String, Object> v = view(me, me);
                v.put("ad_name", adName);
                return ok(v);
            }
            case "manager": {
                Map<String, Object> m = null;
                for (Map<String, Object> r : kind(kind)) {
                    m = String.valueOf(community(me)).equals(String.valueOf(r.get("community_id"))) ? r : m;
                }
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("user_id", me.get("id"));
                v.put("user_sig", me.get("user_sig"));
                v.put("id", m == null ? "0" : users.containsKey(m.get("mobile")) ? users.get(m.get("mobile")).get("id") : m.get("id"));
                return ok(v);
            }
            case "batch": {
                for (String m : String.valueOf(p.get("friend_mobile")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    if (users.containsKey(m) && !m.equals(owner)) {
                        Map<String, String> q = new LinkedHashMap<>();
                        q.put("fid", m);
                        add(kind, q, me, w);
                    }
                }
                me.put("step", "8");
                return ok(null);
            }
            case "add":
            case "order": {
                String[] link = w.length > 4 && w[4].contains(">") ? w[4].split("[>.]") : null;
                Map<String, Object> parent = link == null ? null : find(link[1], link[0], p.get(link[0]));
                if (link != null && parent == null) {
                    return fail("404", "内容不存在");
                }
                if ("order".equals(op) && parent != null && owner.equals(parent.get("_owner"))) {
                    return fail("400", "不能对自己下单");
                }
                Map<String, Object> r = add(kind, p, me, w);
                imGroup(kind, r);
                if ("add".equals(op)) {
                    return ok(r);
                }
                r.put("order_sn", r.get("id"));
                return ok(view(r, me));
            }
            case "mine":
            case "tome": {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> r : kind(kind)) {
                    boolean hit = "mine".equals(op) ? who.equals(r.get("_owner")) || set(r, "_members").contains(who)
                            : owner.equals(r.get(key)) || me.get("id").equals(r.get(key));
                    if (hit) {
                        mine.add(r);
                    }
                }
                return ok(page(filter(mine, p, me, w), p));
            }
            case "del": {
                boolean gone = false;
                for (String v : String.valueOf(p.get(key)).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    Map<String, Object> r = find(kind, key, v);
                    gone |= r != null && owner.equals(r.get("_owner")) && kind(kind).remove(r);
                }
                return gone ? ok(null) : fail("404", "内容不存在");
            }
            case "upd":
            case "like":
            case "unlike":
            case "join":
            case "leave": {
                Map<String, Object> r = find(kind, key, p.get(key));
                if (r == null) {
                    return fail("404", "内容不存在");
                }
                for (int i = 4; "upd".equals(op) && i < w.length; i++) {
                    String[] c = w[i].startsWith("?") ? w[i].substring(1).split("=", 2) : null;
                    if (c != null && (c.length == 2 ? !c[1].equals(String.valueOf(r.get(c[0]))) : !owner.equals(r.get(c[0])))) {
                        return fail("400", "不能这样操作");
                    }
                }
                if ("upd".equals(op)) {
                    r.putAll(fields(p));
                    r.putAll(preset(w, p));
                    for (Map<String, Object> s : preset(w, p).containsKey("is_default") ? kind(kind) : Collections.<Map<String, Object>>emptyList()) {
                        s.put("is_default", s == r || !owner.equals(s.get("_owner")) ? s.get("is_default") : "0");
                    }
                    imGroup(kind, r);
                } else if (op.endsWith("like")) {
                    Set<String> likers = set(r, "_likers");
                    if (!likers.remove(owner) && "like".equals(op)) {
                        likers.add(owner);
                    }
                } else if ("join".equals(op)) {
                    if (Arrays.asList(w).contains("=once") && (set(r, "_members").contains(who) || who.equals(r.get("_owner")))) {
                        return new Object[]{"200", "您已报名", ""};
                    }
                    set(r, "_members").add(who);
                } else {
                    set(r, "_members").remove(who);
                }
                photo(r, w);
                return ok(Arrays.asList(w).contains("=1") ? "1" : view(r, me));
            }
            case "set":
            case "one":
            case "checkpwd": {
                Map<String, Object> r = null;
                for (Map<String, Object> s : kind(kind)) {
                    r = owner.equals(s.get("_owner")) ? s : r;
                }
                if (r == null && Arrays.asList(w).contains("=must")) {
                    return fail("400", "暂无内容");
                }
                if ("checkpwd".equals(op)) {
                    return r != null && String.valueOf(r.get("password1")).equals(p.get("password")) ? ok(null) : fail("400", "支付密码错误");
                }
                if ("set".equals(op)) {
                    if (w.length > 4 && find(w[4].split(">")[1], key, p.get(key)) == null) {
                        return fail("400", "邀请码错误");
                    }
                    if (r == null) {
                        r = add(kind, p, me, w);
                    }
                    r.putAll(fields(p));
                    r.put("status", p.containsKey("status") ? p.get("status") : "1");
                }
                return ok(r == null ? preset(w, p) : view(r, me));
            }
            case "cart": {
                for (Map<String, Object> r : kind(kind)) {
                    if (owner.equals(r.get("_owner")) && String.valueOf(r.get(key)).equals(p.get(key))) {
                        r.put("num", String.valueOf((int) (num(r.get("num")) + num(p.get("num")))));
                        return ok(view(r, me));
                    }
                }
                return ok(add(kind, p, me, w));
            }
            case "pay": {
                Map<String, Object> order = null;
                for (String k : store.keySet()) {
                    order = order == null && aliases(k).contains("idsn") ? find(k, "idsn", p.get("idsn")) : order;
                }
                if (order == null && !p.containsKey("price") && !p.containsKey("total")) {
                    return fail("404", "订单不存在");
                }
                Object price = p.containsKey("price") ? p.get("price") : p.containsKey("total") ? p.get("total")
                        : order == null ? null : price(order);
                double balance = num(me.get("account"));
                if (order != null && "1".equals(order.get("pay_status"))) {
                    return fail("400", "订单已支付");
                }
                if (num(price) > balance) {
                    return fail("400", "余额不足");
                }
                me.put("account", String.format("%.2f", balance - num(price)));
                if (order != null) {
                    order.put("pay_status", "1");
                }
                Map<String, Object> card = w[0].endsWith("withdrawal") ? find("bankcard", "id", p.get("id")) : null;
                Map<String, Object> trade = add("trade", p, me, new String[0]);
                trade.put("title", card != null ? "提现到" + card.get("bank_belong") : w[0].endsWith("withdrawal") ? "提现" : "余额支付");
                trade.put("price", String.format("-%.2f", num(price)));
                if (w[0].endsWith("withdrawal")) { // the withdrawal applied for answers its amount
                    Map<String, Object> applied = new LinkedHashMap<>(trade);
                    applied.put("price", String.format("%.2f", num(price)));
                    return ok(applied);
                }
                return ok(trade);
            }
            case "buy": {
                List<Map<String, Object>> rows = new ArrayList<>();
                List<String> ids = Arrays.asList(String.valueOf(p.get("ids")).replaceAll("[\\[\\]\" ]", "").split(","));
                for (Map<String, Object> r : p.containsKey("s_id") ? Collections.singletonList(new LinkedHashMap<String, Object>(p)) : kind(kind)) {
                    if (p.containsKey("s_id") || owner.equals(r.get("_owner")) && (!p.containsKey("ids") || ids.contains(r.get("id")))) {
                        rows.add(r);
                    }
                }
                Map<String, Object> lines = lines(rows);
                for (Object l : p.containsKey("s_id") || p.containsKey("ids") ? (List<?>) lines.get("list") : Collections.emptyList()) {
                    Object error = ((Map<?, ?>) l).get("error");
                    if (!"".equals(error)) {
                        return fail("400", "2201".equals(error) ? "商品已下架" : "库存不足");
                    }
                }
                return ok(lines);
            }
            case "checkout": {
                Map<String, Object> ad = find("address", "id", p.get("ad_id"));
                Object[] bought = run(new String[]{w[0], "buy", "cart"}, p);
                if (ad == null || !owner.equals(ad.get("_owner"))) {
                    return fail("400", "请添加收货地址");
                }
                Map<?, ?> lines = (Map<?, ?>) bought[2];
                if (!"200".equals(bought[0]) || ((List<?>) lines.get("list")).isEmpty()) {
                    return "200".equals(bought[0]) ? fail("400", "没有商品") : bought;
                }
                Map<String, Object> r = add(kind, p, me, w);
                int n = 0;
                for (Object l : (List<?>) lines.get("list")) {
                    n += (int) num(((Map<?, ?>) l).get("num"));
                    kind("cart").remove(find("cart", "id", String.valueOf(((Map<?, ?>) l).get("id"))));
                }
                r.put("status", "1");
                r.put("price_all", lines.get("price_all"));
                r.put("create_time", date());
                r.put("total_number", String.valueOf(n));
                r.put("details", lines.get("list"));
                r.put("goods", lines.get("list"));
                r.put("address_name", ad.get("name"));
                r.put("address", "" + ad.get("priovince_name") + ad.get("city_name") + ad.get("district_name") + ad.get("address"));
                return ok(view(r, me));
            }
            case "cartnum": {
                Map<String, Object> r = find(kind, key, p.get(key));
                if (r == null || !owner.equals(r.get("_owner"))) {
                    return fail("404", "内容不存在");
                }
                Map<String, Object> g = find("goods", "s_id", String.valueOf(r.get("s_id")));
                r.put("num", String.valueOf((int) Math.min(num(p.get("num")), g == null ? num(p.get("num")) : num(g.get("total_num")))));
                return ok(view(r, me));
            }
            case "orders": {
                String tab = String.valueOf(p.get("status"));
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> r : kind(kind)) {
                    String s = String.valueOf(r.get("status"));
                    if ((owner.equals(r.get("_owner")) || owner.equals(r.get("dmobile")))
                            && (tab.matches("0|null|") || tab.equals(s) || Arrays.asList(w).contains("=2+3") && "2".equals(tab) && "3".equals(s))) {
                        mine.add(r);
                    }
                }
                return ok(page(filter(mine, p, me, w), p));
            }
            case "counts": {
                int[] n = new int[7];
                for (Map<String, Object> r : kind(kind)) {
                    n[owner.equals(r.get("_owner")) ? Math.min((int) num(r.get("status")), 5) : 6]++;
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("cartcount", count("cart", "_owner", owner));
                c.put("ordercount", String.valueOf(n[0] + n[1] + n[2] + n[3] + n[4] + n[5]));
                c.put("no_pay_num", String.valueOf(n[1]));
                c.put("pay_num", String.valueOf(n[2] + n[3]));
                c.put("finish_num", String.valueOf(n[4]));
                return ok(c);
            }
            case "price": {
                Map<String, Object> r = find(kind, key, p.get(key));
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("price", r == null ? null : price(r));
                c.put("account", me.get("account"));
                return r == null ? fail("404", "订单不存在") : ok(c);
            }
            case "unread": {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("message", count("message", "_owner", owner));
                c.put("messages_count", c.get("message"));
                c.put("interaction", count("comment", "author_mobile", owner));
                c.put("interactions", c.get("interaction"));
                c.put("interaction_count", c.get("interaction"));
                c.put("friend", count("friendapply", "fid", owner));
                c.put("family", count("family", "fmobile", owner));
                c.put("visitors", count("visit", "vmobile", owner));
                return ok(c);
            }
            case "wallet": {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("money", me.get("account"));
                c.put("coupon_count", count("coupon", "_owner", owner));
                c.put("integral", String.valueOf((int) num(me.get("integral"))));
                c.put("bankcard_count", count("oldbankcard", "_owner", owner));
                return ok(c);
            }
            case "free":
                for (Map<String, Object> r : kind(kind)) {
                    if (owner.equals(r.get("_owner")) && String.valueOf(r.get(key)).equals(p.get(key))) {
                        return fail("400", "已经添加过了");
                    }
                }
                return ok(null);
            case "addr":
            case "pick": {
                Map<String, Object> r = "addr".equals(op) && w.length < 4 ? add(kind, p, me, w) : null;
                for (Map<String, Object> s : r == null ? kind(kind) : Collections.<Map<String, Object>>emptyList()) {
                    boolean none = p.get(key) == null || p.get(key).isEmpty();
                    r = owner.equals(s.get("_owner")) && (none ? "2".equals(s.get("is_default")) : p.get(key).equals(s.get(key))) ? s : r;
                }
                if ("pick".equals(op) || r == null) {
                    return "pick".equals(op) ? ok(r == null ? null : view(r, me)) : fail("404", "内容不存在");
                }
                r.putAll(fields(p));
                r.putAll(preset(w, p));
                Map<?, ?> prov = child(kind("region"), r.get("priovince_id"));
                Map<?, ?> city = prov == null ? null : child(prov.get("city"), r.get("city_id"));
                Map<?, ?> dist = city == null ? null : child(city.get("district"), r.get("district_id"));
                if (dist != null) {
                    r.put("priovince_name", prov.get("pickerViewText"));
                    r.put("city_name", city.get("city_name"));
                    r.put("district_name", dist.get("district_name"));
                }
                for (Map<String, Object> s : "2".equals(r.get("is_default")) ? kind(kind) : Collections.<Map<String, Object>>emptyList()) {
                    s.put("is_default", s == r || !owner.equals(s.get("_owner")) ? s.get("is_default") : "1");
                }
                return ok(view(r, me));
            }
            case "block": {
                Map<String, Object> u = user(p.containsKey("fid") ? p.get("fid") : p.get("user_id"));
                for (Map<String, Object> r : new ArrayList<>(kind(kind))) {
                    if (u != null && owner.equals(r.get("_owner")) && u.get("mobile").equals(r.get("fid"))) {
                        kind(kind).remove(r);
                    }
                }
                if (u != null && "0".equals(p.get("black_type"))) {
                    friend(kind, me, u).put("fid", u.get("mobile"));
                }
                return u == null ? fail("404", "用户不存在") : ok(null);
            }
            case "accept":
                for (Map<String, Object> r : kind(kind)) {
                    Map<String, Object> from = users.get(r.get("_owner"));
                    String to = w.length > 4 ? w[4] : "fid";
                    if (from != null && (owner.equals(r.get(to)) || me.get("id").equals(r.get(to)))
                            && (from.get("id").equals(p.get(key)) || from.get("mobile").equals(p.get(key)))) {
                        r.put("status", "1");
                        if (w.length < 5) {
                            friend("friend", me, from);
                            friend("friend", from, me);
                        }
                        return ok(null);
                    }
                }
                return fail("404", "申请不存在");
            case "admin": {
                Map<String, Object> u = users.get(p.get("user_mobile"));
                Map<String, Object> r = add(kind, p, me, w);
                r.put("mobile", p.get("user_mobile"));
                r.put("user_mobile", p.get("user_mobile")); // del matches the admin's mobile
                r.put("nickname", u == null ? p.get("user_mobile") : u.get("nickname"));
                r.put("avatar", u == null ? "" : u.get("avatar"));
                return ok(r);
            }
            case "books": {
                Map<String, Object> out = new LinkedHashMap<>();
                List<Object> neiber = new ArrayList<>();
                List<Object> book = new ArrayList<>();
                for (Object o : p.containsKey("book_list") ? GSON.fromJson(p.get("book_list"), List.class) : Collections.emptyList()) {
                    Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
                    Map<String, Object> u = users.get(c.get("mobile"));
                    if (u != null && u != me) {
                        c.put("nickname", u.get("nickname"));
                        c.put("avatar", u.get("avatar"));
                        c.put("invited", linked("friend", me, u));
                        String asked = c.get("invited").toString(); // a friend, or one already asked
                        for (Map<String, Object> r : kind("friendapply")) {
                            asked = owner.equals(r.get("_owner")) && (u.get("mobile").equals(r.get("fid")) || u.get("id").equals(r.get("fid"))) ? "1" : asked;
                        }
                        c.put("invite", asked);
                        neiber.add(c);
                    } else if (u == null) {
                        book.add(c);
                    }
                }
                out.put("neiber", neiber);
                out.put("phone_book", book);
                return ok(out);
            }
            case "family": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : kind(kind)) {
                    Object other = owner.equals(r.get("_owner")) ? r.get("fmobile") : owner.equals(r.get("fmobile")) ? r.get("_owner") : null;
                    Map<String, Object> u = "1".equals(r.get("status")) && other != null ? users.get(other) : null;
                    if (u != null) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", r.get("id"));
                        m.put("uid", u.get("id"));
                        m.put("realname", shown(u));
                        m.put("avatar", u.get("avatar"));
                        m.put("mobile", u.get("mobile"));
                        m.put("relation", relation(r));
                        rows.add(m);
                    }
                }
                return ok(rows);
            }
            case "familyin": {
                Object[] t = run(new String[]{w[0], "tome", kind, key}, p);
                for (Object o : (List<?>) t[2]) {
                    Map<String, Object> r = (Map<String, Object>) o;
                    r.put("realname", shown(users.get(r.get("_owner"))));
                    r.put("relation", relation(r));
                }
                return t;
            }
            case "unfriend": {
                Map<String, Object> other = user(p.get(key));
                boolean gone = false;
                for (Map<String, Object> r : new ArrayList<>(kind(kind))) {
                    String a = String.valueOf(r.get("_owner"));
                    String b = String.valueOf(r.get("mobile"));
                    if (other != null && (a.equals(owner) && b.equals(other.get("mobile")) || b.equals(owner) && a.equals(other.get("mobile")))) {
                        gone |= kind(kind).remove(r);
                    }
                }
                return gone ? ok(null) : fail("404", "不是好友");
            }
            default:
                return fail("400", "不支持的请求");
        }
    }

    Map<String, Object> add(String kind, Map<String, String> p, Map<String, Object> me, String[] w) {
        Map<String, Object> r = new LinkedHashMap<>(fields(p));
        r.put("id", nextId());
        for (String a : aliases(kind)) {
            if (r.get(a) == null || "".equals(r.get(a))) {
                r.put(a, r.get("id"));
            }
        }
        r.put("_owner", me.get("mobile"));
        r.put("uid", me.get("id"));
        for (String f : new String[]{"mobile", "nickname", "avatar", "realname"}) {
            r.put("user_" + f, me.get(f));
            if (!r.containsKey(f)) {
                r.put(f, me.get(f));
            }
        }
        r.put("create_time", now());
        r.putAll(preset(w, p));
        List<Object> photo = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().matches("file\\d*") && e.getValue().startsWith(base + "files/")) {
                Map<String, Object> ph = new LinkedHashMap<>();
                for (String f : new String[]{"image", "photo", "imgurl"}) {
                    ph.put(f, e.getValue());
                }
                photo.add(ph);
            }
        }
        for (String f : photo.isEmpty() ? new String[0] : new String[]{"photo", "img", "images", "cover_image", "imageurl"}) {
            r.put(f, f.startsWith("i") && f.endsWith("url") || f.startsWith("cover") ? ((Map<?, ?>) photo.get(0)).get("image") : photo);
        }
        if (bank(r.get("bank_number")) != null) {
            r.putAll(bank(r.get("bank_number")));
        }
        if (r.containsKey("bank_card")) {
            r.put("tail_number", String.valueOf(r.get("bank_card")).replaceFirst(".*(.{4})$", "$1"));
        }
        if (!r.containsKey("status")) {
            r.put("status", "0");
        }
        kind(kind).add(r);
        photo(r, w);
        if (w.length > 4 && w[4].contains(">")) {
            String[] s = w[4].split("[>.]");
            Map<String, Object> parent = find(s[1], s[0], p.get(s[0]));
            if (parent != null && s.length > 2) {
                int n = 0;
                for (Map<String, Object> c : kind(kind)) {
                    n += String.valueOf(c.get(s[0])).equals(p.get(s[0])) ? 1 : 0;
                }
                parent.put(s[2], String.valueOf(n));
            } else if (parent != null) {
                for (Map.Entry<String, Object> e : parent.entrySet()) {
                    if (!e.getKey().startsWith("_") && !r.containsKey(e.getKey())) {
                        r.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return r;
    }

    /** Cart rows (or one bought item: s_id, num) priced from the goods they name: {price_all, list}. */
    Map<String, Object> lines(List<Map<String, Object>> rows) {
        List<Object> list = new ArrayList<>();
        double all = 0;
        for (Map<String, Object> row : rows) {
            Map<String, Object> g = find("goods", "s_id", String.valueOf(row.get("s_id")));
            Map<String, Object> l = new LinkedHashMap<>(row);
            for (String f : new String[]{"title", "price", "image"}) {
                l.put(f, g == null ? null : g.get(f));
            }
            l.put("g_id", g == null ? null : g.get("id"));
            l.put("total", num(l.get("price")) * num(l.get("num")));
            l.put("error", g == null || !"2".equals(String.valueOf(g.get("status"))) ? "2201"
                    : num(l.get("num")) > num(g.get("total_num")) ? "2202" : "");
            all += num(l.get("total"));
            list.add(l);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("price_all", all);
        m.put("list", list);
        return m;
    }

    /** Fields a rule sets itself: "name=value", "name=now" (Unix time), "name=date" (yyyy-MM-dd HH:mm), "name=@field" (the request's field),
     *  "name=field>kind.other" (the other field of the kind record whose id the request's field holds). */
    Map<String, Object> preset(String[] w, Map<String, String> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < w.length; i++) {
            String[] kv = w[i].split("=", 2);
            if (kv.length == 2 && kv[0].matches("\\w+") && !kv[1].contains("<")) {
                String[] ref = kv[1].split("[>.]");
                Map<String, Object> r = ref.length == 3 ? find(ref[1], "id", p.get(ref[0])) : null;
                m.put(kv[0], "now".equals(kv[1]) ? now() : "date".equals(kv[1]) ? date()
                        : kv[1].startsWith("@") ? p.get(kv[1].substring(1))
                        : ref.length == 3 ? (r == null ? "" : r.get(ref[2])) : kv[1]);
            }
        }
        return m;
    }

    /** The bank a card number belongs to, told from its first six digits (a real server asks a card-BIN service). */
    static Map<String, Object> bank(Object number) {
        String[][] banks = {{"622202", "ICBC", "中国工商银行", "1"}, {"621700", "CCB", "中国建设银行", "2"},
                {"622848", "ABC", "中国农业银行", "3"}, {"621661", "BOC", "中国银行", "4"}};
        for (String[] b : banks) {
            if (String.valueOf(number).startsWith(b[0])) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bank_belong", b[2]);
                m.put("bank_belong_code", b[1]);
                m.put("bank_color", b[3]);
                m.put("bank_type", "储蓄卡");
                return m;
            }
        }
        return null;
    }

    String count(String kind, String field, Object value) {
        int n = 0;
        for (Map<String, Object> r : kind(kind)) {
            n += String.valueOf(value).equals(String.valueOf(r.get(field))) ? 1 : 0;
        }
        return String.valueOf(n);
    }

    /** The older screens' lists: {count, pageCount, item: [one page]}, rows with their publisher's current
     *  nickname (also nick_name), avatar and personal_sign, "" for what is unknown; "=by:f": one row per f. */
    Map<String, Object> items(List<Map<String, Object>> rows, Map<String, String> p, String[] w) {
        Set<Object> seen = new LinkedHashSet<>();
        for (Map<String, Object> r : new ArrayList<>(rows)) {
            for (String t : w) {
                if (t.startsWith("=by:") && !seen.add(r.get(t.substring(4)))) {
                    rows.remove(r);
                }
            }
            Map<String, Object> u = users.get(r.get("_owner"));
            for (String f : new String[]{"nickname", "avatar", "personal_sign"}) {
                r.put(f, u == null ? r.get(f) : u.get(f));
            }
            r.put("nick_name", r.get("nickname"));
            r.replaceAll((k, v) -> v == null ? "" : v);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", rows.size());
        m.put("pageCount", (rows.size() + 19) / 20);
        m.put("item", page(rows, p));
        return m;
    }

    /** The community a user registered in. */
    static Object community(Map<String, Object> u) {
        return u.get("register_community_id") != null ? u.get("register_community_id") : u.get("community_id");
    }

    static Object price(Map<String, Object> order) {
        return order.containsKey("price_all") ? order.get("price_all") : order.containsKey("total") ? order.get("total") : order.get("price");
    }

    static Map<?, ?> child(Object rows, Object id) {
        for (Object o : rows instanceof List ? (List<?>) rows : Collections.emptyList()) {
            if (o instanceof Map && String.valueOf(((Map<?, ?>) o).get("id")).equals(String.valueOf(id))) {
                return (Map<?, ?>) o;
            }
        }
        return null;
    }

    Map<String, Object> friend(String kind, Map<String, Object> of, Map<String, Object> who) {
        Map<String, Object> f = new LinkedHashMap<>(who);
        f.remove("_password");
        f.put("_owner", of.get("mobile"));
        f.put("uid", who.get("id"));
        kind(kind).add(f);
        return f;
    }

    /** Rules with "=photo": the one image sent becomes photo [{<kind>_id, image}]; "=join": the publisher is a member. */
    void photo(Map<String, Object> r, String[] w) {
        if (Arrays.asList(w).contains("=photo") && r.get("image") != null) {
            Map<String, Object> ph = new LinkedHashMap<>();
            ph.put(w[2] + "_id", r.get("id"));
            ph.put("image", r.get("image"));
            r.put("photo", new ArrayList<Object>(Collections.singletonList(ph)));
        }
        if (Arrays.asList(w).contains("=join")) {
            set(r, "_members").add(String.valueOf(r.get("_owner")));
        }
    }

    /** A record as the caller sees it: likes and members counted, application "1" when the caller is a member. */
    Map<String, Object> view(Map<String, Object> r, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.put("application", me != null && r.get("_members") instanceof Set && ((Set<?>) r.get("_members")).contains(me.get("mobile")) ? "1" : "0");
        if (r.containsKey("_likers")) {
            v.put("thumbs", String.valueOf(set(r, "_likers").size()));
            v.put("thumbs_num", v.get("thumbs"));
            v.put("is_thumbs", me != null && set(r, "_likers").contains(me.get("mobile")) ? "1" : "0");
            v.put("thumbs_is", v.get("is_thumbs"));
        }
        if (r.containsKey("_members")) {
            List<Object> member = new ArrayList<>();
            for (String m : set(r, "_members")) {
                if (users.containsKey(m)) {
                    member.add(users.get(m));
                }
            }
            v.put("member", member);
            v.put("members", String.valueOf(member.size()));
            v.put("participate", v.get("members"));
        }
        return v;
    }

    /** Newest first; fields ending in _id, and those the rule names as "?f" ("?f=d": d when not sent, "?f~a": a = any),
     *  that the request and a record both carry must agree; search / keyword(s) must be in the title, name or content. */
    List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, String> p, Map<String, Object> me, String[] w) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            boolean keep = true;
            for (Map.Entry<String, String> e : p.entrySet()) {
                Object has = rows.get(i).get(e.getKey());
                keep &= !e.getKey().endsWith("_id") || e.getValue().isEmpty() || has == null || e.getValue().equals(String.valueOf(has));
                Map<String, Object> r = rows.get(i);
                keep &= !e.getKey().matches("search|keywords?") || ("" + r.get("title") + r.get("name") + r.get("content")).contains(e.getValue());
            }
            for (String t : w) {
                String[] f = t.startsWith("?") ? t.substring(1).split("(?=[=~])") : new String[0];
                String[] names = f.length == 0 ? new String[]{""} : f[0].split(":");
                String want = f.length == 0 ? null : p.containsKey(names[0]) ? p.get(names[0]) : t.contains("=") ? f[1].substring(1) : null;
                Object has = f.length == 0 ? null : rows.get(i).get(names[names.length - 1]);
                keep &= want == null || want.isEmpty() || t.endsWith("~" + want) || has == null && !t.contains("=") || want.equals(String.valueOf(has));
            }
            if (keep) {
                out.add(view(rows.get(i), me));
            }
        }
        return out;
    }

    List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> p) {
        int page = (int) num(p.get("page"));
        int size = p.containsKey("page_size") ? (int) num(p.get("page_size")) : 20;
        if (page < 1 || size < 1) {
            return rows;
        }
        return new ArrayList<>(rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size())));
    }

    Map<String, Object> find(String kind, String key, String value) {
        for (Map<String, Object> r : kind(kind)) {
            if (value != null && value.equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    Map<String, Object> user(String mobileOrId) {
        for (Map<String, Object> u : users.values()) {
            if (u.get("mobile").equals(mobileOrId) || u.get("id").equals(mobileOrId)) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> fields(Map<String, String> p) {
        Map<String, Object> f = new LinkedHashMap<>(p);
        f.keySet().removeAll(NOT_STORED);
        for (Map.Entry<String, Object> e : f.entrySet()) {
            if (e.getKey().endsWith("_time") && String.valueOf(e.getValue()).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) {
                e.setValue(e.getValue() + ":00");
            }
        }
        return f;
    }

    private boolean codeOk(Map<String, String> p) {
        String to = p.containsKey("bmobile") ? p.get("bmobile") : p.get("mobile");
        return codes.get(to) != null && codes.get(to).equals(p.get("code"));
    }

    /** Registration steps in the app's order: name 1, community 2, residence proof 5, address 4, then interests 6 (add-tag),
     *  recommended friends 7 (batchadd-friends), main screen 8; the family step 9 waits for the relative there;
     *  other steps go on to the next number. */
    private static final Map<String, String> NEXT_STEP = new HashMap<>();

    static {
        String[] order = {"1", "2", "2", "5", "5", "4", "4", "6", "9", "9"};
        for (int i = 0; i < order.length; i += 2) {
            NEXT_STEP.put(order[i], order[i + 1]);
        }
    }

    /** What a registration step sent, under the names login and the profile answer (register_*); the step reached;
     *  returns the community's full name (ad_name) once the user has one. */
    private Object registered(Map<String, Object> me, Map<String, String> p) {
        String step = p.get("get_step");
        if (step != null) {
            me.put("step", NEXT_STEP.containsKey(step) ? NEXT_STEP.get(step) : String.valueOf((int) num(step) + 1));
        }
        if (p.containsKey("realname")) {
            me.put("register_realname", p.get("realname"));
            me.put("nickname", me.get("nickname") == null || "".equals(me.get("nickname")) ? p.get("realname") : me.get("nickname"));
        }
        if (p.containsKey("address") && step != null) {
            me.put("register_address", p.get("address"));
        }
        Map<String, Object> c = p.containsKey("community_id") ? find("community", "id", p.get("community_id")) : null;
        if (c != null) {
            String[][] names = {{"community", "name"}, {"province", "province_name"}, {"city", "city_name"}, {"area", "district_name"}};
            for (String[] n : names) {
                Object id = p.get("community".equals(n[0]) ? "community_id" : "community_" + n[0] + "_id");
                me.put("register_" + n[0] + "_id", id);
                me.put("register_" + n[0] + "_name", c.get(n[1]) == null ? "" : c.get(n[1]));
            }
            me.put("community_address", c.get("address"));
        }
        return me.get("register_community_id") == null ? ""
                : "" + me.get("register_province_name") + me.get("register_city_name") + me.get("register_area_name") + me.get("register_community_name");
    }

    /** Person info as the caller sees it: user_id, and whether the caller has the person as a friend or on the black list. */
    Map<String, Object> person(Map<String, Object> u, Map<String, Object> me) {
        Map<String, Object> v = view(u, me);
        v.remove("_password");
        v.put("user_id", u.get("id"));
        v.put("is_friend", linked("friend", me, u));
        v.put("is_user_black_list", linked("black", me, u));
        v.put("is_black_list", linked("black", u, me));
        return v;
    }

    /** The name a person shows under: the registered real name, else the nickname, else the mobile. */
    static Object shown(Map<String, Object> u) {
        for (String f : new String[]{"register_realname", "nickname"}) {
            if (u.get(f) != null && !"".equals(u.get(f))) {
                return u.get(f);
            }
        }
        return u.get("mobile");
    }

    /** A family request's relation: the one it was sent with, else the one the requester gave at registration. */
    Object relation(Map<String, Object> r) {
        Map<String, Object> from = users.get(r.get("_owner"));
        return r.get("relation") != null ? r.get("relation") : from == null ? "" : from.get("relation");
    }

    /** A group created through the server is the IM group too (through the IM service's server API), with its name and face. */
    void imGroup(String kind, Map<String, Object> r) {
        if ("group".equals(kind)) {
            TIMServerApi.setGroup(String.valueOf(r.get("id")), String.valueOf(r.get("name")), String.valueOf(r.get("image")));
        }
    }

    /** "1" when of keeps who in the kind (friend, black), else "0". */
    String linked(String kind, Map<String, Object> of, Map<String, Object> who) {
        for (Map<String, Object> r : kind(kind)) {
            if (String.valueOf(of.get("mobile")).equals(r.get("_owner")) && String.valueOf(who.get("mobile")).equals(String.valueOf(r.get("mobile")))) {
                return "1";
            }
        }
        return "0";
    }

    /** A code that was never sent or is used up: 609 (the app shows 验证码失效); another code than the one sent: 610. */
    private Object[] codeFail(Map<String, String> p) {
        return codes.get(p.containsKey("bmobile") ? p.get("bmobile") : p.get("mobile")) == null ? fail("609", "验证码失效") : fail("610", "验证码错误");
    }

    private String newToken(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    List<Map<String, Object>> kind(String kind) {
        if (!store.containsKey(kind)) {
            store.put(kind, new ArrayList<Map<String, Object>>());
        }
        return store.get(kind);
    }

    Set<String> aliases(String kind) {
        if (!aliases.containsKey(kind)) {
            aliases.put(kind, new LinkedHashSet<String>());
        }
        return aliases.get(kind);
    }

    @SuppressWarnings("unchecked")
    static Set<String> set(Map<String, Object> r, String name) {
        if (!(r.get(name) instanceof Set)) {
            r.put(name, new LinkedHashSet<String>());
        }
        return (Set<String>) r.get(name);
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The form of the server's date fields: yyyy-MM-dd HH:mm. */
    static String date() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Object[] ok(Object data) {
        return new Object[]{"200", "成功", data};
    }

    static Object[] fail(String code, String message) {
        return new Object[]{code, message, null};
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---------------------------------------------------------------- the request

    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body.toByteArray(), type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), p);
        } else {
            form(body.toString("UTF-8"), p);
        }
        for (String h : new String[]{"token", "userId", "schoolId"}) {
            if (ex.getRequestHeaders().getFirst(h) != null && !p.containsKey(h)) {
                p.put(h, ex.getRequestHeaders().getFirst(h));
            }
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; a file part is kept and its field holds the URL it is served at. */
    private void multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, sep, 0), next; at >= 0; at = next) {
            int start = at + sep.length + 2;
            next = indexOf(body, sep, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, head + 4, next - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                files.add(value);
                p.put(name.group(1), base + "files/" + (files.size() - 1));
            } else {
                p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- the reply, in the callers' shapes

    private Object reply(String path, String[] rule, Object[] r) {
        omit = new ArrayList<>();
        for (String t : rule) {
            if (t.startsWith("!")) {
                omit.add(t.substring(1));
            }
        }
        List<Type> shapes = older.contains(path) ? null : types.get(path);
        if (shapes == null) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("code", r[0]);
            e.put("message", r[1]);
            Object data = plain(r[2]);
            e.put("data", data == null ? new ArrayList<>() : data);
            return e;
        }
        Object out = null;
        for (Type t : shapes) {
            out = merge(out, shape(t, r));
        }
        return out;
    }

    private Map<String, Object> shape(Type t, Object[] r) {
        Class<?> c = raw(t);
        Class<?> arg = t instanceof ParameterizedType ? raw(((ParameterizedType) t).getActualTypeArguments()[0]) : Object.class;
        Map<String, Object> e = new LinkedHashMap<>();
        if (c == ApiResponseWraper.class || c == ApiResponseNoDataWraper.class) {
            e.put("code", r[0]);
            e.put("message", r[1]);
            e.put("data", c == ApiResponseWraper.class ? many(r[2], arg) : one(r[2], arg));
        } else if (c == AplanResopnseWraper.class) {
            e.put("status", r[0]);
            e.put("msg", r[1]);
            e.put("result", one(r[2], arg));
        } else {
            e.putAll((Map<String, Object>) one(r[2], c));
            e.put("code", r[0]);
            e.put("message", r[1]);
            if (e.containsKey("status")) {
                e.put("status", r[0]);
                e.put("msg", r[1]);
            }
        }
        return e;
    }

    private List<Object> many(Object data, Class<?> c) {
        List<Object> out = new ArrayList<>();
        List<?> rows = data instanceof List ? (List<?>) data : data == null ? Collections.emptyList() : Collections.singletonList(data);
        if (c == String.class) {
            for (Object row : rows) {
                out.add(String.valueOf(((Map<?, ?>) row).get("id")));
            }
        } else if (bean(c) && data instanceof List && rows(c) != null && !(data instanceof Elements)) {
            out.add(one(data, c));
        } else if (bean(c)) {
            for (Object row : rows) {
                out.add(fit((Map<?, ?>) row, c, 0));
            }
        }
        return out;
    }

    private Object one(Object data, Class<?> c) {
        if (!bean(c)) {
            return c == String.class ? (data instanceof Map ? String.valueOf(((Map<?, ?>) data).get("id")) : data == null ? "" : String.valueOf(data))
                    : data instanceof List ? plain(data) : new ArrayList<>();
        }
        Field rows = rows(c);
        if (data instanceof List && rows != null) {
            Map<String, Object> m = fit(Collections.emptyMap(), c, 0);
            List<Object> list = new ArrayList<>();
            for (Object row : (List<?>) data) {
                list.add(fit((Map<?, ?>) row, element(rows), 1));
            }
            m.put(name(rows), list);
            return m;
        }
        if (data instanceof List) {
            data = ((List<?>) data).isEmpty() ? null : ((List<?>) data).get(0);
        }
        return fit(data == null ? Collections.emptyMap() : (Map<?, ?>) data, c, 0);
    }

    /** The record under the entry's field names: each field from the record, else empty. */
    private Map<String, Object> fit(Map<?, ?> r, Class<?> c, int depth) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && bean(k); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                String name = name(f);
                if (omit.contains(name) && !r.containsKey(name)) {
                    continue;
                }
                Object v = "id".equals(name) && r.containsKey("_nested") ? null : r.containsKey(name) ? r.get(name) : initial(k, f);
                Class<?> t = f.getType();
                if (List.class.isAssignableFrom(t)) {
                    List<Object> list = new ArrayList<>();
                    for (Object o : v instanceof List ? (List<?>) v : Collections.emptyList()) {
                        list.add(o instanceof Map && bean(element(f)) && depth < 3 ? fit((Map<?, ?>) o, element(f), depth + 1) : o);
                    }
                    out.put(name, list);
                } else if (t == String.class) {
                    out.put(name, v == null ? "" : String.valueOf(v));
                } else if (t == boolean.class || t == Boolean.class) {
                    out.put(name, "1".equals(String.valueOf(v)) || "true".equals(String.valueOf(v)));
                } else if (t == int.class || t == Integer.class || t == long.class || t == Long.class) {
                    out.put(name, (long) num(v));
                } else if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
                    out.put(name, num(v));
                } else if (bean(t) && depth < 3) {
                    out.put(name, fit(v instanceof Map ? (Map<?, ?>) v : "item".equals(name) ? r : nested(r), t, depth + 1));
                } else if (v != null && !bean(t)) {
                    out.put(name, plain(v));
                }
            }
        }
        return out;
    }

    /** What the entry itself starts a field with (gson keeps it when a reply lacks the field), or null. */
    private static Object initial(Class<?> c, Field f) {
        try {
            java.lang.reflect.Constructor<?> make = c.getDeclaredConstructor();
            make.setAccessible(true);
            f.setAccessible(true);
            return f.get(make.newInstance());
        } catch (Throwable e) {
            return null;
        }
    }

    /** A nested entry filled from its parent's record takes its fields but not its id. */
    private static Map<Object, Object> nested(Map<?, ?> r) {
        Map<Object, Object> n = new HashMap<Object, Object>(r);
        n.put("_nested", true);
        n.put("user_id", r.containsKey("user_id") ? r.get("user_id") : r.get("uid"));
        return n;
    }

    /** The list field that holds the rows, for an entry that only wraps a list. */
    private static Field rows(Class<?> c) {
        Field found = null;
        for (Field f : c.getDeclaredFields()) {
            if ("id".equals(f.getName())) {
                return null;
            }
            if (found == null && ROWS.contains(f.getName()) && List.class.isAssignableFrom(f.getType()) && bean(element(f))) {
                found = f;
            }
        }
        return found;
    }

    private static Class<?> element(Field f) {
        Type t = f.getGenericType();
        return t instanceof ParameterizedType ? raw(((ParameterizedType) t).getActualTypeArguments()[0]) : Object.class;
    }

    private static Class<?> raw(Type t) {
        return t instanceof Class ? (Class<?>) t : t instanceof ParameterizedType ? raw(((ParameterizedType) t).getRawType()) : Object.class;
    }

    /** Data that already is the reply's list of entries (each its own shape), not rows of one entry. */
    private static class Elements extends ArrayList<Object> {
    }

    /** A class of the app's own whose fields gson fills (not a JDK or Android class). */
    private static boolean bean(Class<?> c) {
        return !c.isPrimitive() && !c.isArray() && !c.isEnum() && !c.getName().matches("(java|android)\\..*");
    }

    private static String name(Field f) {
        SerializedName s = f.getAnnotation(SerializedName.class);
        return s != null ? s.value() : f.getName();
    }

    /** Records as plain JSON: without the server's own fields (names starting with _). */
    private static Object plain(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!String.valueOf(e.getKey()).startsWith("_")) {
                    m.put(String.valueOf(e.getKey()), plain(e.getValue()));
                }
            }
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) o) {
                l.add(plain(e));
            }
            return l;
        }
        return o;
    }

    /** Paths with several reply types get one reply that each of them reads. */
    @SuppressWarnings("unchecked")
    private static Object merge(Object a, Object b) {
        if (a instanceof Map && b instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) b).entrySet()) {
                Map<String, Object> m = (Map<String, Object>) a;
                m.put(e.getKey(), m.containsKey(e.getKey()) ? merge(m.get(e.getKey()), e.getValue()) : e.getValue());
            }
        } else if (a instanceof List && b instanceof List && ((List<?>) a).size() == ((List<?>) b).size()) {
            for (int i = 0; i < ((List<?>) a).size(); i++) {
                ((List<Object>) a).set(i, merge(((List<?>) a).get(i), ((List<?>) b).get(i)));
            }
        }
        return a == null ? b : a;
    }
}
