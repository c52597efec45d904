/*
 * Wires an activity's layout to its fields and click handlers, and later undoes that wiring. The
 * constructor looks up each required view by resource id, stores it on the target activity or, for
 * click-only views, in a private field here, and attaches a debounced click listener that calls
 * the matching method on the activity. unbind clears the activity's view fields, detaches every
 * listener and then hands off to the base binding. The constructor must run once the layout
 * exists, and unbind may run only once per binding.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mf.myeg.com.eservicemobile.R;

/**
 * Extends the base binding so that views shared with the parent activity class are bound by super
 * before this class binds its own, and released by super.unbind after this class releases its own.
 */
public class DirectoryListActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first thing in unbind; a null here is how a second unbind
   * call is detected.
   */
  private DirectoryListActivity target;

  /**
   * Each of these fields keeps a view that has a click listener attached, whether or not the
   * activity also keeps it. unbind needs them to detach the listeners, because views bound only
   * for clicks, such as the quick-navigation ones, are stored nowhere else.
   */
  private View view7f0a00d0;

  private View view7f0a04bc;

  private View view7f0a00e2;

  private View view7f0a0206;

  private View view7f0a0201;

  private View view7f0a0203;

  private View view7f0a0204;

  private View view7f0a0205;

  private View view7f0a0207;

  private View view7f0a0208;

  private View view7f0a020d;

  private View view7f0a008a;

  private View view7f0a05ab;

  private View view7f0a05af;

  private View view7f0a05ae;

  private View view7f0a05b0;

  private View view7f0a05b1;

  private View view7f0a04c0;

  private View view7f0a0089;

  private View view7f0a060a;

  private View view7f0a060b;

  private View view7f0a0609;

  private View view7f0a0570;

  private View view7f0a056f;

  private View view7f0a056d;

  private View view7f0a0571;

  private View view7f0a056e;

  private View view7f0a0588;

  private View view7f0a057a;

  /**
   * Searches the activity's window decor view, so it must be called after the activity's content
   * view is set; otherwise every required lookup fails.
   */
  public DirectoryListActivity_ViewBinding(DirectoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is rooted at source, so any view with one of these ids must sit somewhere under
   * source. The target parameter is final because the anonymous listeners below capture it.
   */
  public DirectoryListActivity_ViewBinding(final DirectoryListActivity target, View source) {
    // Binds the base class's views first; a missing view there fails before any field of this
    // class is touched.
    super(target, source);

    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a listener, so each
    // such view is looked up only once.
    View view;
    // A missing id throws IllegalStateException, and a view of the wrong class fails the cast; the
    // quoted description names the field in that error.
    target.recyclerNotification = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'recyclerNotification'", RecyclerView.class);
    target.recyclerPopular = Utils.findRequiredViewAsType(source, R.id.recycler_popular_option, "field 'recyclerPopular'", RecyclerView.class);
    target.popularDirTitle = Utils.findRequiredViewAsType(source, R.id.popularDirTitle, "field 'popularDirTitle'", TextView.class);
    target.dummyNotificationTxt = Utils.findRequiredViewAsType(source, R.id.dummy_notification_txt, "field 'dummyNotificationTxt'", TextView.class);
    target.helpDirTitle = Utils.findRequiredViewAsType(source, R.id.helpDirTitle, "field 'helpDirTitle'", TextView.class);
    // Looks the view up untyped, then casts it for the field, and keeps the same instance for the
    // listener; the description names both the field and the handler so a failure points at both.
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'bChat' and method 'onClickChat'");
    target.bChat = Utils.castView(view, R.id.button_chat, "field 'bChat'", TextView.class);
    view7f0a00d0 = view;
    // A debounced listener drops a click that arrives before the previous debounced click has
    // finished its pass on the main thread, so fast double taps on any bound view reach the
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickChat takes no argument, so this handler can't tell which view fired it; only
        // button_chat is wired to it.
        target.onClickChat();
      }
    });
    target.profileUserName = Utils.findRequiredViewAsType(source, R.id.profileUsername, "field 'profileUserName'", TextView.class);
    target.directoryScrollView = Utils.findRequiredViewAsType(source, R.id.directoryScrollView, "field 'directoryScrollView'", NestedScrollView.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_up_panel, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.profile_picture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'profile_picture'", ImageView.class);
    target.fixedTopBackground = Utils.findRequiredViewAsType(source, R.id.fixed_top_background, "field 'fixedTopBackground'", AppCompatImageView.class);
    target.fixedTopBackgroundGhost = Utils.findRequiredViewAsType(source, R.id.fixed_top_background_ghost, "field 'fixedTopBackgroundGhost'", AppCompatImageView.class);
    // These lookups keep the result as a plain View with no cast, so the layout may change the
    // concrete widget class for these ids without breaking the binding.
    target.topHeaderWrapper = Utils.findRequiredView(source, R.id.top_header_wrapper, "field 'topHeaderWrapper'");
    target.slidingMainLayout = Utils.findRequiredView(source, R.id.sliding_main_layout, "field 'slidingMainLayout'");
    target.popularDirWrapper = Utils.findRequiredView(source, R.id.popularDirWrapper, "field 'popularDirWrapper'");
    target.helpDirWrapper = Utils.findRequiredView(source, R.id.helpsupwrap, "field 'helpDirWrapper'");
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.revealView = Utils.findRequiredView(source, R.id.reveal_view, "field 'revealView'");
    target.revealWrapper = Utils.findRequiredView(source, R.id.reveal_wrapper, "field 'revealWrapper'");
    target.revealWrapperClone = Utils.findRequiredView(source, R.id.reveal_wrapper_clone, "field 'revealWrapperClone'");
    target.bgDummyRed = Utils.findRequiredViewAsType(source, R.id.bg_dummy_red, "field 'bgDummyRed'", AppCompatImageView.class);
    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.announcement, "field 'announcementTv'", TextView.class);
    // The phone-number text is both kept as csPhoneNumber and wired to onClickCall, the handler
    // that the five rlContactMyeg views below share.
    view = Utils.findRequiredView(source, R.id.text_number, "field 'csPhoneNumber' and method 'onClickCall'");
    target.csPhoneNumber = Utils.castView(view, R.id.text_number, "field 'csPhoneNumber'", TextView.class);
    view7f0a04bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared onClickCall can tell which of the six phone views
        // was tapped, for example by its id or its text.
        target.onClickCall(p0);
      }
    });
    target.layoutContactUs = Utils.findRequiredViewAsType(source, R.id.ll_contact_us, "field 'layoutContactUs'", LinearLayout.class);
    target.tabServiceCounter = Utils.findRequiredViewAsType(source, R.id.tab_service_counter, "field 'tabServiceCounter'", TabLayout.class);
    target.layoutIbm = Utils.findRequiredViewAsType(source, R.id.ll_layout_ibm, "field 'layoutIbm'", LinearLayout.class);
    target.layoutMyegOld = Utils.findRequiredViewAsType(source, R.id.ll_layout_myeg_old, "field 'layoutMyegOld'", LinearLayout.class);
    target.layoutContactUsOld = Utils.findRequiredViewAsType(source, R.id.ll_contact_us_old, "field 'layoutContactUsOld'", LinearLayout.class);
    // The notification card is bound as a field only; its message text below opens through
    // showMessage.
    target.notificationCard = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'notificationCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.message, "field 'notificationMessage' and method 'showMessage'");
    target.notificationMessage = Utils.castView(view, R.id.message, "field 'notificationMessage'", TextView.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMessage();
      }
    });
    // First of eight quick-navigation views that all call onClickQuickNav with the clicked view.
    // The handler must branch on the view's id, since none of these views is stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.gotoPopular, "method 'onClickQuickNav'");
    view7f0a0206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoApplication, "method 'onClickQuickNav'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoPayment, "method 'onClickQuickNav'");
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoUpdate, "method 'onClickQuickNav'");
    view7f0a0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoInbox, "method 'onClickQuickNav'");
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoAsset, "method 'onClickQuickNav'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoDND, "method 'onClickQuickNav'");
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    // Last quick-navigation view, the help entry: it shares the handler with the others and is
    // handled in the same id-based branch rather than by a method of its own. Adding a ninth
    // means adding another block here, another field and another detach in unbind.
    view = Utils.findRequiredView(source, R.id.gotoHelp, "method 'onClickQuickNav'");
    view7f0a020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickNav(p0);
      }
    });
    // onClickTakeMeUp receives the button itself; it is not stored on the activity, so the
    // activity can reach it only through that argument.
    view = Utils.findRequiredView(source, R.id.takeMeUp_button, "method 'onClickTakeMeUp'");
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakeMeUp(p0);
      }
    });
    // The contact numbers (KL, Langkawi, Penang, JB and operation) all route to onClickCall,
    // alongside text_number above.
    view = Utils.findRequiredView(source, R.id.rlContactMyegKL, "method 'onClickCall'");
    view7f0a05ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactMyegLangkawi, "method 'onClickCall'");
    view7f0a05af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactMyegPenang, "method 'onClickCall'");
    view7f0a05ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactMyegJB, "method 'onClickCall'");
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactMyegOperation, "method 'onClickCall'");
    view7f0a05b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall(p0);
      }
    });
    // onClickUrl gets the tapped text view, so the handler can read what to open from the view
    // itself.
    view = Utils.findRequiredView(source, R.id.url, "method 'onClickUrl'");
    view7f0a04c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUrl(p0);
      }
    });
    // The profile icon is wired for clicks only, while profile_picture and profileUserName above
    // are bound as fields without listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_profile_icon, "method 'onClickProfileIcon'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileIcon(p0);
      }
    });
    // Three map links share viewMap, which receives the clicked view to work out which location to
    // show.
    view = Utils.findRequiredView(source, R.id.tv_view_map_myeg, "method 'viewMap'");
    view7f0a060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_map_withoutiwt, "method 'viewMap'");
    view7f0a060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_map_ibm, "method 'viewMap'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap(p0);
      }
    });
    // Seven email views share onEmailClick; the handler gets the tapped view to pick the address.
    view = Utils.findRequiredView(source, R.id.email_success, "method 'onEmailClick'");
    view7f0a0570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_enforcement, "method 'onEmailClick'");
    view7f0a056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_operation, "method 'onEmailClick'");
    view7f0a056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_BDCLegal, "method 'onEmailClick'");
    view7f0a0571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_BDCSales, "method 'onEmailClick'");
    view7f0a056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_StarLAW, "method 'onEmailClick'");
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_lex, "method 'onEmailClick'");
    view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Last listener attached; from here on every id named above must exist under source, or
        // construction has already thrown.
        target.onEmailClick(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and every listener set in the constructor, so
   * the views no longer point back at the activity.
   */
  @Override
  public void unbind() {
    DirectoryListActivity target = this.target;
    // A second call throws rather than running again; after the first call the view fields below
    // are null, and calling setOnClickListener on them would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so that a failure part way through still leaves the
    // binding marked as spent.
    this.target = null;

    // Only fields the constructor assigned on the activity are cleared; any code in the activity
    // that reads them after unbind sees null.
    target.recyclerNotification = null;
    target.recyclerPopular = null;
    target.popularDirTitle = null;
    target.dummyNotificationTxt = null;
    target.helpDirTitle = null;
    target.bChat = null;
    target.profileUserName = null;
    target.directoryScrollView = null;
    target.mSlidingUpPanelLayout = null;
    target.profile_picture = null;
    target.fixedTopBackground = null;
    target.fixedTopBackgroundGhost = null;
    target.topHeaderWrapper = null;
    target.slidingMainLayout = null;
    target.popularDirWrapper = null;
    target.helpDirWrapper = null;
    target.header = null;
    target.revealView = null;
    target.revealWrapper = null;
    target.revealWrapperClone = null;
    target.bgDummyRed = null;
    target.announcementTv = null;
    target.csPhoneNumber = null;
    target.layoutContactUs = null;
    target.tabServiceCounter = null;
    target.layoutIbm = null;
    target.layoutMyegOld = null;
    target.layoutContactUsOld = null;
    target.notificationCard = null;
    target.notificationMessage = null;

    // Each listener is detached before the field is dropped; without this the view would keep an
    // anonymous listener that captures the activity.
    view7f0a00d0.setOnClickListener(null);
    view7f0a00d0 = null;
    view7f0a04bc.setOnClickListener(null);
    view7f0a04bc = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a020d.setOnClickListener(null);
    view7f0a020d = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a05ab.setOnClickListener(null);
    view7f0a05ab = null;
    view7f0a05af.setOnClickListener(null);
    view7f0a05af = null;
    view7f0a05ae.setOnClickListener(null);
    view7f0a05ae = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
    view7f0a05b1.setOnClickListener(null);
    view7f0a05b1 = null;
    view7f0a04c0.setOnClickListener(null);
    view7f0a04c0 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
    view7f0a060b.setOnClickListener(null);
    view7f0a060b = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
    view7f0a0570.setOnClickListener(null);
    view7f0a0570 = null;
    view7f0a056f.setOnClickListener(null);
    view7f0a056f = null;
    view7f0a056d.setOnClickListener(null);
    view7f0a056d = null;
    view7f0a0571.setOnClickListener(null);
    view7f0a0571 = null;
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a057a.setOnClickListener(null);
    // Every one of the twenty-nine listener fields set in the constructor is cleared by this
    // point, so none is left holding its view.
    view7f0a057a = null;

    // Runs last so the base binding releases its own views only after this subclass has finished
    // with them, matching the order in which the constructor bound them.
    super.unbind();
  }
}
