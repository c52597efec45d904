/*
 * Wires GenericDeliveryActivity's layout to the activity's fields and click handlers, and later
 * undoes that wiring. The constructor looks up each view by resource id under a root view and
 * stores it in the matching activity field. For clickable views it attaches a debounced listener
 * that calls an activity method, and it keeps its own reference to each such view so the listener
 * can be removed later. The superclass binds first and unbinds last. unbind may run only once;
 * after it, the activity's view fields are null and every listener is detached.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class GenericDeliveryActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Held only until unbind, where a null value marks the bindings as already cleared, which is how
   * a second unbind call is caught.
   */
  private GenericDeliveryActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls the activity's fields before it
   * removes listeners, and it still needs this view to do that.
   */
  private View viewRlDelivery;

  private View viewRlSelfCollect;

  private View viewBtnNormalDelivery;

  private View viewBtnExpressDelivery;

  private View viewBtnConfirmDetails;

  private View viewTvTitle;

  /**
   * Used only to remove the listener later; the activity has no field for this view, since only a
   * method is wired to it.
   */
  private View viewImgBack;

  private View viewIvArrowBack;

  private View viewBtnInfoGlobal;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public GenericDeliveryActivity_ViewBinding(GenericDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the inherited bindings exist before these are added. Every lookup here is
   * required, so if the layout lacks one of these ids, or has a view of another class there,
   * construction throws and names the field or method from the quoted description.
   */
  public GenericDeliveryActivity_ViewBinding(final GenericDeliveryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that gets a listener, so it holds the latest lookup until the next one
    // overwrites it.
    View view;
    target.tvForTheService = Utils.findRequiredViewAsType(source, R.id.tv_for_the_service, "field 'tvForTheService'", TextView.class);
    target.tvRenewRoadTax = Utils.findRequiredViewAsType(source, R.id.tv_renew_road_tax, "field 'tvRenewRoadTax'", TextView.class);
    target.tvCarRegNo = Utils.findRequiredViewAsType(source, R.id.tv_car_reg_no, "field 'tvCarRegNo'", TextView.class);
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tv_reg_no, "field 'tvRegNo'", TextView.class);
    target.cetPostcode = Utils.findRequiredViewAsType(source, R.id.cet_postcode, "field 'cetPostcode'", CustomEditText.class);
    target.cetCity = Utils.findRequiredViewAsType(source, R.id.cet_city, "field 'cetCity'", CustomEditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", CustomEditText.class);
    target.cetAddress1 = Utils.findRequiredViewAsType(source, R.id.cet_address_1, "field 'cetAddress1'", CustomEditText.class);
    target.cetAddress2 = Utils.findRequiredViewAsType(source, R.id.cet_address_2, "field 'cetAddress2'", CustomEditText.class);
    target.cetAddress3 = Utils.findRequiredViewAsType(source, R.id.cet_address_3, "field 'cetAddress3'", CustomEditText.class);
    // Both this row and the self-collect row call the same onSelectionClicked handler, and the
    // clicked view is passed as its only argument.
    view = Utils.findRequiredView(source, R.id.rl_delivery, "field 'rlDelivery' and method 'onSelectionClicked'");
    target.rlDelivery = view;
    viewRlDelivery = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selfcollect, "field 'rlSelfCollect' and method 'onSelectionClicked'");
    target.rlSelfCollect = view;
    viewRlSelfCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectionClicked(v);
      }
    });
    target.llAddress = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llDeliveryOptions = Utils.findRequiredView(source, R.id.ll_delivery_options, "field 'llDeliveryOptions'");
    // Looked up as a plain View for the listener, then cast for the typed field; the cast throws
    // if this id names something other than a Button.
    view = Utils.findRequiredView(source, R.id.btn_normal_delivery, "field 'btnNormalDelivery' and method 'onDeliveryClicked'");
    target.btnNormalDelivery = Utils.castView(view, R.id.btn_normal_delivery, "field 'btnNormalDelivery'", Button.class);
    viewBtnNormalDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliveryClicked(v);
      }
    });
    // Shares onDeliveryClicked with the normal-delivery button, so both buttons reach one handler
    // that receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_express_delivery, "field 'btnExpressDelivery' and method 'onDeliveryClicked'");
    target.btnExpressDelivery = Utils.castView(view, R.id.btn_express_delivery, "field 'btnExpressDelivery'", Button.class);
    viewBtnExpressDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliveryClicked(v);
      }
    });
    target.cdDeliveryInfo = Utils.findRequiredView(source, R.id.cd_delivery_info, "field 'cdDeliveryInfo'");
    target.cdSuccessInfo = Utils.findRequiredView(source, R.id.cd_success_info, "field 'cdSuccessInfo'");
    target.tvFirstCardviewHeader = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_header, "field 'tvFirstCardviewHeader'", TextView.class);
    target.tvFirstCardviewContent = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_content, "field 'tvFirstCardviewContent'", TextView.class);
    target.tvFirstCardviewUnderlined = Utils.findRequiredViewAsType(source, R.id.tv_first_cardview_underlined, "field 'tvFirstCardviewUnderlined'", TextView.class);
    target.tvSecondCardviewContent = Utils.findRequiredViewAsType(source, R.id.tv_second_cardview_content, "field 'tvSecondCardviewContent'", TextView.class);
    // proceedOnClick also takes no argument, so the handler cannot see which view fired it.
    view = Utils.findRequiredView(source, R.id.btn_confirm_details, "field 'btnConfirmDetails' and method 'proceedOnClick'");
    target.btnConfirmDetails = Utils.castView(view, R.id.btn_confirm_details, "field 'btnConfirmDetails'", Button.class);
    viewBtnConfirmDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceedOnClick();
      }
    });
    target.tvSelfCollect = Utils.findRequiredViewAsType(source, R.id.tv_selfcollect, "field 'tvSelfCollect'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onBackPressed'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pbCity = Utils.findRequiredViewAsType(source, R.id.city_progress, "field 'pbCity'", ProgressBar.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.sp_state = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'sp_state'", CustomSpinner.class);
    target.llTempBanner = Utils.findRequiredViewAsType(source, R.id.temp_banner, "field 'llTempBanner'", LinearLayout.class);
    target.selfCollectImageBtn = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'selfCollectImageBtn'", ImageView.class);
    target.cvNoteNoStock = Utils.findRequiredViewAsType(source, R.id.cv_note_no_stock, "field 'cvNoteNoStock'", CardView.class);
    target.tvNoStockContent = Utils.findRequiredViewAsType(source, R.id.tv_no_stock_content, "field 'tvNoStockContent'", TextView.class);
    // The two back icons call onBackPressed and the info button calls onShowCharges. None of them
    // is stored on the activity; each is kept only in this binding so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackPressed'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_back, "method 'onBackPressed'");
    viewIvArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_global, "method 'onShowCharges'");
    viewBtnInfoGlobal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowCharges();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    GenericDeliveryActivity target = this.target;
    // A second call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity no longer
    // keeps the released layout alive through them.
    target.tvForTheService = null;
    target.tvRenewRoadTax = null;
    target.tvCarRegNo = null;
    target.tvRegNo = null;
    target.cetPostcode = null;
    target.cetCity = null;
    target.etState = null;
    target.cetAddress1 = null;
    target.cetAddress2 = null;
    target.cetAddress3 = null;
    target.rlDelivery = null;
    target.rlSelfCollect = null;
    target.llAddress = null;
    target.llDeliveryOptions = null;
    target.btnNormalDelivery = null;
    target.btnExpressDelivery = null;
    target.cdDeliveryInfo = null;
    target.cdSuccessInfo = null;
    target.tvFirstCardviewHeader = null;
    target.tvFirstCardviewContent = null;
    target.tvFirstCardviewUnderlined = null;
    target.tvSecondCardviewContent = null;
    target.btnConfirmDetails = null;
    target.tvSelfCollect = null;
    target.tvDelivery = null;
    target.focusThief = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.pbCity = null;
    target.stickyNotificationBackground = null;
    target.sp_state = null;
    target.llTempBanner = null;
    target.selfCollectImageBtn = null;
    target.cvNoteNoStock = null;
    target.tvNoStockContent = null;

    // Each anonymous listener captured target, so clearing the listener cuts the path from the
    // view back to the activity.
    viewRlDelivery.setOnClickListener(null);
    viewRlDelivery = null;
    viewRlSelfCollect.setOnClickListener(null);
    viewRlSelfCollect = null;
    viewBtnNormalDelivery.setOnClickListener(null);
    viewBtnNormalDelivery = null;
    viewBtnExpressDelivery.setOnClickListener(null);
    viewBtnExpressDelivery = null;
    viewBtnConfirmDetails.setOnClickListener(null);
    viewBtnConfirmDetails = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvArrowBack.setOnClickListener(null);
    viewIvArrowBack = null;
    viewBtnInfoGlobal.setOnClickListener(null);
    viewBtnInfoGlobal = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
