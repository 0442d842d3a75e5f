package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (see StandInServer): the ops of supply and demand, the royal mall, the step contest, the trade union and the A-plan (ServicePaths) that the
 * common ops of StandInServer.run don't cover.
 */
final class ServiceRules {

    private ServiceRules() {
    }

    /** Runs the request w (a line of the tables) for the caller me (null when not signed in); null for an op this part doesn't know. */
    static Object[] run(StandInServer s, String[] w, Map<String, String> p, Map<String, Object> me) {
        String owner = me == null ? null : String.valueOf(me.get("mobile"));
        switch (w[1]) {
            case "goods": {
                // a goods' detail, with the number of pieces in the caller's cart
                Object[] r = s.run(as(w, "get"), p);
                int n = 0;
                for (Map<String, Object> c : s.kind("cart")) {
                    n += c.get("_owner").equals(owner) ? (int) StandInServer.num(c.get("num")) : 0;
                }
                if (r[2] instanceof Map) {
                    ((Map<String, Object>) r[2]).put("cartcount", String.valueOf(n));
                }
                return r;
            }
            case "goodslist": {
                // the mall's home: a page of goods, and the goods marked recommend=1 when seeded
                List<Map<String, Object>> rows = s.filter(s.kind(w[2]), p, me, w);
                List<Map<String, Object>> recommended = new ArrayList<>();
                for (Map<String, Object> r : rows) {
                    if ("1".equals(String.valueOf(r.get("recommend")))) {
                        recommended.add(r);
                    }
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("list", s.page(rows, p));
                d.put("recommend_list", recommended);
                return StandInServer.ok(d);
            }
            case "sorder": {
                // a service booked: the order costs the unit price times the number booked
                Object[] r = s.run(as(w, "order"), p);
                if (r[2] instanceof Map) {
                    Map<String, Object> o = s.find(w[2], "id", String.valueOf(((Map<?, ?>) r[2]).get("id")));
                    o.put("price_all", String.format("%.2f", StandInServer.num(o.get("price")) * StandInServer.num(o.get("num"))));
                    ((Map<String, Object>) r[2]).put("price_all", o.get("price_all"));
                }
                return r;
            }
            case "move":
                // an order's status moves on; the caller's mobile stays off the order
                p.remove("mobile");
                return s.run(as(w, "upd"), p);
            case "review": {
                // a comment on a supply order: the order is evaluated
                Object[] r = s.run(as(w, "add"), p);
                Map<String, Object> o = s.find("supplyorder", "idsn", p.get("idsn"));
                if ("200".equals(r[0]) && o != null) {
                    o.put("evaluate", "1");
                }
                return r;
            }
            default:
        }
        if (me == null && w[1].matches("walk|steps|rank|unionof")) {
            return StandInServer.fail("508", StandInServer.EXPIRED);
        }
        switch (w[1]) {
            case "walk": {
                // the newest contest, and the caller's place in it: 1 not joined, 4 joined without a team, 2 in a team
                List<Map<String, Object>> contests = s.filter(s.kind(w[2]), p, me, w);
                if (contests.isEmpty()) {
                    return StandInServer.fail("400", "暂无活动");
                }
                Map<String, Object> d = contests.get(0);
                Map<String, Object> joined = walker(s, owner);
                boolean in = joined != null && String.valueOf(d.get("id")).equals(String.valueOf(joined.get("aid")));
                d.put("item", new LinkedHashMap<>(d));
                d.put("status", !in ? 1 : joined.get("team_id") == null ? 4 : 2);
                return StandInServer.ok(d);
            }
            case "steps": {
                // today's count of the caller in a contest: a later upload of the day replaces it
                String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                Map<String, Object> today = null;
                for (Map<String, Object> r : s.kind(w[2])) {
                    boolean same = owner.equals(r.get("_owner")) && day.equals(r.get("day")) && String.valueOf(r.get("aid")).equals(p.get("aid"));
                    today = same ? r : today;
                }
                if (today == null) {
                    s.add(w[2], p, me, w).put("day", day);
                } else {
                    today.put("num", p.get("num"));
                }
                return new Object[]{"200", "上传成功", null};
            }
            case "rank": {
                // steps (or, over the walkers, members) summed per person, community, district or team, the most first
                Map<Object, Map<String, Object>> sums = new LinkedHashMap<>();
                for (Map<String, Object> r : s.kind(w[2])) {
                    Map<String, Object> u = s.users.get(r.get("_owner"));
                    Map<String, Object> team = walker(s, String.valueOf(r.get("_owner")));
                    Object key = u == null ? null : "person".equals(w[3]) ? u.get("mobile") : "community".equals(w[3]) ? StandInServer.community(u)
                            : "district".equals(w[3]) ? u.get("community_area_id") : team == null ? null : team.get("team_id");
                    if (key == null || "-1".equals(key) || "".equals(key)) {
                        continue;
                    }
                    if (!sums.containsKey(key)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("name", name(s, w[3], key, u));
                        row.put("avatar", u.get("avatar"));
                        row.put("nums", 0);
                        sums.put(key, row);
                    }
                    Map<String, Object> row = sums.get(key);
                    row.put("nums", (int) row.get("nums") + ("step".equals(w[2]) ? (int) StandInServer.num(r.get("num")) : 1));
                }
                List<Map<String, Object>> rows = new ArrayList<>(sums.values());
                Collections.sort(rows, (a, b) -> (int) b.get("nums") - (int) a.get("nums"));
                return StandInServer.ok(s.page(rows, p));
            }
            case "unionof": {
                // the union's name for the title; a caller who hasn't joined gets 410
                List<Map<String, Object>> unions = s.filter(s.kind("union"), p, me, w);
                Map<String, Object> d = Collections.singletonMap("name", unions.isEmpty() ? "" : unions.get(0).get("name"));
                for (Map<String, Object> v : s.kind(w[2])) {
                    if (owner.equals(v.get("_owner"))) {
                        return StandInServer.ok(d);
                    }
                }
                return new Object[]{"410", "未加入工会", d};
            }
            default:
                return null;
        }
    }

    /** The line w run as another op. */
    private static String[] as(String[] w, String op) {
        String[] o = w.clone();
        o[1] = op;
        return o;
    }

    /** The walker's entry into the contest (aid, team_id), or null. */
    private static Map<String, Object> walker(StandInServer s, String owner) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : s.kind("walk")) {
            found = String.valueOf(owner).equals(r.get("_owner")) ? r : found;
        }
        return found;
    }

    /** The name a ranking shows for its key: the person's nickname, the community's, the district's or the team's name. */
    private static Object name(StandInServer s, String by, Object key, Map<String, Object> u) {
        if ("person".equals(by)) {
            return u.get("nickname") != null ? u.get("nickname") : u.get("mobile");
        }
        if ("community".equals(by)) {
            Map<String, Object> c = s.find("community", "id", String.valueOf(key));
            return c != null ? c.get("name") : u.get("community_name");
        }
        if ("team".equals(by)) {
            Map<String, Object> t = s.find("walkteam", "id", String.valueOf(key));
            return t == null ? key : t.get("name");
        }
        for (Map<String, Object> region : s.kind("region")) {
            for (Object city : region.get("city") instanceof List ? (List<?>) region.get("city") : Collections.emptyList()) {
                Map<?, ?> d = StandInServer.child(((Map<?, ?>) city).get("district"), key);
                if (d != null) {
                    return d.get("district_name");
                }
            }
        }
        return key;
    }
}
