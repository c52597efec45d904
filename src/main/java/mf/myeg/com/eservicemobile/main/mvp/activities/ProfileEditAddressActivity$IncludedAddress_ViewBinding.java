/*
 * Binds the views of one included address layout to the fields of an IncludedAddress holder by
 * looking each view up by id under the given root, and clears them again on unbind. The
 * same-as-residential checkbox is looked up as optional, so it stays null when the layout lacks
 * it. Every other view is required, and a missing one makes construction fail.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;

public class ProfileEditAddressActivity$IncludedAddress_ViewBinding implements Unbinder {
  private ProfileEditAddressActivity.IncludedAddress target;

  /**
   * The target is kept so that unbind can null the same object's fields later.
   */
  public ProfileEditAddressActivity$IncludedAddress_ViewBinding(ProfileEditAddressActivity.IncludedAddress target,
      View source) {
    this.target = target;

    target.cbSameAsResidential = Utils.findOptionalViewAsType(source, R.id.cb_same_as_residential, "field 'cbSameAsResidential'", AppCompatCheckBox.class);
    target.cetPostcode = Utils.findRequiredViewAsType(source, R.id.cet_postcode, "field 'cetPostcode'", CustomEditText.class);
    target.cetCity = Utils.findRequiredViewAsType(source, R.id.cet_city, "field 'cetCity'", CustomEditText.class);
    target.cityProgress = Utils.findRequiredViewAsType(source, R.id.city_progress, "field 'cityProgress'", ProgressBar.class);
    target.cetState = Utils.findRequiredViewAsType(source, R.id.cet_state, "field 'cetState'", CustomEditText.class);
    target.spState = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'spState'", CustomSpinner.class);
    target.cetAddress1 = Utils.findRequiredViewAsType(source, R.id.cet_address_1, "field 'cetAddress1'", CustomEditText.class);
    target.cetAddress2 = Utils.findRequiredViewAsType(source, R.id.cet_address_2, "field 'cetAddress2'", CustomEditText.class);
    target.cetAddress3 = Utils.findRequiredViewAsType(source, R.id.cet_address_3, "field 'cetAddress3'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    // Unbind may run only once: the stored target is cleared first, so a second call finds null
    // and throws instead of silently doing nothing.
    ProfileEditAddressActivity.IncludedAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSameAsResidential = null;
    target.cetPostcode = null;
    target.cetCity = null;
    target.cityProgress = null;
    target.cetState = null;
    target.spState = null;
    target.cetAddress1 = null;
    target.cetAddress2 = null;
    target.cetAddress3 = null;
  }
}
