/*
 * Declares the callbacks a delivery-address screen must implement. Results arrive through three
 * getResponse overloads, for road tax, CDL and city-and-state data. Errors arrive for the whole
 * form or for the address, postcode, city or state field, and each field has a matching
 * requestFocus method.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.view;

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface GenericDeliveryView extends IView {
    /**
     * Java picks the getResponse overload at compile time from the argument's static type, so
     * passing a bare null would need a cast.
     */
    void getResponse(JPJRoadTaxResponse respo);
    void getResponse(JPJCDLResponse respo);

    void showProgressBar();

    void hideProgressBar();

    void getErrorMessage(int msg);

    void getErrorMessage(String msg);

    void getErrorAddress(int msg);

    void getErrorPostcode(int msg);

    void getErrorCity(int msg);

    void getErrorState(int msg);

    void getOtherErrorPostcode(int msg);

    void onConnectionError();

    void getResponse(CityAndStateResponse response);

    void requestFocusAddress();

    void requestFocusCity();

    void requestFocusState();

    void requestFocusPostcode();
}
