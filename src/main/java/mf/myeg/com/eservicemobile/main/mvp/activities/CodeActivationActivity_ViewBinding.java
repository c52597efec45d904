/*
 * Binds a CodeActivationActivity's widget fields to views found by resource id under a source
 * view, and gives the resend and back buttons click handlers that drop rapid repeat clicks. Each
 * lookup is required and typed, so a missing or wrongly typed view fails the bind. The two
 * clickable views are also kept here so that unbind can detach their listeners. The superclass
 * binding is set up first and released last, and unbind may run only once.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;

public class CodeActivationActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private CodeActivationActivity target;

  /**
   * The resend button view, kept only so unbind can remove its click listener.
   */
  private View view7f0a00bf;

  /**
   * The back button view, kept for the same reason as the resend button view.
   */
  private View view7f0a0091;

  public CodeActivationActivity_ViewBinding(CodeActivationActivity target) {
    // With no source given, the window's decor view is the search root, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivationActivity_ViewBinding(final CodeActivationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'img'", ImageView.class);
    target.msgBox = Utils.findRequiredViewAsType(source, R.id.message, "field 'msgBox'", TextView.class);
    target.tsCountdown = Utils.findRequiredViewAsType(source, R.id.ts_countdown, "field 'tsCountdown'", TextSwitcher.class);
    View view;
    // The resend button is looked up once as a plain View; the same object is then cast for the
    // field and given the listener, and the description names both field and method for the error
    // on a missing view.
    view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onResend'");
    target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResend();
      }
    });
    target.tvAlmostThere = Utils.findRequiredViewAsType(source, R.id.tv_almost_there, "field 'tvAlmostThere'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    target.cetFirst = Utils.findRequiredViewAsType(source, R.id.cet_first, "field 'cetFirst'", CustomEditText.class);
    target.cetSecond = Utils.findRequiredViewAsType(source, R.id.cet_second, "field 'cetSecond'", CustomEditText.class);
    target.cetThird = Utils.findRequiredViewAsType(source, R.id.cet_third, "field 'cetThird'", CustomEditText.class);
    target.cetFourth = Utils.findRequiredViewAsType(source, R.id.cet_fourth, "field 'cetFourth'", CustomEditText.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.verticalGuideline = Utils.findRequiredViewAsType(source, R.id.center_vertical_guideline, "field 'verticalGuideline'", Guideline.class);
    // The back button is looked up only to attach its click handler; no field on the target
    // receives it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    CodeActivationActivity target = this.target;
    // A second unbind finds target already cleared and fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.msgBox = null;
    target.tsCountdown = null;
    target.btnResend = null;
    target.tvAlmostThere = null;
    target.userEmail = null;
    target.cetFirst = null;
    target.cetSecond = null;
    target.cetThird = null;
    target.cetFourth = null;
    target.focusThief = null;
    target.root = null;
    target.verticalGuideline = null;

    // Listeners are detached before the references are dropped, so a late click can no longer call
    // into the activity.
    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;

    super.unbind();
  }
}
