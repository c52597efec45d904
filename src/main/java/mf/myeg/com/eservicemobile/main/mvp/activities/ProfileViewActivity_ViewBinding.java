/*
 * Connects ProfileViewActivity's annotated fields and click handlers to views found under a source
 * view, and undoes this on unbind. The constructor looks up each required view by id and casts it
 * to the field's type. Clickable views get a debouncing listener that calls the matching activity
 * method. Every view given a listener is also kept in a private field, and that field is unbind's
 * only handle for clearing the listener, including for the two edit buttons that have no activity
 * field.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.diagonallayout.DiagonalLayout;

import mf.myeg.com.eservicemobile.R;

public class ProfileViewActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ProfileViewActivity target;

  /**
   * Views whose listeners are set in the constructor, kept only so that unbind can remove those
   * listeners.
   */
  private View view2131361935;

  private View view2131361949;

  private View view2131361948;

  private View view2131362406;

  private View view2131362431;

  public ProfileViewActivity_ViewBinding(ProfileViewActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileViewActivity_ViewBinding(final ProfileViewActivity target, View source) {
    // The base binding runs first, so the parent's fields are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message, so a layout change fails at bind time rather than later as a null field.
    target.tvUseremail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUseremail'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFullname = Utils.findRequiredViewAsType(source, R.id.tv_fullname, "field 'tvFullname'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvMyKad = Utils.findRequiredViewAsType(source, R.id.tv_mykad, "field 'tvMyKad'", TextView.class);
    target.tvPassport = Utils.findRequiredViewAsType(source, R.id.tv_passport, "field 'tvPassport'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvMaritialStatus = Utils.findRequiredViewAsType(source, R.id.tv_maritial_status, "field 'tvMaritialStatus'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvBillingAddress = Utils.findRequiredViewAsType(source, R.id.tv_billing_address, "field 'tvBillingAddress'", TextView.class);
    // The back arrow is both a field and a click target, so it is found once, cast separately and
    // given the close handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClickClose'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362406 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // current one, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_email, "field 'btnChangeEmail' and method 'onChangeEmailClicked'");
    target.btnChangeEmail = Utils.castView(view, R.id.btn_change_email, "field 'btnChangeEmail'", Button.class);
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmailClicked();
      }
    });
    target.diagonalLayout = Utils.findRequiredViewAsType(source, R.id.diagonalLayout, "field 'diagonalLayout'", DiagonalLayout.class);
    // This button has no field in the activity; only its listener is set up.
    view = Utils.findRequiredView(source, R.id.btn_edit_details, "method 'onEditDetailsClicked'");
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_addresses, "method 'onEditAddressesClicked'");
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAddressesClicked();
      }
    });
    // The logo shares OnClickClose with the back arrow.
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'OnClickClose'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below, so the binding counts as used even if a later step fails.
    this.target = null;

    target.tvUseremail = null;
    target.tvUsername = null;
    target.tvFullname = null;
    target.tvNationality = null;
    target.tvMyKad = null;
    target.tvPassport = null;
    target.tvContactNumber = null;
    target.tvGender = null;
    target.tvMaritialStatus = null;
    target.tvDeliveryAddress = null;
    target.tvBillingAddress = null;
    target.ivBack = null;
    target.ivProfile = null;
    target.tv_title = null;
    target.btnChangeEmail = null;
    target.diagonalLayout = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // into it.
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
