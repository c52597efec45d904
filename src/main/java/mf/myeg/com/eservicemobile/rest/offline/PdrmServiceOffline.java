/*
 * Implements PDRMService offline. The summon list, image and payment requests each get a fixed
 * response through Single.just, and no request body is read. The summon list response carries an
 * empty SummonList collection alongside non-zero numeric fields.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.rest.PDRMService;

import retrofit2.http.Body;

public class PdrmServiceOffline implements PDRMService{
  @Override
  public Single<PDRMResponse> RequestSummonPDRMList(@Body PDRMRequest request) {
    ArrayList<SummonList> mock = new ArrayList<>();
    // The numbers 12, 2.0 and 6 do not come from the empty list passed beside them, so summing the
    // list gives zero while these fields stay non-zero.
    return Single.just(new PDRMResponse("1212121", "!213131", 12, 2.0, 6, "1213131", "1", mock, "WSPDRMSmn201711061501576052", "ok", "SUCCESS", "SUCCESS"));
  }

  @Override
  public Single<PDRMImageResponse> RequestImagePDRM(@Body PDRMImageRequest request) {
    // Two fixed strings, whatever image is requested.
    return Single.just(new PDRMImageResponse("123", "1213"));
  }

  @Override
  public Single<PDRMPaymentResponse> ResquestPDRMPayment(@Body PDRMPaymentRequest request) {
    // Three fixed strings for the payment result; the request is not read.
    return Single.just(new PDRMPaymentResponse("12121","3131","123123"));
  }
}
