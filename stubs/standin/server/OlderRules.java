package standin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (see StandInServer): the ops of the older screens (OlderPaths) that the
 * common ops of StandInServer.run don't cover.
 */
final class OlderRules {

    private static final Gson GSON = new Gson();
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private OlderRules() {
    }

    /** Runs the request w (a line of the tables) for the caller me (null when not signed in); null for an op this part doesn't know. */
    static Object[] run(StandInServer s, String[] w, Map<String, String> p, Map<String, Object> me) {
        for (String f : new String[]{"son_category_id", "child_id"}) {
            if ("0".equals(p.get(f))) {
                p.remove(f);
            }
        }
        if (w[0].startsWith("v4/coupons/my-coupons/")) {
            w = new String[]{w[0], "coupons", "coupon"};
        }
        String kind = w.length > 2 ? w[2] : "";
        String key = w.length > 3 ? w[3] : "id";
        switch (w[1]) {
            case "community": {
                List<Map<String, Object>> rows = s.filter(s.kind(kind), p, me, w);
                for (Map<String, Object> r : rows) {
                    r.put("community_id", r.get("community_id") != null ? r.get("community_id") : r.get("id"));
                }
                return StandInServer.ok(rows);
            }
            case "samples": {
                List<Map<String, Object>> rows = s.page(s.filter(s.kind(kind), p, me, w), p);
                for (Map<String, Object> r : rows) {
                    Map<String, Object> shop = s.find("shop", "id", String.valueOf(r.get("shop_id")));
                    r.put("dis", shop == null || shop.get("lat") == null || StandInServer.num(p.get("lat")) == 0 ? ""
                            : String.format("%.1fkm", km(StandInServer.num(p.get("lat")), StandInServer.num(p.get("lng")),
                            StandInServer.num(shop.get("lat")), StandInServer.num(shop.get("lng")))));
                }
                return StandInServer.ok(rows);
            }
            case "bound":
            case "bind":
            case "oldlogin":
                return thirdLogin(s, w, p);
            case "detail":
                return detail(s, kind, key, p, me);
            default:
        }
        if (!Arrays.asList("likes", "setlike", "checktime", "amount", "withdraw", "income", "realname", "days", "weektime", "setweek",
                "coupons", "sorders", "shoporder", "serviceorders", "claim", "sample", "claims", "confirm", "shoporders", "cards").contains(w[1])) {
            return null;
        }
        if (me == null) {
            return StandInServer.fail("508", StandInServer.EXPIRED);
        }
        String owner = String.valueOf(me.get("mobile"));
        switch (w[1]) {
            case "likes":
                return likes(s, kind, me);
            case "setlike":
                me.put("_likes", String.valueOf(p.get("json_str")));
                return StandInServer.ok(null);
            case "amount":
                return StandInServer.ok(Collections.singletonMap("amount", String.format("%.2f", StandInServer.num(me.get("account")))));
            case "withdraw": {
                double money = StandInServer.num(p.containsKey("money") ? p.get("money") : p.get("price"));
                double balance = StandInServer.num(me.get("account"));
                if (money <= 0 || money > balance) {
                    return StandInServer.fail("400", money <= 0 ? "请输入提现金额" : "余额不足，最多可提现" + String.format("%.2f", balance) + "元");
                }
                me.put("account", String.format("%.2f", balance - money));
                Map<String, Object> r = s.add("withdrawal", p, me, w);
                r.put("money", String.format("%.2f", money));
                return StandInServer.ok(r);
            }
            case "income":
                return income(s, me, owner);
            case "cards": {
                Object[] r = s.run(new String[]{w[0], "mine", kind}, p);
                return r[2] instanceof List && ((List<?>) r[2]).isEmpty() ? StandInServer.fail("1103", "您还没有添加银行卡") : r;
            }
            case "realname": {
                Object name = me.get("realname");
                for (Map<String, Object> c : s.kind("cert")) {
                    name = owner.equals(c.get("_owner")) && c.get("realname") != null ? c.get("realname") : name;
                }
                return StandInServer.ok(Collections.singletonMap("user_name", name == null ? "" : name));
            }
            case "days": {
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("week", WEEK[i]);
                    d.put("week_int", String.valueOf(i + 1));
                    days.add(d);
                }
                return StandInServer.ok(days);
            }
            case "weektime":
                return me.get("_week") == null ? StandInServer.fail("1024", "还没有设置服务时间") : StandInServer.ok(me.get("_week"));
            case "setweek": {
                List<Map<String, Object>> week = GSON.fromJson(p.get("json_str"), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
                if (week == null || week.size() != 7) {
                    return StandInServer.fail("400", "服务时间不完整");
                }
                for (Map<String, Object> d : week) {
                    d.put("week", WEEK[(int) StandInServer.num(d.get("week_int")) - 1]);
                }
                me.put("_week", week);
                return StandInServer.ok(null);
            }
            case "checktime": {
                int day = (int) StandInServer.num(p.get("week_int"));
                int hour = (int) StandInServer.num(p.get("hour"));
                for (Map<String, Object> r : s.kind("serviceorder")) {
                    if (owner.equals(r.get("shop_mobile")) && ("周" + WEEK[(day + 6) % 7]).equals(r.get("week"))
                            && (int) StandInServer.num(String.valueOf(r.get("hour")).split(":")[0]) == hour && !"3".equals(r.get("status"))) {
                        return StandInServer.fail("400", "该时段已有预约，不能取消");
                    }
                }
                for (Object d : me.get("_week") instanceof List ? (List<?>) me.get("_week") : Collections.emptyList()) {
                    Map<?, ?> m = (Map<?, ?>) d;
                    if ((int) StandInServer.num(m.get("week_int")) == day && m.get("hours") instanceof List) {
                        ((List<?>) m.get("hours")).removeIf(h -> (int) StandInServer.num(((Map<?, ?>) h).get("hour")) == hour);
                    }
                }
                return StandInServer.ok(null);
            }
            case "coupons": {
                List<Map<String, Object>> mine = new ArrayList<>();
                String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                for (Map<String, Object> c : s.kind(kind)) {
                    String used = String.valueOf(c.get("used_time"));
                    c.put("status", !used.matches("null|0?") ? "1" : String.valueOf(c.get("expired_time")).compareTo(today) < 0 ? "2" : "0");
                    if (owner.equals(c.get("mobile")) && (p.get("status") == null || p.get("status").equals(c.get("status")))) {
                        mine.add(c);
                    }
                }
                return StandInServer.ok(s.page(s.filter(mine, p, me, w), p));
            }
            case "sorders": {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> r : s.kind(kind)) {
                    if (owner.equals(r.get(key))) {
                        mine.add(r);
                    }
                }
                return StandInServer.ok(s.items(s.filter(mine, p, me, new String[0]), p, new String[0]));
            }
            case "confirm":
                return confirm(s, p, me, owner);
            case "shoporders": {
                String tab = String.valueOf(p.get("order_status"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : s.kind(kind)) {
                    boolean paid = "1".equals(r.get("pay_status"));
                    boolean done = "2".equals(r.get("status"));
                    if (owner.equals(r.get("_owner")) && ("1".equals(tab) ? !paid : "2".equals(tab) ? paid && !done
                            : "3".equals(tab) ? done : String.valueOf(r.get("status")).equals(tab))) {
                        rows.add(0, r);
                    }
                }
                return StandInServer.ok(s.page(rows, p));
            }
            case "shoporder":
                return shopOrder(s, kind, p, me, w);
            case "serviceorders":
                return serviceOrder(s, kind, p, me, w);
            case "claim": {
                Map<String, Object> sample = s.find("sample", "id", p.get("sample_id"));
                if (sample == null) {
                    return StandInServer.fail("404", "样品不存在");
                }
                if (claim(s, owner, p.get("sample_id")) != null) {
                    return StandInServer.fail("400", "您已领取过");
                }
                if (StandInServer.num(s.count(kind, "sample_id", p.get("sample_id"))) >= StandInServer.num(sample.get("day_count"))) {
                    return StandInServer.fail("400", "样品已领完");
                }
                Map<String, Object> r = s.add(kind, p, me, w);
                r.put("order_sn", sn(r));
                r.put("exchange_code", String.format("%06d", (int) (Math.random() * 1000000)));
                r.put("sms_code", r.get("exchange_code"));
                r.put("sample_number", "1");
                r.put("verify_time", "");
                r.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                return StandInServer.ok(s.view(r, me));
            }
            case "claims": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : s.kind(kind)) {
                    if (owner.equals(r.get("_owner")) && (!p.containsKey("order_status") || p.get("order_status").equals(r.get("status")))) {
                        rows.add(0, claimView(s, r));
                    }
                }
                Map<String, Object> one = claim(s, owner, p.get("sample_id"));
                return p.containsKey("sample_id") ? (one == null ? StandInServer.fail("404", "订单不存在") : StandInServer.ok(claimView(s, one)))
                        : StandInServer.ok(s.page(rows, p));
            }
            case "sample": {
                Map<String, Object> r = s.find(kind, "id", p.get(key));
                if (r == null) {
                    return StandInServer.fail("404", "样品不存在");
                }
                Map<String, Object> shop = s.find("shop", "id", String.valueOf(r.get("shop_id")));
                Map<String, Object> info = new LinkedHashMap<>(r);
                info.put("have_receive", s.count("sampleclaim", "sample_id", r.get("id")));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("have_receive", claim(s, owner, String.valueOf(r.get("id"))) == null ? "0" : "1");
                d.put("shop_info", shop == null ? Collections.emptyMap() : shop);
                d.put("sample_info", info);
                return StandInServer.ok(d);
            }
            default:
                return null;
        }
    }

    /** Kilometres between two points on the earth. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The caller's claim of a sample, or null. */
    private static Map<String, Object> claim(StandInServer s, String owner, String sampleId) {
        for (Map<String, Object> r : s.kind("sampleclaim")) {
            if (owner.equals(r.get("_owner")) && String.valueOf(r.get("sample_id")).equals(sampleId)) {
                return r;
            }
        }
        return null;
    }

    /** A claim with the sample's title and image and its shop's name, address, phone and image. */
    private static Map<String, Object> claimView(StandInServer s, Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        Map<String, Object> sample = s.find("sample", "id", String.valueOf(r.get("sample_id")));
        Map<String, Object> shop = sample == null ? null : s.find("shop", "id", String.valueOf(sample.get("shop_id")));
        v.put("sample_title", sample == null ? "" : sample.get("name"));
        v.put("sample_image", sample == null ? "" : sample.get("image"));
        v.put("image", v.get("sample_image"));
        v.put("shop_id", shop == null ? "" : shop.get("id"));
        v.put("shop_name", shop == null ? "" : shop.get("shop_name"));
        v.put("shop_address", shop == null ? "" : shop.get("address"));
        v.put("shop_mobile", shop == null ? "" : shop.get("mobile"));
        v.put("shop_image", shop == null ? "" : shop.get("image"));
        v.replaceAll((k, o) -> o == null ? "" : o);
        return v;
    }

    /** An order number of the length the screens cut: the day, the time and the record's id. */
    static String sn(Map<String, Object> r) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", (int) StandInServer.num(r.get("id")));
    }

    /** The record whose key (or id) is the request's key. */
    private static Object[] detail(StandInServer s, String kind, String key, Map<String, String> p, Map<String, Object> me) {
        Map<String, Object> r = s.find(kind, key, p.get(key));
        if (r == null) {
            r = s.find(kind, "id", p.get(key));
        }
        if (r == null) {
            return StandInServer.fail("404", "内容不存在");
        }
        Map<String, Object> v = s.view(r, me);
        if ("service".equals(kind)) {
            Map<String, Object> u = s.users.get(r.get("_owner"));
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("uid", r.get("uid"));
            setting.put("mobile", r.get("_owner"));
            setting.put("name", u == null ? "" : u.get("nickname"));
            setting.put("search_address", r.get("community_name"));
            setting.put("user_avatar", u == null ? "" : u.get("avatar"));
            setting.put("star", "0");
            setting.put("distance", "");
            setting.replaceAll((k, o) -> o == null ? "" : o);
            v.put("service_setting", setting);
            v.putIfAbsent("title", r.get("category_child_name"));
            v.putIfAbsent("service_way", "1");
        }
        v.replaceAll((k, o) -> o == null ? "" : o);
        return StandInServer.ok(v);
    }

    /** Third-party sign-in: auth-success answers the mobile bound to channel_user_id (617: none yet), bind-user binds it to a
     *  mobile whose code was sent (registering the mobile when new: first_login 1), v4/login with it signs that user in. */
    private static Object[] thirdLogin(StandInServer s, String[] w, Map<String, String> p) {
        String id = p.get("channel") + ":" + p.get("channel_user_id");
        Map<String, Object> u = null;
        for (Map<String, Object> o : s.users.values()) {
            u = id.equals(o.get("_openid")) ? o : u;
        }
        if ("bind".equals(w[1])) {
            String mobile = p.get("mobile");
            boolean fresh = !s.users.containsKey(mobile);
            if (fresh) {
                p.put("password", java.util.UUID.randomUUID().toString());
                Object[] made = s.run(new String[]{w[0], "register"}, p);
                if (!"200".equals(made[0])) {
                    return made;
                }
            } else if (p.get("code") == null || !p.get("code").equals(s.codes.remove(mobile))) {
                return StandInServer.fail("400", "验证码错误");
            }
            s.users.get(mobile).put("_openid", id);
            s.users.get(mobile).put("nickname", s.users.get(mobile).get("nickname") != null ? s.users.get(mobile).get("nickname") : p.get("channel_nickname"));
            return StandInServer.ok(Collections.singletonMap("first_login", fresh ? "1" : "0"));
        }
        if ("bound".equals(w[1])) {
            return u == null ? StandInServer.fail("617", "请绑定手机号") : StandInServer.ok(s.view(u, u));
        }
        if (!p.containsKey("channel_user_id")) {
            return s.run(new String[]{w[0], "login"}, p);
        }
        if (u == null || !u.get("mobile").equals(p.get("mobile"))) {
            return StandInServer.fail("617", "请绑定手机号");
        }
        Map<String, Object> v = s.view(u, u);
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u);
        v.put("token", token);
        v.putIfAbsent("nickname", "");
        v.putIfAbsent("avatar", "");
        return StandInServer.ok(v);
    }

    /** The service categories nested by parent, each marked is_checked when the user chose it. */
    private static Object[] likes(StandInServer s, String kind, Map<String, Object> me) {
        String chosen = String.valueOf(me.get("_likes"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : s.kind(kind)) {
            if (!"0".equals(String.valueOf(c.get("pid")))) {
                continue;
            }
            List<Object> child = new ArrayList<>();
            for (Map<String, Object> son : s.kind(kind)) {
                if (String.valueOf(c.get("id")).equals(String.valueOf(son.get("pid")))) {
                    child.add(category(son, chosen));
                }
            }
            Map<String, Object> m = category(c, chosen);
            m.put("child", child);
            out.add(m);
        }
        return StandInServer.ok(out);
    }

    private static Map<String, Object> category(Map<String, Object> c, String chosen) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"id", "pid", "name", "image"}) {
            m.put(f, c.get(f) == null ? "" : c.get(f));
        }
        m.put("is_checked", chosen.contains("\"id\":\"" + c.get("id") + "\"") ? "1" : "0");
        return m;
    }

    /** The provider's figures: the balance to withdraw, what the sold service orders brought, today's and the unfinished ones. */
    private static Object[] income(StandInServer s, Map<String, Object> me, String owner) {
        double all = 0;
        double today = 0;
        double open = 0;
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (String k : new String[]{"serviceorder", "userorder"}) {
            for (Map<String, Object> r : s.kind(k)) {
                if (owner.equals(r.get("shop_mobile"))) {
                    double total = StandInServer.num(r.get("total"));
                    all += "1".equals(r.get("pay_status")) ? total : 0;
                    today += String.valueOf(r.get("order_sn")).startsWith(day) ? total : 0;
                    open += "1".equals(r.get("pay_status")) ? 0 : total;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawals_amount", String.format("%.2f", StandInServer.num(me.get("account"))));
        m.put("all_amount", String.format("%.2f", all));
        m.put("today_order_amount", String.format("%.2f", today));
        m.put("unfinished_order_amount", String.format("%.2f", open));
        m.put("scroll_news", s.count("withdrawal", "_owner", owner).equals("0") ? "" : "已提现" + s.count("withdrawal", "_owner", owner) + "笔");
        return StandInServer.ok(m);
    }

    /** Confirming a shop order: the goods of json_str priced, the shop's ways of delivery and its hours left today and
     *  tomorrow, the caller's default address, the shop's own address, the best coupon the sum allows, the shop's freight. */
    private static Object[] confirm(StandInServer s, Map<String, String> p, Map<String, Object> me, String owner) {
        Map<String, Object> shop = s.find("shop", "id", p.get("shop_id"));
        List<Map<String, Object>> lines = GSON.fromJson(String.valueOf(p.get("json_str")), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (shop == null || lines == null || lines.isEmpty()) {
            return StandInServer.fail("400", shop == null ? "商家不存在" : "没有商品");
        }
        List<Object> items = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = s.find("goods", "id", String.valueOf(l.get("product_id")).replaceFirst("\\.0$", ""));
            if (g == null) {
                return StandInServer.fail("400", "商品已下架");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("product_id", g.get("id"));
            item.put("product_number", g.get("product_number") != null ? g.get("product_number") : g.get("id"));
            item.put("status", g.get("status"));
            item.put("price", g.get("price"));
            item.put("buy_num", String.valueOf((int) StandInServer.num(l.get("num"))));
            item.put("name", g.get("name"));
            item.put("image", g.get("image"));
            item.replaceAll((k, o) -> o == null ? "" : o);
            items.add(item);
            total += StandInServer.num(g.get("price")) * StandInServer.num(l.get("num"));
        }
        List<Object> ways = new ArrayList<>();
        for (Map<String, Object> d : s.kind("dispatch")) {
            if (String.valueOf(shop.get("id")).equals(String.valueOf(d.get("shop_id")))) {
                ways.add(d);
            }
        }
        int open = shop.get("open_hour") == null ? 0 : (int) StandInServer.num(shop.get("open_hour"));
        int close = shop.get("close_hour") == null ? 24 : (int) StandInServer.num(shop.get("close_hour"));
        int now = Integer.parseInt(new SimpleDateFormat("H").format(new Date()));
        List<Object> today = new ArrayList<>();
        List<Object> tomorrow = new ArrayList<>();
        for (int h = open; h < close; h++) {
            if (h > now) {
                today.add(String.format("%02d:00", h));
            }
            tomorrow.add(String.format("%02d:00", h));
        }
        Object address = new ArrayList<>();
        for (Map<String, Object> a : s.kind("oldaddress")) {
            if (owner.equals(a.get("_owner")) && (address instanceof List || "1".equals(a.get("is_default")))) {
                address = a;
            }
        }
        Object coupon = new ArrayList<>();
        String nowText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (Map<String, Object> c : s.kind("coupon")) {
            boolean usable = owner.equals(c.get("mobile")) && String.valueOf(c.get("used_time")).matches("null|0?")
                    && String.valueOf(c.get("expired_time")).compareTo(nowText) >= 0 && StandInServer.num(c.get("min_amount")) <= total;
            if (usable && (coupon instanceof List || StandInServer.num(c.get("par_value")) > StandInServer.num(((Map<?, ?>) coupon).get("par_value")))) {
                coupon = c;
            }
        }
        Map<String, Object> shopAddress = new LinkedHashMap<>();
        shopAddress.put("consignee", shop.get("shop_name"));
        shopAddress.put("consignee_mobile", shop.get("mobile"));
        shopAddress.put("address", shop.get("address"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dispatch_list", ways);
        d.put("dispatch_time", Arrays.asList(today, tomorrow));
        d.put("default_address", address);
        d.put("shop_address", shopAddress);
        d.put("item", items);
        d.put("gift_goods", new ArrayList<>());
        d.put("coupon", coupon);
        double freight = StandInServer.num(shop.get("freight"));
        d.put("freight", String.format("%.2f", freight));
        d.put("goods_total", String.format("%.2f", total));
        d.put("total", String.format("%.2f", Math.max(0, total + freight - (coupon instanceof Map ? StandInServer.num(((Map<?, ?>) coupon).get("par_value")) : 0))));
        return StandInServer.ok(d);
    }

    /** A shop order (v4/order/save): the goods of json_str priced from the catalogue; type "pay" while a sum is due. */
    private static Object[] shopOrder(StandInServer s, String kind, Map<String, String> p, Map<String, Object> me, String[] w) {
        List<Map<String, Object>> lines = GSON.fromJson(String.valueOf(p.get("json_str")), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (lines == null || lines.isEmpty()) {
            return StandInServer.fail("400", "没有商品");
        }
        double total = 0;
        int num = 0;
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = s.find("goods", "id", String.valueOf(l.get("product_id")).replaceFirst("\\.0$", ""));
            if (g == null) {
                return StandInServer.fail("400", "商品已下架");
            }
            l.put("name", g.get("name") != null ? g.get("name") : g.get("title"));
            l.put("price", g.get("price"));
            l.put("image", g.get("image"));
            for (String f : new String[]{"is_exchange", "goods_type", "attribute_str"}) {
                l.put(f, g.get(f));
            }
            total += StandInServer.num(g.get("price")) * StandInServer.num(l.get("num"));
            num += (int) StandInServer.num(l.get("num"));
            images.add(g.get("image") == null ? "" : g.get("image"));
        }
        double goods = total;
        Map<String, Object> shop = s.find("shop", "id", p.get("shop_id"));
        Map<String, Object> coupon = s.find("coupon", "id", p.get("coupon_id"));
        double off = 0;
        if (coupon != null && me.get("mobile").equals(coupon.get("mobile")) && String.valueOf(coupon.get("used_time")).matches("null|0?")) {
            off = StandInServer.num(coupon.get("par_value"));
            total -= off;
            coupon.put("used_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        total = Math.max(0, total + (shop == null ? 0 : StandInServer.num(shop.get("freight"))));
        Map<String, Object> r = s.add(kind, p, me, w);
        r.remove("json_str");
        r.put("goods", lines);
        r.put("num", String.valueOf(num));
        r.put("product_id", String.valueOf(lines.get(0).get("product_id")).replaceFirst("\\.0$", ""));
        r.put("product_name", lines.get(0).get("name"));
        r.put("product_img", images);
        r.put("total", String.format("%.2f", total));
        r.put("order_sn", sn(r));
        r.put("pay_status", "0");
        r.put("ship_status", "0");
        r.put("type", total > 0 ? "pay" : "nopay");
        List<Object> info = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("num", String.valueOf((int) StandInServer.num(l.get("num"))));
            g.put("order_sn", r.get("order_sn"));
            g.put("price", l.get("price"));
            g.put("activity_price", l.get("price"));
            g.put("type", "1");
            g.put("retread_num", "0");
            g.put("remark", "");
            for (String f : new String[]{"is_exchange", "goods_type", "attribute_str"}) {
                g.put(f, l.get(f) == null ? "" : l.get(f));
            }
            g.put("product_id", String.valueOf(l.get("product_id")).replaceFirst("\\.0$", ""));
            g.put("product_img", Collections.singletonList(l.get("image")));
            g.put("product_name", l.get("name"));
            g.put("shop_id", p.get("shop_id"));
            info.add(g);
        }
        r.put("goods_info", info);
        r.put("goods_total", String.format("%.2f", goods));
        r.put("freight", String.format("%.2f", shop == null ? 0 : StandInServer.num(shop.get("freight"))));
        r.put("dis_amount", String.format("%.2f", off));
        Map<String, Object> to = s.find("oldaddress", "id", p.get("address_id"));
        for (String f : new String[]{"consignee", "consignee_mobile"}) {
            r.put(f, to == null ? "" : to.get(f));
        }
        r.put("address", to == null ? "" : "" + to.get("search_address") + to.get("details_address"));
        return StandInServer.ok(s.view(r, me));
    }

    /** A service booking (serviceorder/add, service_id) or order (userorder/add, service_ids): the service's fields, its day, hour and week. */
    private static Object[] serviceOrder(StandInServer s, String kind, Map<String, String> p, Map<String, Object> me, String[] w) {
        String id = p.containsKey("service_id") ? p.get("service_id") : String.valueOf(p.get("service_ids")).replaceAll("[\\[\\]\" ]", "").split(",")[0];
        Map<String, Object> service = s.find("service", "id", id);
        if (service == null) {
            return StandInServer.fail("404", "服务不存在");
        }
        if (String.valueOf(me.get("mobile")).equals(service.get("_owner"))) {
            return StandInServer.fail("400", "不能对自己下单");
        }
        Map<String, Object> r = s.add(kind, p, me, w);
        for (Map.Entry<String, Object> e : service.entrySet()) {
            if (!e.getKey().startsWith("_") && !r.containsKey(e.getKey())) {
                r.put(e.getKey(), e.getValue());
            }
        }
        Date at = new Date(1000 * (long) StandInServer.num(p.containsKey("appointment_service_time") ? p.get("appointment_service_time") : StandInServer.now()));
        r.put("service_id", id);
        r.put("shop_mobile", service.get("_owner"));
        r.put("title", service.get("title") != null ? service.get("title") : service.get("category_child_name"));
        r.put("content", service.get("description"));
        r.put("service_info_image", service.get("image"));
        r.put("day", new SimpleDateFormat("MM-dd").format(at));
        r.put("hour", new SimpleDateFormat("H").format(at));
        r.put("week", "周" + WEEK[(Integer.parseInt(new SimpleDateFormat("u").format(at)) + 6) % 7]);
        r.put("total", service.get("price"));
        r.put("name", me.get("nickname"));
        r.put("address", p.get("appointment_service_address"));
        r.put("remark", p.get("remark"));
        r.put("order_sn", sn(r));
        r.put("pay_status", "0");
        r.put("order_type", "1");
        r.replaceAll((k, o) -> o == null ? "" : o);
        return StandInServer.ok(s.view(r, me));
    }
}
