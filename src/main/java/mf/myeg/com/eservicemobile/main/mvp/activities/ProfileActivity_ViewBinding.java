/*
 * Binds the profile screen's views into ProfileActivity's fields and routes their clicks to the
 * activity's handler methods, then undoes both in unbind. The one-argument constructor searches
 * the activity's decor view, and the two-argument constructor lets the base class bind first
 * before doing its own lookups. Every view that gets a click listener is also kept in a private
 * field here, so unbind can detach it later. Call unbind at most once per instance: the first call
 * clears target, and any later call throws IllegalStateException.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.diagonallayout.DiagonalLayout;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

public class ProfileActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private ProfileActivity target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener;
   * each is assigned exactly once, in the constructor.
   */
  private View view2131230984;

  private View view2131231257;

  private View view2131231023;

  private View view2131231025;

  private View view2131231026;

  private View view2131231276;

  private View view2131231279;

  private View view2131230852;

  private View view2131231031;

  private View view2131231136;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * the window, or the required lookups below throw.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base class binds its own views first, and the matching super.unbind call runs last, so
    // teardown happens in reverse order of setup.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only feeds that error
    // message, naming both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'OnClickClose'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131230984 = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.profile_full_name, "field 'mFullName'", TextView.class);
    target.profilepic = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'profilepic'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logo'", ImageView.class);
    target.diagonalLayout = Utils.findRequiredViewAsType(source, R.id.diagonalLayout, "field 'diagonalLayout'", DiagonalLayout.class);
    // This is the first of several buttons wired to the same OnClickNav handler.
    view = Utils.findRequiredView(source, R.id.goToNotifications, "field 'goToNotification' and method 'OnClickNav'");
    target.goToNotification = Utils.castView(view, R.id.goToNotifications, "field 'goToNotification'", Button.class);
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the handler the clicked view as a Button, so one method can serve all
        // the navigation buttons by looking at which button it received.
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoSettings, "field 'chgSettings' and method 'OnClickNav'");
    target.chgSettings = Utils.castView(view, R.id.gotoSettings, "field 'chgSettings'", Button.class);
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoEditProfile, "field 'editProfile' and method 'OnClickNav'");
    target.editProfile = Utils.castView(view, R.id.gotoEditProfile, "field 'editProfile'", Button.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoCngPassword, "field 'chgPassword' and method 'OnClickNav'");
    target.chgPassword = Utils.castView(view, R.id.gotoCngPassword, "field 'chgPassword'", Button.class);
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoTnC, "field 'goToTnc' and method 'OnClickNav'");
    target.goToTnc = Utils.castView(view, R.id.gotoTnC, "field 'goToTnc'", Button.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoTerms, "field 'goToTerms' and method 'OnClickNav'");
    target.goToTerms = Utils.castView(view, R.id.gotoTerms, "field 'goToTerms'", Button.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    // Logout gets its own handler, not OnClickNav, and takes no view parameter.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogOut' and method 'OnClickLogout'");
    target.btnLogOut = Utils.castView(view, R.id.btn_logout, "field 'btnLogOut'", Button.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoReport, "field 'gotoReport' and method 'OnClickNav'");
    target.gotoReport = Utils.castView(view, R.id.gotoReport, "field 'gotoReport'", Button.class);
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNav(Utils.<Button>castParam(p0, "doClick", 0, "OnClickNav", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sticky_notification, "field 'networkBar' and method 'onClickNotification'");
    // castView throws if the view under this id is not a NetworkBar, so the layout and the field
    // type must agree.
    target.networkBar = Utils.castView(view, R.id.sticky_notification, "field 'networkBar'", NetworkBar.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification();
      }
    });
    // The scroll view has no listener, so no view field is kept for it and unbind only clears the
    // activity's field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method still works
    // while any second call fails at the check.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that belong to a layout which
    // is being torn down.
    target.iv_close = null;
    target.mFullName = null;
    target.profilepic = null;
    target.toolbar = null;
    target.logo = null;
    target.diagonalLayout = null;
    target.goToNotification = null;
    target.chgSettings = null;
    target.editProfile = null;
    target.chgPassword = null;
    target.goToTnc = null;
    target.goToTerms = null;
    target.btnLogOut = null;
    target.gotoReport = null;
    target.networkBar = null;
    target.scrollView = null;

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // left attached would keep the activity reachable.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;

    super.unbind();
  }
}
