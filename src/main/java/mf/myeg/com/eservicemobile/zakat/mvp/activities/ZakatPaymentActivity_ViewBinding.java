/*
 * Binds a ZakatPaymentActivity's fields to views found under a root view, and routes the views'
 * events into the activity's handler methods. The constructor looks up each required view by ID,
 * stores it in the activity, and attaches listeners: the three spinners forward item selections,
 * and the reset and proceed buttons forward debounced clicks. The views that carry listeners are
 * also kept in this object so that unbind can later detach them. Call unbind at most once; it
 * clears the activity's fields, removes every listener, then lets the base binding clear its own
 * fields.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatPaymentActivity_ViewBinding extends BaseCompatActivity_ViewBinding {

  /**
   * Activity whose fields are filled here; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ZakatPaymentActivity target;

  /**
   * Holds the centre spinner so unbind can remove its listener; the four view fields below do the
   * same for their own views.
   */
  private View view2131362916;

  private View view2131362918;

  private View view2131362917;

  private View view2131362007;

  private View view2131362005;

  public ZakatPaymentActivity_ViewBinding(ZakatPaymentActivity target) {
    // With no explicit root, the window's decor view is searched, so every bound ID must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ZakatPaymentActivity_ViewBinding(final ZakatPaymentActivity target, View source) {
    // The base binding runs first, so the fields it owns are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.spinner_zakat_centre, "field 'mSpinnerZakatCentre' and method 'onZakatCentreItemSelected'");
    target.mSpinnerZakatCentre = Utils.castView(view, R.id.spinner_zakat_centre, "field 'mSpinnerZakatCentre'", Spinner.class);
    view2131362916 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onZakatCentreItemSelected(parent, itemView, position, id);
      }

      // Clearing a selection is ignored, so the activity hears only about actual item selections.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_zakat_type, "field 'mSpinnerZakatType' and method 'onZakatTypeItemSelected'");
    target.mSpinnerZakatType = Utils.castView(view, R.id.spinner_zakat_type, "field 'mSpinnerZakatType'", Spinner.class);
    view2131362918 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onZakatTypeItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_zakat_haul, "field 'mSpinnerZakatHaul' and method 'onZakatHaulItemSelected'");
    target.mSpinnerZakatHaul = Utils.castView(view, R.id.spinner_zakat_haul, "field 'mSpinnerZakatHaul'", Spinner.class);
    view2131362917 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onZakatHaulItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // These views get no listener, so no reference to them is kept here; unbind only nulls the
    // activity fields.
    target.mTilZakatAmount = Utils.findRequiredViewAsType(source, R.id.inputLayout_zakat_amount, "field 'mTilZakatAmount'", TextInputLayout.class);
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'mTypeView'", RelativeLayout.class);
    target.mHaulView = Utils.findRequiredViewAsType(source, R.id.haul_view, "field 'mHaulView'", RelativeLayout.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", RelativeLayout.class);
    target.mAgencyLogo = Utils.findRequiredViewAsType(source, R.id.agency_logo, "field 'mAgencyLogo'", ImageView.class);
    target.mZakatProgress = Utils.findRequiredViewAsType(source, R.id.payment_zakat_progress, "field 'mZakatProgress'", ImageView.class);
    target.mAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'mAgencyName'", TextView.class);
    target.mZakatAmount = Utils.findRequiredViewAsType(source, R.id.edittext_zakat_amount, "field 'mZakatAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_reset, "field 'mBtnReset' and method 'onClickReset'");
    target.mBtnReset = Utils.castView(view, R.id.button_reset, "field 'mBtnReset'", Button.class);
    view2131362007 = view;
    // The debouncing listener drops extra taps that arrive before the first click has been
    // handled, so a quick double tap runs onClickReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReset(v);
      }
    });
    // The proceed button is bound only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.button_proceed, "method 'onClickProceed'");
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProceed(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZakatPaymentActivity target = this.target;
    // The target is copied and nulled before any cleanup, so calling unbind again fails at once
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to views after the bindings are
    // cleared.
    target.mSpinnerZakatCentre = null;
    target.mSpinnerZakatType = null;
    target.mSpinnerZakatHaul = null;
    target.mTilZakatAmount = null;
    target.mTypeView = null;
    target.mHaulView = null;
    target.mAmountView = null;
    target.mAgencyLogo = null;
    target.mZakatProgress = null;
    target.mAgencyName = null;
    target.mZakatAmount = null;
    target.mBtnReset = null;

    ((AdapterView<?>) view2131362916).setOnItemSelectedListener(null);
    view2131362916 = null;
    ((AdapterView<?>) view2131362918).setOnItemSelectedListener(null);
    view2131362918 = null;
    ((AdapterView<?>) view2131362917).setOnItemSelectedListener(null);
    view2131362917 = null;
    view2131362007.setOnClickListener(null);
    view2131362007 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;

    // The base binding is cleared last, after this class has released everything it set up.
    super.unbind();
  }
}
