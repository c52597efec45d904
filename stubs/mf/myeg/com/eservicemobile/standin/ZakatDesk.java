// Stand-in for the app's back-end services, zakat part: haul years, the zakat calculators (computed from the
// request, with nisab, prices and rates from seed.json), fitrah rates and availability, the zakat payment
// order (auth/newPgw) and its receipt.
package mf.myeg.com.eservicemobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;

import static mf.myeg.com.eservicemobile.standin.StandInServer.Fail;
import static mf.myeg.com.eservicemobile.standin.StandInServer.Req;
import static mf.myeg.com.eservicemobile.standin.StandInServer.num;
import static mf.myeg.com.eservicemobile.standin.StandInServer.obj;
import static mf.myeg.com.eservicemobile.standin.StandInServer.round2;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str;

/**
 * Binds one instance to the server and the seed's "zakat" object, then routes registers the zakat
 * endpoints. Each calculator is a Calc lambda passed to calc. Calc first checks the agency, then
 * takes the nisab from the request or from the haul year, using the last seeded year when none is
 * given. It then turns the lambda's result into amounts: element 0 is the zakatable sum, clamped
 * at zero and rounded. An optional element 1 above zero marks obligation instead of a comparison
 * with the nisab, and zakat is the sum times the seeded rate. Orders made by newPgw keep the
 * request fields, and getReceipt serves a receipt only for a PAID order, and only to its owner
 * when a username is sent.
 */
final class ZakatDesk {

    /** One calculator: what is zakatable, and whether it reaches the nisab. */
    private interface Calc {
        double[] compute(Req r, double nisab);
    }

    private final StandInServer s;
    private final JsonObject z;

    private ZakatDesk(StandInServer s) {
        this.s = s;
        this.z = s.seed.getAsJsonObject("zakat");
    }

    static void register(StandInServer s) {
        new ZakatDesk(s).routes();
    }

    private JsonObject agency(String id) {
        for (String k : z.getAsJsonObject("agencies").keySet()) if (k.equalsIgnoreCase(id == null ? "" : id.trim())) return z.getAsJsonObject("agencies").getAsJsonObject(k);
        throw new Fail(400, "WSERROR030", "Unknown zakat agency: " + id);
    }

    private JsonObject haul(String year) {
        JsonArray years = z.getAsJsonArray("haulYears");
        for (JsonElement e : years) if (str(e.getAsJsonObject(), "haulYear").equals(year == null ? "" : year.trim())) return e.getAsJsonObject();
        if (year == null || year.trim().isEmpty()) return years.get(years.size() - 1).getAsJsonObject();
        throw new Fail(400, "WSERROR031", "Unknown haul year: " + year);
    }

    private int gram(String key) {
        return z.get(key).getAsInt();
    }

    private double goldPrice(Req r) {
        return num(str(haul(r.s("haulYear")), "goldPerGram"));
    }

    private void calc(String path, Calc calc) {
        s.on("PUT", path, r -> {
            String agencyId = r.s0("agencyId");
            agency(agencyId);
            double nisab = r.s0("nisab").isEmpty() ? haul(r.s("haulYear")).get("nisab").getAsDouble() : r.d("nisab");
            double[] v = calc.compute(r, nisab);
            double zakatable = round2(Math.max(0, v[0]));
            boolean obliged = v.length > 1 ? v[1] > 0 : zakatable >= nisab;
            return obj("zakatableAmount", zakatable, "zakatAmount", obliged ? round2(zakatable * z.get("rate").getAsDouble()) : 0.0, "agencyId", agencyId);
        });
    }

    private static double sum(Req r, String... keys) {
        double t = 0;
        for (String k : keys) t += r.d(k);
        return t;
    }

    private void routes() {
        s.on("PUT", "auth/getHaulYears", r -> {
            String id = r.s0("agencyId").toUpperCase(Locale.ROOT);
            JsonObject a = agency(id);
            JsonArray years = z.getAsJsonArray("haulYears");
            JsonArray out = new JsonArray();
            for (int i = 0; i < years.size(); i++) {
                JsonObject y = years.get(i).getAsJsonObject();
                out.add(obj("id", i + 1, "haulYear", str(y, "haulYear"), "nisab", y.get("nisab").getAsInt(), "version", 1,
                        "haul_month", gram("haulMonth"), "zakatid", obj("id", i + 1, "agencyId", id, "state", str(a, "state")),
                        "gold_used_nisab_gram", gram("goldUsedNisabGram"), "gold_kept_nisab_gram", gram("goldKeptNisabGram"),
                        "is_latest", i == years.size() - 1, "silver_nisab_gram", gram("silverNisabGram"),
                        "monetary_nisab_amount", y.get("nisab").getAsInt(), "gold_per_gram", str(y, "goldPerGram"),
                        "silver_per_gram", str(y, "silverPerGram"), "nisab_fitrah", a.getAsJsonArray("fitrah").get(0).getAsDouble()));
            }
            return out;
        });
        Calc gross = (r, n) -> new double[]{r.d("grossIncome")};
        calc("auth/calculateGrossIncome", gross);
        calc("auth/incomeMethod1", gross);
        calc("auth/calculateNetIncome", (r, n) -> new double[]{sum(r, "grossIncome", "gift")
                - sum(r, "self", "Wife", "Children", "To_parents", "EPF", "Contribution")});
        calc("auth/incomeMethod2", (r, n) -> new double[]{sum(r, "annual_Salary", "release_Professional_AnnualRevenue", "AlMustaghallat_Revenue")
                - sum(r, "self", "Wife", "dependant_Studied_IPT", "Dependent_unemployed", "deductionChildren_7", "deductionChildren_0",
                "children_Disability", "dependent_Chronic_Patients", "cost_Child_Care", "EPF", "Contribution", "Coop_or_institutions")});
        calc("auth/savings", (r, n) -> {
            double t = 0;
            JsonArray data = r.body.has("savingsData") ? r.body.getAsJsonArray("savingsData") : new JsonArray();
            for (JsonElement e : data) t += num(str(e.getAsJsonObject(), "second"));
            return new double[]{t};
        });
        calc("auth/savingMethod1", (r, n) -> new double[]{r.d("totalBalance")});
        calc("auth/savingMethod2", (r, n) -> new double[]{r.d("totalBalance") * (1 - r.d("interest") / 100)});
        calc("auth/savingMethod3", (r, n) -> new double[]{sum(r, "balance1", "balance2", "balance3")});
        calc("auth/ShareHolding", (r, n) -> new double[]{r.d("totalUnit") * r.d("lowestSharePrice")});
        calc("auth/ShareTrading", (r, n) -> new double[]{r.d("totalUnit") * r.d("sellingPrice")});
        calc("auth/shares", (r, n) -> new double[]{sum(r, "listedShares", "unitTrustShares", "exchangeTradedFunds", "Investment", "otherInvestments", "cashprofit")
                - sum(r, "brokerage", "capitalIncrease", "dividends", "instalmentLoans")});
        calc("auth/GoldKept", (r, n) -> new double[]{r.d("weight") * goldPrice(r), r.d("weight") >= gram("goldKeptNisabGram") ? 1 : 0});
        calc("auth/GoldUsed", (r, n) -> {
            double over = Math.max(0, r.d("weight") - gram("goldUsedNisabGram"));
            return new double[]{over * goldPrice(r), over};
        });
        calc("auth/goldJewelleries", (r, n) -> new double[]{r.d("goldJewellery") * r.d("goldPrice"),
                r.d("goldJewellery") > gram("goldUsedNisabGram") ? 1 : 0});
        calc("auth/goldNonJewelleries", (r, n) -> {
            double w = sum(r, "goldSylWeight", "goldAccWeight", "goldDecWeight", "goldPhyWeight");
            return new double[]{w * r.d("goldPrice"), w >= gram("goldKeptNisabGram") ? 1 : 0};
        });
        calc("auth/silver", (r, n) -> new double[]{r.d("silver") * r.d("marketPrice"), r.d("silver") >= gram("silverNisabGram") ? 1 : 0});
        calc("auth/farm", (r, n) -> new double[]{r.d("harvest")});
        calc("auth/epf", (r, n) -> new double[]{r.d("dbbWithdrawal"), r.d("dbbWithdrawal")});
        calc("auth/bussines", (r, n) -> new double[]{sum(r, "amount", "credit", "stok") - sum(r, "debit", "longTermLiability", "tax")});
        calc("auth/workingCapital", (r, n) -> new double[]{(r.d("currentAsset") - r.d("currentLiability")) * r.d("percentage") / 100});
        calc("auth/growthCapital", (r, n) -> new double[]{(sum(r, "ownersEquity", "longTermLiability")
                - sum(r, "fixedAsset", "hafFixedAsset")) * r.d("percentage") / 100});
        calc("auth/withOutAccount", (r, n) -> new double[]{r.d("yearlyTurnover") - r.d("yearlyExpense")});

        s.on("PUT", "auth/calculateZakatFitrah", r -> {
            JsonObject a = agency(r.s("agencyId"));
            int persons = (int) r.d("noOfPerson");
            return obj("zakatableAmount", persons, "zakatAmount", (int) Math.round(persons * a.getAsJsonArray("fitrah").get(0).getAsDouble()),
                    "agencyId", r.s("agencyId"));
        });
        s.on("GET", "auth/zakatFitrahAvailability", r -> {
            JsonObject out = new JsonObject();
            for (String k : z.getAsJsonObject("agencies").keySet()) {
                JsonObject a = z.getAsJsonObject("agencies").getAsJsonObject(k);
                out.addProperty(a.has("fitrahKey") ? str(a, "fitrahKey") : k, StandInServer.flag(a, "fitrahOpen"));
            }
            return out;
        });
        s.on("PUT", "auth/newPgw", r -> {
            JsonObject user = s.user(r);
            JsonObject a = agency(r.s("agencyId"));
            double amount = r.d("zakatAmount");
            if (amount <= 0) throw new Fail(400, "WSERROR004", "Zakat amount must be more than zero");
            boolean fitrah = "012".equals(r.s0("zakatCalculationType"));
            if (fitrah && !StandInServer.flag(a, "fitrahOpen")) throw new Fail(400, "WSERROR032", "Zakat fitrah is closed for this agency");
            JsonObject order = s.newOrder("ZKT", "ZAKAT", amount, user,
                    "Zakat " + r.s0("agencyId").toUpperCase(Locale.ROOT) + " type " + r.s0("zakatCalculationType") + " haul " + r.s0("haulYear"));
            for (String k : new String[]{"zakatCalculationType", "noOfPerson", "agencyId", "haulYear", "riceRate"}) order.addProperty(k, r.s0(k));
            return obj("orderNo", str(order, "orderNo"), "username", str(user, "username"), "agencyId", r.s("agencyId"),
                    "zakatCalculationType", r.s("zakatCalculationType"), "haulYear", r.s("haulYear"), "noOfPerson", r.s("noOfPerson"),
                    "zakatAmount", StandInServer.money(amount), "riceRate", r.s("riceRate"), "status", str(order, "status"));
        });
        s.on("PUT", "auth/getReceipt", r -> {
            JsonObject order = s.order(r.s("order_no"));
            if (!"PAID".equals(str(order, "status"))) throw new Fail(400, "WSERROR037", "Order is not paid");
            if (r.s("username") != null && !r.s0("username").equalsIgnoreCase(StandInServer.str0(order, "username"))) {
                throw new Fail(403, "WSERROR038", "Order belongs to another user");
            }
            return obj("base64ImageEncoded", Base64.getEncoder().encodeToString(StandInServer.receipt(order)), "fileType", "pdf");
        });
    }
}
