package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.content.Context;
import android.os.Bundle;

import mf.myeg.com.eservicemobile.callbacks.IUpdateAmount;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;

import timber.log.Timber;

public class ConfirmationObjectFactory {
  /**
   * <h1>Creates the object for the correct confirmation layout</h1>
   *
   * This method dynamically generates the desired {@link IConfirmation} object.
   *
   * This method utilizes the {@link ServiceType} class to identify which service object
   * to create for the confirmation layout.
   *
   * @param presenter the {@link GenericConfirmationPresenter} for the specific service.
   * @param type {@link ServiceType} of the service being confirmed.
   * @param context used to reference Android related transaction.
   * @param bundle used to reference certain data required for proper function of the app.
   * @param updateAmount amount callback passed to the PDRM summons confirmation.
   * @return This returns an {@link IConfirmation} object to control the view of the confirmation layout.
   */
  public static IConfirmation createObject(GenericConfirmationPresenter presenter, ServiceType type, Context context, Bundle bundle, IUpdateAmount updateAmount) {
    switch (type) {
      case DBKLSUMMONS:
      case DBKLASSESSMENT:
      case JPJSUMMONS:
        return new JPJSummonsConfirmation(context, presenter, bundle);
      case RTX:
        return new JPJRoadTaxConfirmation(context, presenter, bundle);
      case CDL:
        return new CDLRenewalConfirmation(context, presenter, bundle);
      case PDRMSUMMONS:
        return new PDRMSummonsConfirmation(context, presenter, bundle, updateAmount);
      case ZAKAT:
        return new ZakatConfirmation(context, presenter);
      default:
        Timber.e("UNKNOWN service type detected.");
        return new JPJRoadTaxConfirmation(context, presenter, bundle);
    }
  }
}
