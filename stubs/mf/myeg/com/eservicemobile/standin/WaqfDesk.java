// Stand-in for the app's back-end services, waqf part: settings, projects by agency and sector (with the
// amounts collected so far), recording a contribution and preparing its payment order.
package mf.myeg.com.eservicemobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static mf.myeg.com.eservicemobile.standin.StandInServer.Fail;
import static mf.myeg.com.eservicemobile.standin.StandInServer.money;
import static mf.myeg.com.eservicemobile.standin.StandInServer.num;
import static mf.myeg.com.eservicemobile.standin.StandInServer.obj;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str0;

/**
 * Registers four waqf routes on the given server, all reading the seed's "waqf" object.
 * Contributions live in a map local to register, so the contribute and prepare handlers share it,
 * and each new one gets the map's size plus one as its id. Prepare looks a contribution up by that
 * id and attaches it to a new order. Credit later marks the contribution PAID and adds each detail
 * amount to the matching seeded project's accumulated value, which changes the seed itself. The
 * project listing counts each sector's projects in the requested state even when the sector filter
 * leaves them out of the list.
 */
final class WaqfDesk {

    private WaqfDesk() {
    }

    static void register(StandInServer s) {
        JsonObject w = s.seed.getAsJsonObject("waqf");
        Map<Integer, JsonObject> contributions = new LinkedHashMap<>();
        s.on("GET", "api/v1/wakaf/setting", r -> obj("status_code", "00", "data", w.getAsJsonObject("setting")));
        s.on("GET", "api/v1/wakaf/projects", r -> {
            String state = r.s0("wakaf_state");
            String sector = r.s0("sector");
            JsonArray list = new JsonArray();
            JsonArray sectors = new JsonArray();
            for (JsonElement se : w.getAsJsonArray("sectors")) {
                JsonObject sec = se.getAsJsonObject();
                int count = 0;
                boolean wanted = sector.isEmpty() || sector.equals(str(sec, "id")) || sector.equalsIgnoreCase(str(sec, "name"));
                for (JsonElement pe : w.getAsJsonArray("projects")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (!str(p, "state").equalsIgnoreCase(state) || !str(p, "sector_id").equals(str(sec, "id"))) continue;
                    count++;
                    if (wanted) {
                        JsonObject item = p.deepCopy();
                        item.remove("state");
                        list.add(item);
                    }
                }
                sectors.add(obj("id", sec.get("id"), "name", str(sec, "name"), "name_locales", obj("ms-MY", str(sec, "ms")), "count", count));
            }
            return obj("status_code", "00", "data", obj("list", list, "sector", sectors, "total", list.size()));
        });
        s.on("POST", "api/v1/wakaf/contribute", r -> {
            JsonArray details = r.body.has("details") && r.body.get("details").isJsonArray() ? r.body.getAsJsonArray("details") : null;
            double total = r.d("total_amount");
            double sum = 0;
            for (JsonElement d : details == null ? new JsonArray() : details) {
                JsonObject o = d.getAsJsonObject();
                sum += num(str(o, "amount"));
                if (str(o, "project_id") != null && !str0(o, "project_id").isEmpty() && project(w, str(o, "project_id")) == null) {
                    throw new Fail(422, "422", "Unknown project " + str(o, "project_id"));
                }
            }
            if (details == null || details.size() == 0 || total <= 0 || Math.abs(sum - total) > 0.005) {
                throw new Fail(422, "422", "Contribution details do not add up to the total amount");
            }
            int id = contributions.size() + 1;
            JsonObject c = obj("id", id, "state", r.s0("wakaf_state").toLowerCase(Locale.ROOT), "total", total,
                    "name", r.s0("contributor_name"), "email", r.s0("email"), "details", details, "status", "PENDING");
            contributions.put(id, c);
            return obj("status_code", "00", "data", obj("wakaf_contribution_id", String.valueOf(id)));
        });
        s.on("POST", "api/v1/payment/mobile/{wakaf_state}/prepare", r -> {
            JsonObject c = contributions.get((int) r.d("wakaf_contribution_id"));
            if (c == null) throw new Fail(404, "404", "No such contribution");
            JsonObject order = s.newOrder("WKF", "WAQF", c.get("total").getAsDouble(), s.userOrNull(r), "Waqf contribution " + str(c, "id"));
            order.add("contribution", c);
            return obj("status_code", "00", "data", obj("amount", money(c.get("total").getAsDouble()), "checksum", s.sign(str(order, "orderNo")),
                    "currency", "MYR", "customer_email", str(c, "email"), "customer_name", str(c, "name"), "order_no", str(order, "orderNo"),
                    "pgw_url", s.getUrl() + "api/v1/payment/mobile/" + r.arg(0) + "/post-payment", "product_description", str(order, "description"),
                    "remarks", "", "service_id", "2", "transaction_time", LocalDateTime.now().withNano(0).toString()));
        });
    }

    private static JsonObject project(JsonObject w, String id) {
        for (JsonElement e : w.getAsJsonArray("projects")) if (str(e.getAsJsonObject(), "id").equals(id.trim())) return e.getAsJsonObject();
        return null;
    }

    /** A paid waqf order adds its lines to the projects' collected amounts. */
    static void credit(StandInServer s, JsonObject order) {
        if (!order.has("contribution")) return;
        JsonObject c = order.getAsJsonObject("contribution");
        c.addProperty("status", "PAID");
        for (JsonElement d : c.getAsJsonArray("details")) {
            JsonObject p = project(s.seed.getAsJsonObject("waqf"), str0(d.getAsJsonObject(), "project_id"));
            if (p != null) p.addProperty("accumulated", p.get("accumulated").getAsDouble() + num(str(d.getAsJsonObject(), "amount")));
        }
    }
}
