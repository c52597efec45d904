// Stand-in for the app's back-end services, road-transport part: road-tax quotes and payment orders and the
// block-renewal check (from the vehicle records of seed.json), JPJ/DBKL summonses, CDL (driving-licence)
// renewal quotes with the holder's photo, PDRM summonses with offence photos, and delivery status by number.
package mf.myeg.com.eservicemobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static mf.myeg.com.eservicemobile.standin.StandInServer.Fail;
import static mf.myeg.com.eservicemobile.standin.StandInServer.Req;
import static mf.myeg.com.eservicemobile.standin.StandInServer.money;
import static mf.myeg.com.eservicemobile.standin.StandInServer.num;
import static mf.myeg.com.eservicemobile.standin.StandInServer.obj;
import static mf.myeg.com.eservicemobile.standin.StandInServer.round2;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str;
import static mf.myeg.com.eservicemobile.standin.StandInServer.str0;

final class TransportDesk {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] RTX_KEYS = {"ag_code", "bank", "catcode", "category", "coll_method", "contactno", "del_amt1", "digi", "email",
            "err_Code", "eServiceCharge", "express", "grandTotal", "gstamt", "idNo", "inqrequestid", "kioskpymtmethod", "lkm_renewal_amt",
            "machine_no", "msgCode", "msgDesc", "newEffectedDate", "newExpiredDate", "pserial", "rebatcollect", "renewalFee", "renewalperiod",
            "requesterName", "requestid", "status_code", "status_msg", "trans_user_id", "transDate", "translated_Cause", "usertype",
            "veh_new_lkm_eff_date", "veh_new_lkm_exp_date", "veh_owner_name", "veh_owner_ref_no", "veh_ref_no", "vehicleNo", "vehicleregno",
            "voucherList", "serverStatus", "agencyCode", "agencyMessage", "gstPercent", "veh_usage_code", "promoCode", "promoAmt", "promoDesc",
            "laminationCharge", "laminationchk"};
    private static final String[] MAINVECT_KEYS = {"vehicleRegNo", "summonType", "summonSn", "summonDate", "distCode", "offenceDate",
            "offenceTime", "offenceLoc", "offenceDesc", "actSpeed", "permSpeed", "blstStatus", "summonAmt", "category"};
    private static final String[] SUMMON_LIST_KEYS = {"blackListed", "opsikap", "photo", "warrant", "districtCode", "enforcementDate",
            "lawCode1", "lawCode2", "lawCode3", "offenceDateTime", "offenceDetails1", "offenceDetails2", "offenceDetails3", "sectionCode1",
            "sectionCode2", "sectionCode3", "summonId", "vehicleNo", "paymentStatus", "offenceAmount", "offenceAmount1", "offenceAmount2",
            "offenceAmount3", "offenceOriginalAmount", "offenceOriginalAmount1", "offenceOriginalAmount2", "offenceOriginalAmount3",
            "summonAmount", "summonOriginalAmount"};

    private final StandInServer s;
    /** Quotes handed out by the inquiries, by request id (kept: back from payment, Proceed sends the same id again). */
    private final Map<String, JsonObject> quotes = new HashMap<>();

    private TransportDesk(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        new TransportDesk(s).routes();
    }

    private JsonArray seedList(String key) {
        return s.seed.getAsJsonArray(key);
    }

    private JsonObject vehicle(String no) {
        for (JsonElement e : seedList("vehicles")) if (str(e.getAsJsonObject(), "vehicleNo").equalsIgnoreCase(norm(no))) return e.getAsJsonObject();
        return null;
    }

    private static String norm(String v) {
        return v == null ? "" : v.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private double promo(Req r, String service) {
        String code = r.s0("promoCode");
        if (code.isEmpty()) return 0;
        JsonObject ref = s.referral(code);
        return StandInServer.referralProblem(ref, r.s0("email", "myjpjid"), service) == null ? num(str(ref, "amount")) : 0;
    }

    /** The fee of a delivery type to a state (its state id), or the type's fee for the other states; none for collection. */
    private static double deliveryFee(JsonObject fees, String type, String state) {
        JsonObject byState = fees.getAsJsonObject("delivery").getAsJsonObject(type);
        return byState == null ? 0 : (byState.has(state) ? byState.get(state) : byState.get("other")).getAsDouble();
    }

    private JsonObject payable(String requestId, String service) {
        JsonObject q = requestId == null ? null : quotes.get(requestId.trim());
        if (q == null || !service.equals(str(q, "service"))) throw new Fail(400, "WSERROR040", "Unknown or expired request id: " + requestId);
        return q;
    }

    /**
     * The payer is the session's user; summons and road-tax payments come with the gateway's token and name their user instead,
     * and a CDL payment carries the signed-in profile's ID number.
     */
    private JsonObject order(Req r, String prefix, String service, double amount, String description) {
        JsonObject user = s.userOrNull(r);
        if (user == null) user = s.findAccount(r.s("userid", "authToken", "reqName"));
        return s.newOrder(prefix, service, amount, user != null ? user : s.findById(r.s("idNo")), description);
    }

    private void routes() {
        s.on("POST", "cxf/jpj/rtx/inquiry", this::roadTax);
        s.on("POST", "cxf/jpj/rtx/payment", r -> {
            JsonObject q = payable(r.s("reqId"), "RTX");
            double amount = num(str(q, "grandTotal"));
            JsonObject o = order(r, "RTX", "RTX", amount, "Road tax " + str(q, "vehicleNo") + " " + str(q, "renewalperiod") + " months");
            o.add("quote", q);
            if (amount == 0) s.markPaid(o);
            return obj("EncodeString", null, "idName", str(q, "veh_owner_name"), "idNo", str(q, "idNo"), "paymentMode", amount == 0 ? "FOC" : "ONLINE",
                    "txId", str(o, "orderNo"), "txIdFull", str(o, "orderNo"), "url", null, "orderNo", str(o, "orderNo"));
        });
        s.on("POST", "block-roadtax-renewal/{vehNo}", r -> {
            JsonObject v = vehicle(r.arg(0));
            if (v == null) return obj("status", "02", "vehicleNo", norm(r.arg(0)), "message", "Vehicle not found");
            boolean blocked = StandInServer.flag(v, "blocked");
            return obj("status", blocked ? "01" : "00", "vehicleNo", str(v, "vehicleNo"),
                    "message", blocked ? "Road tax renewal in progress for this vehicle" : "Renewal allowed");
        });
        s.on("POST", "cxf/jpj/smn/inquiry", this::summons);
        s.on("POST", "cxf/jpj/smn/payment", r -> {
            JsonObject q = payable(r.s("requestId"), "JPJ");
            JsonArray wanted = r.body.has("smnlst") ? r.body.getAsJsonArray("smnlst") : new JsonArray();
            if (wanted.size() == 0) throw new Fail(400, "WSERROR041", "No summons selected");
            double total = 0;
            for (JsonElement w : wanted) {
                JsonObject m = null;
                for (JsonElement e : q.getAsJsonArray("mainvect")) if (str(e.getAsJsonObject(), "summonSn").equals(w.getAsString())) m = e.getAsJsonObject();
                if (m == null) throw new Fail(400, "WSERROR041", "Summons not in this inquiry: " + w.getAsString());
                total += num(str(m, "summonAmt")) + q.get("eServiceCharge").getAsDouble() + q.get("gstChargeForEServiceCharge").getAsDouble();
            }
            String items = join(wanted, null);
            JsonObject o = order(r, "SMN", "JPJSUMMONS", total, "JPJ summons " + items);
            o.addProperty("items", items);
            return obj("summonNo", items, "transactionId", str(o, "orderNo"), "transactionIdFull", str(o, "orderNo"),
                    "idNo", str(q, "idNo"), "idType", str(q, "idType"), "encodeString", null, "paymentMode", "ONLINE", "url", null, "orderNo", str(o, "orderNo"));
        });
        s.on("POST", "cxf/jpj/smn/receipt", r -> {
            JsonObject o = s.order(r.s("tx_code"));
            if (!"PAID".equals(str(o, "status"))) throw new Fail(400, "WSERROR037", "Order is not paid");
            JsonArray att = new JsonArray();
            att.add(obj("content", Base64.getEncoder().encodeToString(StandInServer.receipt(o)), "filename", str(o, "orderNo") + ".pdf"));
            s.mail(r.s0("sendToEmail"), "Receipt " + str(o, "orderNo"), "Your receipt is attached.", att);
            return obj("status", 200, "message", "Receipt sent to " + r.s0("sendToEmail"));
        });
        s.on("POST", "cxf/jpj/cdl/inquiry", this::licence);
        s.on("POST", "cxf/jpj/cdl/payment", r -> {
            JsonObject q = payable(r.s("pymtReqId"), "CDL");
            double amount = q.get("gTotal").getAsDouble();
            JsonObject o = order(r, "CDL", "CDL", amount, "Driving licence renewal " + str(q, "duration") + " year(s)");
            o.addProperty("idNo", str(q, "idNo"));
            return obj("txId", str(o, "orderNo"), "txIdFull", str(o, "orderNo"), "idNo", str(q, "idNo"), "paymentMode", "ONLINE",
                    "url", null, "idType", str(q, "primIdType"), "encodeString", null);
        });
        s.on("POST", "cxf/pdrm/smn/inquiry", this::pdrm);
        s.on("POST", "cxf/pdrm/smn/photo", r -> {
            JsonObject smn = pdrmSummons(r.s("smnId"));
            if (smn == null || (!r.s0("icNumber").isEmpty() && !str(smn, "owner").equalsIgnoreCase(r.s0("icNumber"))) || str0(smn, "photo").isEmpty()) {
                throw new Fail(404, "WSERROR043", "No photo for this summons");
            }
            return obj("summonId", str(smn, "summonId"), "imageInString", str(s.seed.getAsJsonObject("photos"), str(smn, "photo")));
        });
        s.on("POST", "cxf/pdrm/smn/payment", r -> {
            JsonObject q = payable(r.s("requestId"), "PDRM");
            JsonArray list = r.body.has("summonList") ? r.body.getAsJsonArray("summonList") : new JsonArray();
            if (list.size() == 0) throw new Fail(400, "WSERROR041", "No summons selected");
            double total = 0;
            for (JsonElement e : list) {
                JsonObject smn = pdrmSummons(str(e.getAsJsonObject(), "summonId"));
                if (smn == null || !str(smn, "owner").equalsIgnoreCase(str(q, "owner"))) throw new Fail(400, "WSERROR041", "Unknown summons");
                total += smn.get("summonAmount").getAsDouble() + q.get("serviceCharge").getAsDouble() + q.get("gstChargeForEServiceCharge").getAsDouble();
            }
            if (r.body.has("isForeignCard") && r.body.get("isForeignCard").getAsBoolean()) total *= 1.018;
            String items = join(list, "summonId");
            JsonObject o = order(r, "PDRM", "PDRMSUMMONS", total, "PDRM summons " + items);
            o.addProperty("items", items);
            return obj("url", null, "encryptedString", null, "orderNo", str(o, "orderNo"));
        });
        s.on("GET", "api/1.0/{type}/{param1}", r -> {
            JsonArray details = new JsonArray();
            String filter = r.s0("filter");
            for (JsonElement e : seedList("deliveries")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "key").equalsIgnoreCase(r.arg(1).trim()) && (r.arg(0).equalsIgnoreCase(str(d, "type")) || r.arg(0).isEmpty())
                        && (filter.isEmpty() || filter.equalsIgnoreCase(str0(d, "filter")))) {
                    for (JsonElement x : d.getAsJsonArray("details")) {
                        details.add(x);
                    }
                }
            }
            return obj("header", obj("requestId", s.nextId("DLV"), "statusCode", 200, "message", details.size() == 0 ? "No record found" : "OK"),
                    "serviceType", r.arg(0), "serviceId", r.arg(1), "filter", filter, "count", details.size(), "details", details);
        });
    }

    private static String join(JsonArray a, String key) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : a) sb.append(sb.length() == 0 ? "" : ",").append(key == null ? e.getAsString() : str(e.getAsJsonObject(), key));
        return sb.toString();
    }

    private Object roadTax(Req r) {
        JsonObject out = new JsonObject();
        for (String k : RTX_KEYS) out.add(k, com.google.gson.JsonNull.INSTANCE);
        JsonObject v = vehicle(r.s("vehicleNo"));
        String idNo = r.s0("idNo").toUpperCase(Locale.ROOT);
        String problem = v == null ? "TIADA REKOD KENDERAAN"
                : !str(v, "idNo").equalsIgnoreCase(idNo) ? "NO PENGENALAN PEMILIK TIDAK SEPADAN"
                : !StandInServer.flag(v, "insured") ? "TIADA REKOD INSURANS YANG SAH" : null;
        out.addProperty("vehicleNo", norm(r.s("vehicleNo")));
        out.addProperty("idNo", idNo);
        boolean withProvider = v != null && StandInServer.flag(v, "insuredWithProvider");
        out.addProperty("insuranceWithMyeg", withProvider);
        out.addProperty("promoValidity", false);
        if (problem != null) {
            out.addProperty("status_msg", problem);
            out.addProperty("status_code", "01");
            out.addProperty("agencyCode", "FAILED");
            out.addProperty("agencyMessage", problem);
            for (String k : new String[]{"gstamt", "laminationCharge", "grandTotal"}) out.addProperty(k, "0.00");
            return out;
        }
        JsonObject fees = s.seed.getAsJsonObject("roadTax");
        int period = (int) Math.max(6, num(r.s0("renewalperiod").isEmpty() ? "12" : r.s("renewalperiod")));
        String type = r.s0("type");
        double fee = round2(v.get("annualFee").getAsDouble() * period / 12);
        double delivery = deliveryFee(fees, type, r.s0("state"));
        double lamination = "1".equals(r.s0("laminationchk")) ? fees.get("lamination").getAsDouble() : 0;
        double service = fees.get("eServiceCharge").getAsDouble();
        double gst = round2((service + delivery) * fees.get("gstPercent").getAsDouble() / 100);
        double promo = withProvider ? Math.min(promo(r, "rtx"), service + delivery + gst) : 0;
        double total = round2(fee + delivery + lamination + service + gst - promo);
        LocalDate expiry = LocalDate.parse(str(v, "expiry"));
        LocalDate from = expiry.isBefore(LocalDate.now()) ? LocalDate.now() : expiry.plusDays(1);
        LocalDate to = from.plusMonths(period).minusDays(1);
        String reqId = s.nextId("RTXQ");
        String[][] values = {{"ag_code", "JPJ"}, {"category", r.s0("category")}, {"catcode", r.s0("category")}, {"coll_method", type},
                {"contactno", r.s0("econtactno")}, {"del_amt1", money(delivery)}, {"digi", "44".equals(type) ? "1" : "0"}, {"email", r.s0("email")},
                {"err_Code", ""}, {"eServiceCharge", money(service)}, {"express", "3".equals(type) ? money(delivery) : "0.00"},
                {"grandTotal", money(total)}, {"gstamt", money(gst)}, {"inqrequestid", reqId}, {"lkm_renewal_amt", money(fee)},
                {"msgCode", "00"}, {"msgDesc", "Success"}, {"newEffectedDate", from.format(DMY)}, {"newExpiredDate", to.format(DMY)},
                {"renewalFee", money(fee)}, {"renewalperiod", String.valueOf(period)}, {"requesterName", r.s0("req_name")}, {"requestid", reqId},
                {"status_code", "00"}, {"status_msg", "Success"}, {"trans_user_id", r.s0("username")},
                {"transDate", LocalDateTime.now().withNano(0).toString()}, {"usertype", "1"}, {"veh_new_lkm_eff_date", from.format(DMY)},
                {"veh_new_lkm_exp_date", to.format(DMY)}, {"veh_owner_name", str(v, "ownerName")}, {"veh_owner_ref_no", str(v, "idNo")},
                {"veh_ref_no", str(v, "vehicleNo")}, {"vehicleregno", str(v, "vehicleNo")}, {"serverStatus", "UP"}, {"agencyCode", "SUCCESS"},
                {"agencyMessage", "Success"}, {"gstPercent", fees.get("gstPercent").getAsString()}, {"veh_usage_code", str(v, "usage")},
                {"promoCode", r.s0("promoCode")}, {"promoAmt", money(promo)}, {"promoDesc", promo > 0 ? "Referral discount" : ""},
                {"laminationCharge", money(lamination)}, {"laminationchk", r.s0("laminationchk")}};
        for (String[] kv : values) out.addProperty(kv[0], kv[1]);
        out.addProperty("promoValidity", promo > 0);
        out.addProperty("service", "RTX");
        quotes.put(reqId, out.deepCopy());
        out.remove("service");
        return out;
    }

    private Object summons(Req r) {
        String id = norm(r.s("idNo"));
        JsonArray list = new JsonArray();
        JsonObject first = null;
        for (JsonElement e : seedList("summonses")) {
            JsonObject m = e.getAsJsonObject();
            if (!id.isEmpty() && (str(m, "idNo").equalsIgnoreCase(id) || str(m, "vehicleRegNo").equalsIgnoreCase(id)) && !isPaid(str(m, "summonSn"))) {
                JsonObject item = new JsonObject();
                for (String k : MAINVECT_KEYS) item.addProperty(k, str0(m, k));
                list.add(item);
                if (first == null) first = m;
            }
        }
        JsonObject fees = s.seed.getAsJsonObject("summonsFees");
        double service = fees.get("eServiceCharge").getAsDouble();
        String reqId = s.nextId("SMNQ");
        boolean found = first != null;
        JsonObject out = obj("statusCode", found ? "00" : "01", "requestID", reqId, "wsRequestId", reqId,
                "responseCode", found ? "GLB000000I" : "ENF000059E", "errorDescriptionBM", found ? "TRANSAKSI BERJAYA" : "TIADA REKOD SAMAN DITEMUI",
                "idNo", found ? str(first, "idNo") : id, "categoryFromJPJ", r.s0("category"), "idType", found ? str(first, "idType") : "1",
                "mtid", reqId, "gst", fees.get("gstPercent").getAsString(), "offenceDescription", "", "mainvect", list,
                "name", found ? str(first, "name") : "", "summonType", found ? str(first, "summonType") : "", "statusMessage", found ? "Success" : "No summons",
                "eServiceCharge", service, "gstChargeForEServiceCharge", round2(service * fees.get("gstPercent").getAsDouble() / 100),
                "serverStatus", "UP", "agencyCode", found ? "SUCCESS" : "ENF000059E", "agencyMessage", found ? "Success" : "No summons found");
        JsonObject q = out.deepCopy();
        q.addProperty("service", "JPJ");
        quotes.put(reqId, q);
        return out;
    }

    /** Whether a paid order already settled this summons. */
    private boolean isPaid(String item) {
        for (JsonObject o : s.orders.values()) {
            if ("PAID".equals(str(o, "status")) && ("," + str0(o, "items") + ",").contains("," + item + ",")) return true;
        }
        return false;
    }

    private Object licence(Req r) {
        String idNo = r.s0("idNo", "icNo").toUpperCase(Locale.ROOT);
        JsonObject l = null;
        for (JsonElement e : seedList("licences")) if (str(e.getAsJsonObject(), "idNo").equalsIgnoreCase(idNo)) l = e.getAsJsonObject();
        JsonObject fees = s.seed.getAsJsonObject("cdlFees");
        int years = (int) Math.max(1, num(r.s0("duration").isEmpty() ? "1" : r.s("duration")));
        String type = r.s0("type");
        String photo = l == null ? "" : str0(s.seed.getAsJsonObject("photos"), str0(l, "photo"));
        String problem = l == null ? "TIADA REKOD LESEN MEMANDU" : photo.isEmpty() ? "TIADA GAMBAR DALAM REKOD" : null;
        String reqId = s.nextId("CDLQ");
        double licence = l == null ? 0 : round2(l.get("annualFee").getAsDouble() * years);
        double delivery = deliveryFee(fees, type, r.s0("state"));
        double service = fees.get("eServiceCharge").getAsDouble();
        double gstDelivery = round2(delivery * fees.get("gstPercent").getAsDouble() / 100);
        double gst = round2(service * fees.get("gstPercent").getAsDouble() / 100);
        double promo = Math.min(promo(r, "cdl"), service + gst + delivery + gstDelivery);
        double lamination = fees.get("lamination").getAsDouble();
        double total = round2(licence + delivery + gstDelivery + service + gst + lamination - promo);
        LocalDate expiry = l == null ? LocalDate.now() : LocalDate.parse(str(l, "currExpiryDate"));
        LocalDate newExpiry = (expiry.isBefore(LocalDate.now()) ? LocalDate.now() : expiry).plusYears(years);
        JsonObject a = l == null ? new JsonObject() : l.getAsJsonObject("address");
        JsonObject out = obj("paymentmode", r.s0("paymode", "paymentmode"), "mtid", reqId, "idNo", idNo, "idType", l == null ? "1" : str(l, "idType"),
                "expDate", l == null ? "" : str(l, "currExpiryDate"), "duration", String.valueOf(years), "contactNo", r.s0("contactNo"),
                "email", r.s0("email"), "type", type, "userId", r.s0("userId"), "ipAddress", r.s0("ipAddress"), "requestid", reqId,
                "birthDate", l == null ? "" : str(l, "birthDate"), "machine_no", "MOBILE", "name_1", l == null ? "" : str(l, "name"), "name_2", "", "name_3", "",
                "primIdNo", idNo, "primIdType", l == null ? "1" : str(l, "idType"), "licenseClass", l == null ? "" : str(l, "licenseClass"),
                "currIssueDate", l == null ? "" : str(l, "currIssueDate"), "currExpiryDate", expiry.toString(), "newExpiryDate", newExpiry.toString(),
                "pymtreqid", reqId, "reqName", r.s0("reqName"), "address1", r.s0("address1"), "address2", r.s0("address2"), "address3", r.s0("address3"),
                "postcode", r.s0("postcode"), "city", r.s0("city"), "state", r.s0("state"), "agCode", "JPJ", "collMethod", type, "city1", r.s0("city"),
                "jpjRevenueCode", "71399", "statusCode", problem == null ? "00" : "01", "statusMsg", problem == null ? "Success" : problem,
                "gst", money(gst), "licenseAmount", money(licence), "adjustmentAmount", "0.00", "deliveryAmount", delivery,
                "gstForDeliveryAmount", gstDelivery, "gstCharge", gst, "eServiceCharge", service, "jpjServiceFee", 0.0, "gTotal", total,
                "serverStatus", "UP", "agencyCode", l == null ? "GLB000005E" : photo.isEmpty() ? "GLB000212E" : "SUCCESS",
                "agencyMessage", problem == null ? "Success" : problem,
                "ownerAddress1", str0(a, "line1"), "ownerAddress2", str0(a, "line2"), "ownerAddress3", str0(a, "line3"), "ownerCity", str0(a, "city"),
                "ownerState", s.stateName(str0(a, "state")), "ownerPostcode", str0(a, "postcode"), "ownerNationality", l == null ? "" : str(l, "nationality"),
                "photo", photo, "promoCode", r.s0("promoCode"), "promoAmt", money(promo), "promoDesc", promo > 0 ? "Referral discount" : "",
                "promoValidity", promo > 0, "referralEnabled", true, "laminationCharge", money(lamination), "rebate", "0.00");
        if (problem == null) {
            JsonObject q = out.deepCopy();
            q.addProperty("service", "CDL");
            quotes.put(reqId, q);
        }
        return out;
    }

    private JsonObject pdrmSummons(String id) {
        for (JsonElement e : s.seed.getAsJsonObject("pdrm").getAsJsonArray("summonses")) {
            if (str(e.getAsJsonObject(), "summonId").equalsIgnoreCase(id == null ? "" : id.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private Object pdrm(Req r) {
        JsonObject p = s.seed.getAsJsonObject("pdrm");
        boolean byVehicle = "5".equals(r.s0("summonsCriteriaSelection"));
        String key = norm(byVehicle ? r.s0("vehicleNo", "regNo") : r.s0("icNo", "passportNo"));
        if (key.isEmpty()) key = norm(r.s0("passportNo"));
        JsonObject person = null;
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("summonses")) {
            JsonObject m = e.getAsJsonObject();
            if (!key.isEmpty() && (byVehicle ? norm(str(m, "vehicleNo")) : str(m, "owner")).equalsIgnoreCase(key) && !isPaid(str(m, "summonId"))) {
                JsonObject item = new JsonObject();
                for (String k : SUMMON_LIST_KEYS) item.add(k, m.get(k));
                item.addProperty("photo", !str0(m, "photo").isEmpty());
                list.add(item);
                for (JsonElement pe : p.getAsJsonArray("people")) {
                    JsonObject po = pe.getAsJsonObject();
                    if (str(m, "owner").equalsIgnoreCase(str(po, "icNo")) || str(m, "owner").equalsIgnoreCase(str(po, "passportNo"))) person = po;
                }
            }
        }
        int service = p.get("serviceCharge").getAsInt();
        String reqId = "WSPDRMSmn" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", s.random.nextInt(10000));
        JsonObject out = obj("userFullName", person == null ? "" : str(person, "name"), "icNo", person == null ? r.s0("icNo") : str(person, "icNo"),
                "serviceCharge", service, "gstChargeForEServiceCharge", round2(service * p.get("gstPercent").getAsDouble() / 100),
                "gstPercent", p.get("gstPercent").getAsInt(), "passportNo", person == null ? r.s0("passportNo") : str(person, "passportNo"),
                "listSize", String.valueOf(list.size()), "summonList", list, "foreignCard", false, "requestId", reqId,
                "serverStatus", "UP", "agencyCode", "SUCCESS", "agencyMessage", list.size() == 0 ? "No summons found" : "Success");
        JsonObject q = out.deepCopy();
        q.addProperty("service", "PDRM");
        q.addProperty("owner", person == null ? key : str0(person, "icNo").isEmpty() ? str(person, "passportNo") : str(person, "icNo"));
        quotes.put(reqId, q);
        return out;
    }
}
