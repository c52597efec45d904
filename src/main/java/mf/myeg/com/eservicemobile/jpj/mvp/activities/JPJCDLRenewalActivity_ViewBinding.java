/*
 * Binds the views and click handlers of a JPJCDLRenewalActivity and later releases them. The
 * constructor finds each required view by id under the source view, casts it and stores it in the
 * activity's fields. It also attaches debouncing listeners that forward taps to the activity's
 * OnClick, onUpdateProfile and onBackPressed methods. This object keeps its own references to the
 * four clickable views so that unbind can detach their listeners. The superclass binding runs
 * first and is unbound last.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class JPJCDLRenewalActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Holds the activity until unbind sets it to null, so a second unbind can be detected.
   */
  private JPJCDLRenewalActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View bCollectView;

  private View btnUpdateProfileView;

  private View btnBackView;

  private View backIgNBView;

  /**
   * Searches ids across the whole window's decor view, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public JPJCDLRenewalActivity_ViewBinding(JPJCDLRenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPJCDLRenewalActivity_ViewBinding(final JPJCDLRenewalActivity target, View source) {
    // Base-class fields are bound before any of this subclass's fields.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has a different type, and uses the quoted
    // description in the message.
    target.sRenewal = Utils.findRequiredViewAsType(source, R.id.cdl_renewal_period_spinner, "field 'sRenewal'", CustomSpinner.class);
    // Stored as a plain View with no cast.
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.tvMykad = Utils.findRequiredViewAsType(source, R.id.tv_mykad, "field 'tvMykad'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looks up the view once, then reuses that instance both for the typed field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.jpj_collection_method_button, "field 'bCollect' and method 'OnClick'");
    target.bCollect = Utils.castView(view, R.id.jpj_collection_method_button, "field 'bCollect'", Button.class);
    bCollectView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not call
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.tvFooterHeader = Utils.findRequiredViewAsType(source, R.id.tv_footer_header, "field 'tvFooterHeader'", TextView.class);
    // The btn_go_to_previous id is bound to btnUpdateProfile and its onUpdateProfile handler.
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "field 'btnUpdateProfile' and method 'onUpdateProfile'");
    target.btnUpdateProfile = Utils.castView(view, R.id.btn_go_to_previous, "field 'btnUpdateProfile'", Button.class);
    btnUpdateProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfile();
      }
    });
    target.cdlToggleButton = Utils.findRequiredViewAsType(source, R.id.cdl_toggle_btn, "field 'cdlToggleButton'", LinearLayoutCompat.class);
    target.digitalLicenseOnly = Utils.findRequiredViewAsType(source, R.id.ll_physical_copy, "field 'digitalLicenseOnly'", LinearLayoutCompat.class);
    target.llNoteNormal = Utils.findRequiredViewAsType(source, R.id.ll_note_normal, "field 'llNoteNormal'", LinearLayoutCompat.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'imgStore'", ImageView.class);
    target.cvNoteNoStock = Utils.findRequiredViewAsType(source, R.id.cv_note_no_stock, "field 'cvNoteNoStock'", CardView.class);
    target.imgStoreNoStock = Utils.findRequiredViewAsType(source, R.id.img_store_no_stock, "field 'imgStoreNoStock'", ImageView.class);
    target.tvThanksNote = Utils.findRequiredViewAsType(source, R.id.tv_digital_thank_you_note, "field 'tvThanksNote'", TextView.class);
    target.cbPhysical = Utils.findRequiredViewAsType(source, R.id.cb_physical, "field 'cbPhysical'", CheckBox.class);
    // The activity has no field for btn_back, so this binding holds the only reference and must
    // clear the listener itself.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackPressed'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // A second back control that also routes to onBackPressed.
    view = Utils.findRequiredView(source, R.id.backIgNB, "method 'onBackPressed'");
    backIgNBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    JPJCDLRenewalActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.sRenewal = null;
    target.llRoot = null;
    target.tvMykad = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.bCollect = null;
    target.stickyNotificationBackground = null;
    target.tvFooterHeader = null;
    target.btnUpdateProfile = null;
    target.cdlToggleButton = null;
    target.digitalLicenseOnly = null;
    target.llNoteNormal = null;
    target.imgStore = null;
    target.cvNoteNoStock = null;
    target.imgStoreNoStock = null;
    target.tvThanksNote = null;
    target.cbPhysical = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so a view that
    // outlives the activity no longer keeps it alive.
    bCollectView.setOnClickListener(null);
    bCollectView = null;
    btnUpdateProfileView.setOnClickListener(null);
    btnUpdateProfileView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    backIgNBView.setOnClickListener(null);
    backIgNBView = null;

    // Runs last, reversing the constructor's order.
    super.unbind();
  }
}
