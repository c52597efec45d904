package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.view.View;

/**
 * <h1>This interface specifies all requirements needed for the panels on the confirmation page.</h1>
 */
public interface IConfirmation {

  String getTitle();
  int getColor();

  String getHeaderTitle();
  String getContentHeader();
  String getContentInfo();

  String getAmount();

  /**
   * <h1>Identifies whether there is any additional validations needed for your panel from the confirmation page.</h1>
   *
   * This step is done before "Confirm" can be clicked.
   */
  boolean canProceed();

  /**
   * This builds the layout based on the data and layout provided through {@link #getRootLayout()}
   */
  void populateData();
  void proceed();

  /**
   * The root layout for the payment information to be viewed on the confirmation page.
   *
   * This should return one main layout to be inflated by the fragment.
   */
  View getRootLayout();

  boolean hasPaymentInfo();
}
