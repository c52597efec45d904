/*
 * Implements JPJService without network access. Each request is answered with a hard-coded
 * response wrapped in Single.just, so a subscription succeeds at once. Request bodies are never
 * inspected, so the same values come back whatever is sent. The one exception is getMainUatToken,
 * which returns null instead of a Single. Each response is filled through its model's constructor
 * by position, so the meaning of every literal depends on that constructor's parameter order.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJSummonRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;
import mf.myeg.com.eservicemobile.rest.JPJService;

import retrofit2.http.Body;

public class JpjServiceOffline implements JPJService{
  /**
   * All four credential arguments are ignored and null is returned, unlike every other method in
   * this class.
   */
  @Override
  public Single<GetTokenResponse> getMainUatToken(String clientId, String clientSecret, String audience, String grantType) {
    return null;
  }

  @Override
  public Single<SummonResponse> RequestSummonList(@Body JPJSummonRequest request) {
    // An empty Mainvect list, so the response holds zero entries in that collection even though
    // its other fields are filled.
    ArrayList<Mainvect> mockList = new ArrayList<>();
    // Twenty positional values: eleven strings, the empty list, three strings, the doubles 2.0 and
    // 0.12, and three trailing status strings. Adding or reordering a SummonResponse constructor
    // parameter shifts these values silently.
    return Single.just(new SummonResponse("10", "1234", "1234", "GLB000000I", "TRANSAKSI BERJAYA", "121213131", "1", "mocktype", "mock description", "6.0", "mockuser", mockList, "mock message", "mock summon type", "success", 2.0, 0.12, "ok", "SUCCESS", "SUCCESS"));
  }

  @Override
  public Single<JPJConfirmationResponse> RequestJPJPayment(@Body JPJConfirmationRequest request) {
    // Returns fixed confirmation fields, including a long encoded string, the payment type
    // credit_card and a URL carrying that same string as its query value, whatever the request
    // holds.
    return Single.just(new JPJConfirmationResponse("121314", "!21313", "12142515151", "123", "1", "hj%2BJL1nRBdcV7dXuovjpKak8IZMWJANHTysmiKz2OJfqIoSv5OwPJkyuaKsQU3CE7y9XdxAzIX9D%0AjVzcEnXcSkFYOQNNP213f77KoHft9rnkoGk%2F1P%2BY3EsYj4%2F8iXy1ypVHbyO11NNa%2BQdDjyXpXN%2Bc%0AKTRRjLTVMJGxp8VdM9GxaFFJrDNOTJ2NepgmnQsy4%2BMOH7PkLiQZPzNXUENi0Pq5LMNSjibPMBDO%0As0EOxoM%3D", "credit_card","https://payment.example/pgw/wsRhb3dDefault.do?z=hj%2BJL1nRBdcV7dXuovjpKak8IZMWJANHTysmiKz2OJfqIoSv5OwPJkyuaKsQU3CE7y9XdxAzIX9D%0AjVzcEnXcSkFYOQNNP213f77KoHft9rnkoGk%2F1P%2BY3EsYj4%2F8iXy1ypVHbyO11NNa%2BQdDjyXpXN%2Bc%0AKTRRjLTVMJGxp8VdM9GxaFFJrDNOTJ2NepgmnQsy4%2BMOH7PkLiQZPzNXUENi0Pq5LMNSjibPMBDO%0As0EOxoM%3D","1231231"));
  }

  @Override
  public Single<JPJReceiptResponse> RequestJPJReceipt(@Body JPJReceiptRequest request) {
    // Every receipt request gets the int 123 and the text mock.
    return Single.just(new JPJReceiptResponse(123, "mock"));
  }

  @Override
  public Single<JPJCDLResponse> RequestJPJCDL(@Body JPJCDLRequest request) {
    // The casts turn int literals into double before autoboxing, because a plain int does not box
    // to Double. Each figure gets a distinct value from 2.0 to 7.0, so a screen showing them
    // reveals which field feeds which label.
    Double demeritPoint = (double)2;
    Double fine = (double)3;
    Double processingfee = (double)4;
    Double administrationfee = (double)5;
    Double penalty = (double)6;
    Double totalDemerit = (double)7;
    // Both summons flags are fixed to false for this mock.
    Boolean policeSummonStatus = false;
    Boolean isPDRMSummonCase = false;
    // The order of this list must match JPJCDLResponse's constructor exactly. Forty strings,
    // mostly one repeated block of eighteen, come before the six Double values. Then come fourteen
    // strings ending in three empty ones, the two Boolean flags, and two final strings.
    return Single.just(new JPJCDLResponse("1", "213131", "213131", "121315", "121414141", "477413131", "42582", "2131420495", "!213131", "21355", "121359860", "2131459", "1213144", "215777", "!2136773", "$2423411", "4124151235", "313131", "1", "213131", "213131", "121315", "121414141", "477413131", "42582", "2131420495", "!213131", "21355", "121359860", "2131459", "1213144", "215777", "!2136773", "$2423411", "4124151235", "313131", "1213", "31314141", "313145", "313145", demeritPoint, fine, processingfee, administrationfee, penalty, totalDemerit, "ok", "SUCCESS", "SUCCESS", "213131", "213131", "121315", "121414141", "477413131", "42582", "2131420495", "!213131", "", "", "", policeSummonStatus, isPDRMSummonCase, "12313", "123123"));
  }

  @Override
  public Single<JPJCDLPaymentResponse> RequestJPJCDLPayment(@Body JPJCDLPaymentRequest request) {
    // Seven fixed strings for the CDL payment result; the request is not read.
    return Single.just(new JPJCDLPaymentResponse("121313", "2131414", "5176626","1", "1213", "1", "213"));
  }

  @Override
  public Single<JPJRoadTaxResponse> RequestJPJRoadTax(@Body JPJRoadTaxRequest request) {
    // The same two false flags as in the CDL response, but the road tax constructor takes them at
    // different positions.
    Boolean policeSummonStatus = false;
    Boolean isPDRMSummonCase = false;
    // Two repeated blocks of eighteen strings, then seven more and five status or empty strings.
    // The first Boolean follows these forty-eight strings, and three empty strings separate it
    // from the second. The call ends with the strings 0.00 and 0.
    return Single.just(new JPJRoadTaxResponse("1", "213131", "213131", "121315", "121414141", "477413131", "42582", "2131420495", "!213131", "21355", "121359860", "2131459", "1213144", "215777", "!2136773", "$2423411", "4124151235", "313131", "1", "213131", "213131", "121315", "121414141", "477413131", "42582", "2131420495", "!213131", "21355", "121359860", "2131459", "1213144", "215777", "!2136773", "$2423411", "4124151235", "313131", "1213", "121359860", "2131459", "1213144", "215777", "!2136773", "$2423411", "ok", "SUCCESS", "SUCCESS", "", "", policeSummonStatus, "", "", "", isPDRMSummonCase, "0.00", "0"));
  }

  @Override
  public Single<JPJRoadTaxPaymentResponse> RequestJPJRoadTaxPayment(@Body JPJRoadTaxPaymentRequest request) {
    // Eight fixed strings for the road tax payment result.
    return Single.just(new JPJRoadTaxPaymentResponse("123", "1213","!213131","12", "12131","!3131", "!2131", "123123"));
  }
}
