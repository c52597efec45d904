// Stand-in for the app's back-end services, billing part: the payment gateway and card storage (payment
// channels, BIN lookups, the direct-payment page, payment status and receipt download, saved-card delete).
// It takes no money: every payment ends unpaid and the gateway page returns to the failure URL, unless a
// test has turned it paid (through the test-side StandInTestHooks in this package).
package mf.myeg.com.eservicemobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;

import static mf.myeg.com.eservicemobile.standin.StandInServer.Fail;
import static mf.myeg.com.eservicemobile.standin.StandInServer.Handler;
import static mf.myeg.com.eservicemobile.standin.StandInServer.Reply;
import static mf.myeg.com.eservicemobile.standin.StandInServer.Req;
import static mf.myeg.com.eservicemobile.standin.StandInServer.html;
import static mf.myeg.com.eservicemobile.standin.StandInServer.obj;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str0;

public final class Billing {

    /** Whether the gateway approves the payments it is given; only tests set it. */
    static volatile boolean paid;
    /** An 8x8 blue PNG. */
    private static final String LOGO = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQizqBFTEMLQkAGBlQATpZBa0AAAAASUVORK5CYII=";

    private Billing() {
    }

    static void register(StandInServer s) {
        JsonObject b = s.seed.getAsJsonObject("billing");
        s.on("POST", "mobile/v1/payment-channels", r -> obj("status_code", "00", "data", obj("payment_methods", methods(s, b, r))));
        s.on("GET", "api/v1/payment/mobile/{service_state}/channels", r -> obj("status_code", "00", "data", methods(s, b, r)));
        // a channel's logo: one plain square (the gateway's art is not had here)
        s.on("GET", "payment/v1/logo/{name}", r -> new Reply(200, "image/png", Base64.getDecoder().decode(LOGO)));
        s.on("POST", "mobile/v1/bins", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement bin : r.body.has("bins") ? r.body.getAsJsonArray("bins") : new JsonArray()) out.add(bin(b, bin.getAsString()));
            return obj("status_code", "00", "data", out);
        });
        s.on("GET", "api/bin-info/1.0/bin", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("bins")) if (str(e.getAsJsonObject(), "bin").startsWith(r.s0("bin"))) out.add(e);
            int from = (int) r.d("offset");
            int limit = r.s0("limit").isEmpty() ? out.size() : (int) r.d("limit");
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(out.size(), from + limit); i++) page.add(out.get(i));
            return obj("data", page, "total", out.size());
        });
        s.on("GET", "api/bin-lookup/1.0/bin/{bin}", r -> {
            JsonObject found = bin(b, r.arg(0));
            if (str0(found, "bank").isEmpty()) throw new Fail(404, "404", "Unknown BIN " + r.arg(0));
            return found;
        });
        Handler delete = r -> {
            String cardId = r.s0("card_id");
            JsonObject user = s.userOrNull(r);
            if (user == null) user = s.findAccount(r.s("customer_id"));
            JsonArray cards = user == null ? null : cards(b, str(user, "username"));
            for (int i = 0; cards != null && i < cards.size(); i++) {
                if (str(cards.get(i).getAsJsonObject(), "card_id").equals(cardId)) {
                    cards.remove(i);
                    return obj("status_code", "00", "status", true, "card_id", cardId);
                }
            }
            throw new Fail(404, "404", "No such saved card");
        };
        s.on("POST", "mobile/v1/card-storage/delete", delete);
        s.on("POST", "api/v1/payment/mobile/{service_state}/delete-saved-card", delete);
        s.on("POST", "payment/v1/direct", r -> {
            JsonObject order = s.order(r.s("order_no"));
            return gateway(s, b, r, order, s.getUrl() + "payment/success?order_no=" + str(order, "orderNo"),
                    s.getUrl() + "payment/v1/result?action=cancel&order_no=" + str(order, "orderNo"));
        });
        s.on("POST", "api/v1/payment/mobile/{service_state}/post-payment", r -> {
            JsonObject order = s.order(r.s("order_no"));
            String status = s.getUrl() + "api/v1/wakaf/payment-status/" + str(order, "orderNo") + "/" + s.sign(str(order, "orderNo"));
            return gateway(s, b, r, order, status, status);
        });
        Handler result = r -> {
            JsonObject order = s.order(r.s("order_no"));
            boolean ok = "PAID".equals(str(order, "status"));
            return html("<html><body><h3>" + (ok ? "Your transaction is success" : "Payment error: transaction not completed")
                    + "</h3><p>Order " + str(order, "orderNo") + "</p></body></html>");
        };
        s.on("GET", "payment/success", result);
        s.on("GET", "payment/v1/result", result);
        s.on("GET", "api/v1/wakaf/payment-status/{order_no}/{hash}", r -> {
            JsonObject order = signed(s, r);
            boolean ok = "PAID".equals(str(order, "status"));
            return obj("status_code", "00", "data", obj("amount", order.get("amount").getAsDouble(),
                    "message", ok ? "Payment successful" : "Payment not completed", "order_no", str(order, "orderNo"),
                    "status_code", ok ? "00" : "99", "transaction_id", ok ? "TX" + str(order, "orderNo") : "",
                    "wakaf_contribution_id", order.has("contribution") ? order.getAsJsonObject("contribution").get("id").getAsInt() : 0));
        });
        s.on("GET", "api/v1/wakaf/payment-status/{order_no}/{hash}/download", r -> {
            JsonObject order = signed(s, r);
            if (!"PAID".equals(str(order, "status"))) throw new Fail(404, "404", "No receipt: order is not paid");
            return new Reply(200, "application/pdf", StandInServer.receipt(order));
        });
    }

    private static JsonObject signed(StandInServer s, Req r) {
        if (!s.sign(r.arg(0)).equals(r.arg(1))) throw new Fail(403, "403", "Bad payment-status link");
        return s.order(r.arg(0));
    }

    private static JsonArray cards(JsonObject b, String username) {
        JsonObject all = b.getAsJsonObject("cards");
        String key = username.toLowerCase(Locale.ROOT);
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    private static JsonArray methods(StandInServer s, JsonObject b, Req r) {
        JsonObject user = s.userOrNull(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("paymentMethods")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            boolean card = "card".equals(str(m, "payment_model"));
            m.add("cards", card && user != null ? cards(b, str(user, "username")).deepCopy() : new JsonArray());
            logoUrls(s, m);
            out.add(m);
        }
        return out;
    }

    /** Logo addresses in the data file are paths on this server (see the logo route). */
    private static void logoUrls(StandInServer s, JsonObject method) {
        method.addProperty("logo_url", s.getUrl() + str(method, "logo_url"));
        for (JsonElement c : method.getAsJsonArray("payment_channels")) {
            JsonObject channel = c.getAsJsonObject();
            channel.addProperty("logo_url", s.getUrl() + str(channel, "logo_url"));
        }
    }

    private static JsonObject bin(JsonObject b, String number) {
        String bin = number == null ? "" : number.replaceAll("\\D", "");
        for (JsonElement e : b.getAsJsonArray("bins")) {
            if (bin.length() >= 6 && bin.startsWith(str(e.getAsJsonObject(), "bin"))) return e.getAsJsonObject();
        }
        return obj("bin", bin.length() > 6 ? bin.substring(0, 6) : bin, "bank", "", "country", "", "card", "", "type", "");
    }

    /** The gateway page: approves only when a test set it to paid, then sends the browser on to the outcome URL. */
    private static Reply gateway(StandInServer s, JsonObject b, Req r, JsonObject order, String successUrl, String failureUrl) {
        boolean ok = paid;
        if (ok) {
            s.markPaid(order);
            // the receipt goes to the address the payer gave on the card or bank screen
            if (!r.s0("customer_email").isEmpty()) {
                JsonArray att = new JsonArray();
                att.add(obj("content", Base64.getEncoder().encodeToString(StandInServer.receipt(order)), "filename", str(order, "orderNo") + ".pdf"));
                s.mail(r.s0("customer_email"), "Receipt " + r.s0("order_no"), "Payment of RM " + r.s0("amount") + " for "
                        + r.s0("product_description") + ", order " + r.s0("order_no") + ", is approved. Your receipt is attached.", att);
            }
            String number = r.s0("credit_card_number").replaceAll("\\D", "");
            JsonObject user = s.userOrNull(r);
            if ("1".equals(r.s0("save_card")) && number.length() >= 13 && user != null) {
                String exp = r.s0("credit_card_expiry_date");
                cards(b, str(user, "username")).add(obj("card_id", "CARD-" + s.nextId(""), "card_number_last", number.substring(number.length() - 4),
                        "card_type", str(bin(b, number), "card"), "card_number_masked", number.substring(0, 6) + "******" + number.substring(number.length() - 4),
                        "card_expiry_date", exp, "card_expiry_date_format", exp.length() == 4 ? exp.substring(2) + "/" + exp.substring(0, 2) : exp));
            }
        }
        String to = ok ? successUrl : failureUrl;
        return html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + to + "\"></head><body><p>"
                + (ok ? "Payment approved" : "Payment not completed") + " for order " + str(order, "orderNo")
                + "</p><a href=\"" + to + "\">Continue</a></body></html>");
    }
}
