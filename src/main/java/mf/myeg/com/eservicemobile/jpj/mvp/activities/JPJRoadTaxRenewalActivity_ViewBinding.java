/*
 * Connects the road-tax renewal layout to its activity. The constructor looks up each view id
 * under a root view, stores the views on the activity's fields and attaches debounced click
 * listeners that forward to activity methods such as sixMonthsOnClick, yesBtnClick and
 * imgStoreClick. Every view that gets a listener is also kept in a private field, because unbind
 * needs it to detach that listener. The calls come in a fixed order: construct once after the
 * content view exists, then unbind once. unbind clears every field set here, removes the ten
 * listeners and then delegates to the base binding.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class JPJRoadTaxRenewalActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * The activity receiving the views; unbind nulls it first, so any repeated unbind is detected by
   * the guard.
   */
  private JPJRoadTaxRenewalActivity target;

  /**
   * The ten view fields starting here mirror the ten listeners the constructor attaches. Each is
   * read only in unbind to remove its listener, which captures the final target and would
   * otherwise keep the activity reachable from the view.
   */
  private View viewSixMonths;

  private View viewTwelveMonths;

  private View viewCollect;

  private View viewInfo;

  private View viewPhysicalCopyYes;

  private View viewPhysicalCopyNo;

  private View viewImgStore;

  private View viewImgStoreNoStock;

  private View viewRlToolbarBack;

  private View viewIvToolbarBack;

  /**
   * Uses the window's decor view as the root, so ids resolve across the whole window and the
   * content view must already be set or the lookups throw.
   */
  public JPJRoadTaxRenewalActivity_ViewBinding(JPJRoadTaxRenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPJRoadTaxRenewalActivity_ViewBinding(final JPJRoadTaxRenewalActivity target, View source) {
    // The base class binds its own fields before any lookup in this class.
    super(target, source);

    this.target = target;

    View view;
    // Each button is found as a plain View and then cast. A missing id or a wrong type fails with
    // IllegalStateException quoting the description string, and the raw View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.roadtax_renew_6months_button, "field 'b6MonthsButton' and method 'sixMonthsOnClick'");
    target.b6MonthsButton = Utils.castView(view, R.id.roadtax_renew_6months_button, "field 'b6MonthsButton'", Button.class);
    viewSixMonths = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap runs sixMonthsOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sixMonthsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.roadtax_renew_12months_button, "field 'b12MonthsButton' and method 'twelveMonthsOnClick'");
    target.b12MonthsButton = Utils.castView(view, R.id.roadtax_renew_12months_button, "field 'b12MonthsButton'", Button.class);
    viewTwelveMonths = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twelveMonthsOnClick();
      }
    });
    // The collection-method button forwards to the activity's no-argument OnClick method, spelled
    // exactly as here.
    view = Utils.findRequiredView(source, R.id.jpj_collection_method_button, "field 'bCollect' and method 'OnClick'");
    target.bCollect = Utils.castView(view, R.id.jpj_collection_method_button, "field 'bCollect'", Button.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    // Bound as a plain View with no type check, since findRequiredView performs no cast.
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.tPrivate = Utils.findRequiredViewAsType(source, R.id.tPrivate, "field 'tPrivate'", TextView.class);
    // tInfo has no field; a tap on it calls OnClickDialog.
    view = Utils.findRequiredView(source, R.id.tInfo, "method 'OnClickDialog'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDialog();
      }
    });
    // The text inputs get no listener, so they are bound by type only and have no private view
    // field to clear later.
    target.cetPhoneNo = Utils.findRequiredViewAsType(source, R.id.cet_phone_no, "field 'cetPhoneNo'", CustomEditText.class);
    target.cetEmail = Utils.findRequiredViewAsType(source, R.id.cet_email, "field 'cetEmail'", CustomEditText.class);
    target.cetMyKad = Utils.findRequiredViewAsType(source, R.id.cet_mykad, "field 'cetMyKad'", CustomEditText.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cetName'", CustomEditText.class);
    target.cetRegNo = Utils.findRequiredViewAsType(source, R.id.cet_reg_no, "field 'cetRegNo'", CustomEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.ll_promo = Utils.findRequiredViewAsType(source, R.id.promo_layout, "field 'll_promo'", LinearLayout.class);
    target.cetPromoCode = Utils.findRequiredViewAsType(source, R.id.cet_promo_code, "field 'cetPromoCode'", CustomEditText.class);
    target.rtxToggleButton = Utils.findRequiredViewAsType(source, R.id.rtx_toggle_btn, "field 'rtxToggleButton'", LinearLayoutCompat.class);
    // The yes and no physical-copy buttons each forward to their own handler, yesBtnClick or
    // noBtnClick.
    view = Utils.findRequiredView(source, R.id.roadtax_renew_physical_copy_yes_button, "field 'physicalCopyYesBtn' and method 'yesBtnClick'");
    target.physicalCopyYesBtn = Utils.castView(view, R.id.roadtax_renew_physical_copy_yes_button, "field 'physicalCopyYesBtn'", Button.class);
    viewPhysicalCopyYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.roadtax_renew_physical_copy_no_button, "field 'physicalCopyNoBtn' and method 'noBtnClick'");
    target.physicalCopyNoBtn = Utils.castView(view, R.id.roadtax_renew_physical_copy_no_button, "field 'physicalCopyNoBtn'", Button.class);
    viewPhysicalCopyNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noBtnClick();
      }
    });
    target.llNoteNormal = Utils.findRequiredViewAsType(source, R.id.ll_note_normal, "field 'llNoteNormal'", LinearLayoutCompat.class);
    // This image and the one in the no-stock card below both call the same imgStoreClick with no
    // argument, so the handler cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.img_store, "field 'imgStore' and method 'imgStoreClick'");
    target.imgStore = Utils.castView(view, R.id.img_store, "field 'imgStore'", ImageView.class);
    viewImgStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgStoreClick();
      }
    });
    target.cvNoteNoStock = Utils.findRequiredViewAsType(source, R.id.cv_note_no_stock, "field 'cvNoteNoStock'", CardView.class);
    view = Utils.findRequiredView(source, R.id.img_store_no_stock, "field 'imgStoreNoStock' and method 'imgStoreClick'");
    target.imgStoreNoStock = Utils.castView(view, R.id.img_store_no_stock, "field 'imgStoreNoStock'", ImageView.class);
    viewImgStoreNoStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgStoreClick();
      }
    });
    target.cetMyJpjId = Utils.findRequiredViewAsType(source, R.id.cet_my_jpj_id, "field 'cetMyJpjId'", CustomEditText.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvSelectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_selection_title, "field 'tvSelectionTitle'", TextView.class);
    // The checkbox is bound by type only; no listener is attached to it here.
    target.cbPhysical = Utils.findRequiredViewAsType(source, R.id.cb_physical, "field 'cbPhysical'", CheckBox.class);
    // The two back views have no field on the activity; both only route their taps to
    // onBackPressed.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onBackPressed'");
    viewRlToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onBackPressed'");
    viewIvToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    JPJRoadTaxRenewalActivity target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is reset, including the clickable ones, so
    // the activity no longer references the views.
    target.b6MonthsButton = null;
    target.b12MonthsButton = null;
    target.bCollect = null;
    target.llRoot = null;
    target.tPrivate = null;
    target.cetPhoneNo = null;
    target.cetEmail = null;
    target.cetMyKad = null;
    target.cetName = null;
    target.cetRegNo = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.stickyNotificationBackground = null;
    target.ll_promo = null;
    target.cetPromoCode = null;
    target.rtxToggleButton = null;
    target.physicalCopyYesBtn = null;
    target.physicalCopyNoBtn = null;
    target.llNoteNormal = null;
    target.imgStore = null;
    target.cvNoteNoStock = null;
    target.imgStoreNoStock = null;
    target.cetMyJpjId = null;
    target.tvDiscount = null;
    target.tvSelectionTitle = null;
    target.cbPhysical = null;

    // Listeners are removed through the private fields, because the activity's fields were just
    // nulled and the two back views never had activity fields.
    viewSixMonths.setOnClickListener(null);
    viewSixMonths = null;
    viewTwelveMonths.setOnClickListener(null);
    viewTwelveMonths = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewPhysicalCopyYes.setOnClickListener(null);
    viewPhysicalCopyYes = null;
    viewPhysicalCopyNo.setOnClickListener(null);
    viewPhysicalCopyNo = null;
    viewImgStore.setOnClickListener(null);
    viewImgStore = null;
    viewImgStoreNoStock.setOnClickListener(null);
    viewImgStoreNoStock = null;
    viewRlToolbarBack.setOnClickListener(null);
    viewRlToolbarBack = null;
    viewIvToolbarBack.setOnClickListener(null);
    viewIvToolbarBack = null;

    // Runs last, so the base binding's fields are cleared only after this subclass's fields and
    // listeners.
    super.unbind();
  }
}
