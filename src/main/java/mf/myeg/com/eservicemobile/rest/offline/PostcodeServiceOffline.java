/*
 * Implements PostcodeService offline by returning one fixed CityAndStateResponse through
 * Single.just.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.jpj.mvp.model.Areas;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.rest.PostcodeService;

import retrofit2.http.Path;

public class PostcodeServiceOffline implements PostcodeService{
  @Override
  public Single<CityAndStateResponse> getCityAndState(@Path("postcode") String postcode) {
    ArrayList<Areas> mockList = new ArrayList<>();
    // The postcode argument is ignored. The response always carries 99999 with an empty Areas
    // list, so no area entries are offered.
    return Single.just(new CityAndStateResponse("99999",mockList));
  }
}
