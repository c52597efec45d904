/*
 * Maps the app's data-bound layout resources to their binding classes so views can be bound to
 * data at runtime. A static table turns each layout resource id into a small internal number from
 * 1 to 34. getDataBinder switches on that number, checks that the root view's tag names the same
 * layout, and only then builds the matching binding class. getLayoutId does the reverse trip from
 * a tag string to a resource id, and convertBrIdToString names binding-variable ids. Any layout
 * this class does not know comes back as null or 0, and collectDependencies supplies one more
 * mapper for those.
 */
package mf.myeg.com.eservicemobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountConfirmationBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountRequestedBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountSuccessBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountTncBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityGeneralWaqfBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityMydigitalidUserRegistrationBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityProfileSettingsBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfDashboardBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfEditCartBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfPaymentConfirmationBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfPaymentSuccessBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfProjectDetailsBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfProjectListBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfProjectListFilterBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfSelectionBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ContentWaqfLandingBindingImpl;
import mf.myeg.com.eservicemobile.databinding.CustomFabNotificationBindingImpl;
import mf.myeg.com.eservicemobile.databinding.DialogContinueOnMydigitalidBindingImpl;
import mf.myeg.com.eservicemobile.databinding.DialogDisableBiometricConfirmationBindingImpl;
import mf.myeg.com.eservicemobile.databinding.DialogNoMydigitalidDetectedBindingImpl;
import mf.myeg.com.eservicemobile.databinding.DialogRemoveWaqfProjectItemBindingImpl;
import mf.myeg.com.eservicemobile.databinding.FooterGenericDeliveryBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutChangedMindBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutContributionConfirmationItemBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutContributionConfirmationItemDetailsBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfContributeAmountBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfContributionItemBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfEditCartItemBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfProjectItemBindingImpl;
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfProjectListBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ShowMoreFooterBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ToolbarCancelBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBindingImpl;
import mf.myeg.com.eservicemobile.databinding.ToolbarImageBindingImpl;

/**
 * Supporting one more layout takes four matching edits: a new LAYOUT_ constant, a put in the
 * static block, a case in the first getDataBinder switch, and an entry in InnerLayoutIdLookup. If
 * any one is left out, that layout either yields null or throws on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal numbers run from 1 to 34 with no gaps and none is 0. SparseIntArray.get returns 0
   * for a missing key, so getDataBinder reads 0 as "not a layout of this class". Giving a constant
   * the value 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYDELETEACCOUNTCONFIRMATION = 1;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTREQUESTED = 2;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTTNC = 4;

  private static final int LAYOUT_ACTIVITYGENERALWAQF = 5;

  private static final int LAYOUT_ACTIVITYMYDIGITALIDUSERREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 7;

  private static final int LAYOUT_ACTIVITYWAQFDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYWAQFEDITCART = 9;

  private static final int LAYOUT_ACTIVITYWAQFPAYMENTCONFIRMATION = 10;

  private static final int LAYOUT_ACTIVITYWAQFPAYMENTSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYWAQFPROJECTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYWAQFPROJECTLIST = 13;

  private static final int LAYOUT_ACTIVITYWAQFPROJECTLISTFILTER = 14;

  private static final int LAYOUT_ACTIVITYWAQFSELECTION = 15;

  private static final int LAYOUT_CONTENTWAQFLANDING = 16;

  private static final int LAYOUT_CUSTOMFABNOTIFICATION = 17;

  private static final int LAYOUT_DIALOGCONTINUEONMYDIGITALID = 18;

  private static final int LAYOUT_DIALOGDISABLEBIOMETRICCONFIRMATION = 19;

  private static final int LAYOUT_DIALOGNOMYDIGITALIDDETECTED = 20;

  private static final int LAYOUT_DIALOGREMOVEWAQFPROJECTITEM = 21;

  private static final int LAYOUT_FOOTERGENERICDELIVERY = 22;

  private static final int LAYOUT_LAYOUTCHANGEDMIND = 23;

  private static final int LAYOUT_LAYOUTCONTRIBUTIONCONFIRMATIONITEM = 24;

  private static final int LAYOUT_LAYOUTCONTRIBUTIONCONFIRMATIONITEMDETAILS = 25;

  private static final int LAYOUT_LAYOUTWAQFCONTRIBUTEAMOUNT = 26;

  private static final int LAYOUT_LAYOUTWAQFCONTRIBUTIONITEM = 27;

  private static final int LAYOUT_LAYOUTWAQFEDITCARTITEM = 28;

  private static final int LAYOUT_LAYOUTWAQFPROJECTITEM = 29;

  private static final int LAYOUT_LAYOUTWAQFPROJECTLIST = 30;

  private static final int LAYOUT_SHOWMOREFOOTER = 31;

  private static final int LAYOUT_TOOLBARCANCEL = 32;

  private static final int LAYOUT_TOOLBARGENERALWAQF = 33;

  private static final int LAYOUT_TOOLBARIMAGE = 34;

  /**
   * Keyed by R.layout resource id, with the internal LAYOUT_ number as the value. The initial
   * capacity of 34 equals the number of puts below, so the array never has to grow. It is filled
   * once, during class initialization, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one resource id with its constant. If two puts used the same resource id, the
    // later value would silently replace the earlier one, so every resource id here must stay
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_confirmation, LAYOUT_ACTIVITYDELETEACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_requested, LAYOUT_ACTIVITYDELETEACCOUNTREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_success, LAYOUT_ACTIVITYDELETEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_tnc, LAYOUT_ACTIVITYDELETEACCOUNTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_waqf, LAYOUT_ACTIVITYGENERALWAQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mydigitalid_user_registration, LAYOUT_ACTIVITYMYDIGITALIDUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_dashboard, LAYOUT_ACTIVITYWAQFDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_edit_cart, LAYOUT_ACTIVITYWAQFEDITCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_payment_confirmation, LAYOUT_ACTIVITYWAQFPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_payment_success, LAYOUT_ACTIVITYWAQFPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_project_details, LAYOUT_ACTIVITYWAQFPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_project_list, LAYOUT_ACTIVITYWAQFPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_project_list_filter, LAYOUT_ACTIVITYWAQFPROJECTLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waqf_selection, LAYOUT_ACTIVITYWAQFSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_waqf_landing, LAYOUT_CONTENTWAQFLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_fab_notification, LAYOUT_CUSTOMFABNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_on_mydigitalid, LAYOUT_DIALOGCONTINUEONMYDIGITALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disable_biometric_confirmation, LAYOUT_DIALOGDISABLEBIOMETRICCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_mydigitalid_detected, LAYOUT_DIALOGNOMYDIGITALIDDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_waqf_project_item, LAYOUT_DIALOGREMOVEWAQFPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_generic_delivery, LAYOUT_FOOTERGENERICDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_changed_mind, LAYOUT_LAYOUTCHANGEDMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contribution_confirmation_item, LAYOUT_LAYOUTCONTRIBUTIONCONFIRMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contribution_confirmation_item_details, LAYOUT_LAYOUTCONTRIBUTIONCONFIRMATIONITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waqf_contribute_amount, LAYOUT_LAYOUTWAQFCONTRIBUTEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waqf_contribution_item, LAYOUT_LAYOUTWAQFCONTRIBUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waqf_edit_cart_item, LAYOUT_LAYOUTWAQFEDITCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waqf_project_item, LAYOUT_LAYOUTWAQFPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waqf_project_list, LAYOUT_LAYOUTWAQFPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_more_footer, LAYOUT_SHOWMOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cancel, LAYOUT_TOOLBARCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_general_waqf, LAYOUT_TOOLBARGENERALWAQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_image, LAYOUT_TOOLBARIMAGE);
  }

  /**
   * Builds the binding for a single root view. The resource id is turned into an internal number,
   * the view's tag is checked against the layout's expected tag string, and only on a match is the
   * binding class constructed. The method returns null for layouts it does not know and throws for
   * known layouts with a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here rather than an exception, which sends control past the
    // whole switch to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tag checks run only for layouts listed in the table, so views from other mappers' layouts
    // are never asked for a tag here.
    if(localizedLayoutId > 0) {
      // The tag carries the layout identity the binding checks against. For a known layout, a null
      // tag fails fast with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string of the form "layout/<name>_0". equals is
      // called on the literal, so a tag that is not a String simply fails to match instead of
      // causing a cast error. A mismatch throws IllegalArgumentException that names the layout and
      // echoes the tag it received. Each case ends in return or throw, so no case falls through
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELETEACCOUNTCONFIRMATION: {
          // Example: layoutId R.layout.activity_delete_account_confirmation gives 1 from the
          // lookup. A tag of "layout/activity_delete_account_confirmation_0" passes this check and
          // produces the binding below. A tag of "layout/toolbar_image_0" would throw instead,
          // even though that string is valid for layout 34.
          if ("layout/activity_delete_account_confirmation_0".equals(tag)) {
            return new ActivityDeleteAccountConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTREQUESTED: {
          if ("layout/activity_delete_account_requested_0".equals(tag)) {
            return new ActivityDeleteAccountRequestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_requested is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTSUCCESS: {
          if ("layout/activity_delete_account_success_0".equals(tag)) {
            return new ActivityDeleteAccountSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTTNC: {
          if ("layout/activity_delete_account_tnc_0".equals(tag)) {
            return new ActivityDeleteAccountTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALWAQF: {
          if ("layout/activity_general_waqf_0".equals(tag)) {
            return new ActivityGeneralWaqfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_waqf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDIGITALIDUSERREGISTRATION: {
          if ("layout/activity_mydigitalid_user_registration_0".equals(tag)) {
            return new ActivityMydigitalidUserRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mydigitalid_user_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFDASHBOARD: {
          if ("layout/activity_waqf_dashboard_0".equals(tag)) {
            return new ActivityWaqfDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFEDITCART: {
          if ("layout/activity_waqf_edit_cart_0".equals(tag)) {
            return new ActivityWaqfEditCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_edit_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFPAYMENTCONFIRMATION: {
          if ("layout/activity_waqf_payment_confirmation_0".equals(tag)) {
            return new ActivityWaqfPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_payment_confirmation is invalid. Received: " + tag);
        }
        // The payment-success layout follows the same pattern: internal number 11 from the lookup,
        // then the exact tag check, then construction.
        case  LAYOUT_ACTIVITYWAQFPAYMENTSUCCESS: {
          if ("layout/activity_waqf_payment_success_0".equals(tag)) {
            return new ActivityWaqfPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFPROJECTDETAILS: {
          if ("layout/activity_waqf_project_details_0".equals(tag)) {
            return new ActivityWaqfProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFPROJECTLIST: {
          if ("layout/activity_waqf_project_list_0".equals(tag)) {
            return new ActivityWaqfProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFPROJECTLISTFILTER: {
          if ("layout/activity_waqf_project_list_filter_0".equals(tag)) {
            return new ActivityWaqfProjectListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_project_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAQFSELECTION: {
          if ("layout/activity_waqf_selection_0".equals(tag)) {
            return new ActivityWaqfSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waqf_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWAQFLANDING: {
          if ("layout/content_waqf_landing_0".equals(tag)) {
            return new ContentWaqfLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_waqf_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFABNOTIFICATION: {
          if ("layout/custom_fab_notification_0".equals(tag)) {
            return new CustomFabNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fab_notification is invalid. Received: " + tag);
        }
        // The binding classes for the dialog layouts are built the same way as the activity ones.
        // Nothing in this mapper depends on what kind of screen a layout is used for.
        case  LAYOUT_DIALOGCONTINUEONMYDIGITALID: {
          if ("layout/dialog_continue_on_mydigitalid_0".equals(tag)) {
            return new DialogContinueOnMydigitalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continue_on_mydigitalid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISABLEBIOMETRICCONFIRMATION: {
          if ("layout/dialog_disable_biometric_confirmation_0".equals(tag)) {
            return new DialogDisableBiometricConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disable_biometric_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOMYDIGITALIDDETECTED: {
          if ("layout/dialog_no_mydigitalid_detected_0".equals(tag)) {
            return new DialogNoMydigitalidDetectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_mydigitalid_detected is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEWAQFPROJECTITEM: {
          if ("layout/dialog_remove_waqf_project_item_0".equals(tag)) {
            return new DialogRemoveWaqfProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_waqf_project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERGENERICDELIVERY: {
          if ("layout/footer_generic_delivery_0".equals(tag)) {
            return new FooterGenericDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_generic_delivery is invalid. Received: " + tag);
        }
        // This case and the nine after it cover the layout_* and footer or toolbar resources,
        // numbered 23 to 34. The tag strings here must match the keys in InnerLayoutIdLookup
        // character for character.
        case  LAYOUT_LAYOUTCHANGEDMIND: {
          if ("layout/layout_changed_mind_0".equals(tag)) {
            return new LayoutChangedMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_changed_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTRIBUTIONCONFIRMATIONITEM: {
          if ("layout/layout_contribution_confirmation_item_0".equals(tag)) {
            return new LayoutContributionConfirmationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contribution_confirmation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTRIBUTIONCONFIRMATIONITEMDETAILS: {
          if ("layout/layout_contribution_confirmation_item_details_0".equals(tag)) {
            return new LayoutContributionConfirmationItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contribution_confirmation_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAQFCONTRIBUTEAMOUNT: {
          if ("layout/layout_waqf_contribute_amount_0".equals(tag)) {
            return new LayoutWaqfContributeAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waqf_contribute_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAQFCONTRIBUTIONITEM: {
          if ("layout/layout_waqf_contribution_item_0".equals(tag)) {
            return new LayoutWaqfContributionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waqf_contribution_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAQFEDITCARTITEM: {
          if ("layout/layout_waqf_edit_cart_item_0".equals(tag)) {
            return new LayoutWaqfEditCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waqf_edit_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAQFPROJECTITEM: {
          if ("layout/layout_waqf_project_item_0".equals(tag)) {
            return new LayoutWaqfProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waqf_project_item is invalid. Received: " + tag);
        }
        // layout_waqf_project_list (30) and activity_waqf_project_list (13) are separate resources
        // with separate tags. Mixing up their strings would make one of them throw on every bind.
        case  LAYOUT_LAYOUTWAQFPROJECTLIST: {
          if ("layout/layout_waqf_project_list_0".equals(tag)) {
            return new LayoutWaqfProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waqf_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMOREFOOTER: {
          if ("layout/show_more_footer_0".equals(tag)) {
            return new ShowMoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_more_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCANCEL: {
          if ("layout/toolbar_cancel_0".equals(tag)) {
            return new ToolbarCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARGENERALWAQF: {
          if ("layout/toolbar_general_waqf_0".equals(tag)) {
            return new ToolbarGeneralWaqfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_general_waqf is invalid. Received: " + tag);
        }
        // This is the last case. An internal number with no case here, which can happen if a
        // constant and put are added without a case, leaves the switch and returns null.
        case  LAYOUT_TOOLBARIMAGE: {
          if ("layout/toolbar_image_0".equals(tag)) {
            return new ToolbarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_image is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout. It is reached both for unknown
    // layout ids and for a known number whose case is missing.
    return null;
  }

  /**
   * This is the variant for layouts bound over several root views. No layout here has a case for
   * it, so it always returns null. For a known layout it still first insists that the first view
   * carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or empty array returns null instead of
    // failing with an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/toolbar_cancel_0" back into R.layout.toolbar_cancel. Both a
   * null tag and an unregistered tag give 0, the same "unknown" value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is an Integer that may be null for an unknown key. Checking for null before
    // returning avoids the NullPointerException that auto-unboxing a null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id. Ids 0 and 1 map to "_all" and "model", and
   * SparseArray.get returns null for any other id, which this method passes straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds a single mapper, the base-adapters mapper from the data binding library, so its
   * capacity is 1. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   * Java initializes a static nested class on first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The two entries cover ids 0 and 1 exactly, matching the capacity of 2 given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * This table is the inverse of the tag checks in getDataBinder: each key is the exact string a
   * case compares against, and each value is the resource id that leads to that case. Like
   * InnerBrLookup, it is built only on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Round trip: getLayoutId("layout/activity_delete_account_confirmation_0") returns this
      // resource id. Passing that id to getDataBinder maps it to 1, where the same string passes
      // the tag check.
      sKeys.put("layout/activity_delete_account_confirmation_0", mf.myeg.com.eservicemobile.R.layout.activity_delete_account_confirmation);
      sKeys.put("layout/activity_delete_account_requested_0", mf.myeg.com.eservicemobile.R.layout.activity_delete_account_requested);
      sKeys.put("layout/activity_delete_account_success_0", mf.myeg.com.eservicemobile.R.layout.activity_delete_account_success);
      sKeys.put("layout/activity_delete_account_tnc_0", mf.myeg.com.eservicemobile.R.layout.activity_delete_account_tnc);
      sKeys.put("layout/activity_general_waqf_0", mf.myeg.com.eservicemobile.R.layout.activity_general_waqf);
      sKeys.put("layout/activity_mydigitalid_user_registration_0", mf.myeg.com.eservicemobile.R.layout.activity_mydigitalid_user_registration);
      sKeys.put("layout/activity_profile_settings_0", mf.myeg.com.eservicemobile.R.layout.activity_profile_settings);
      sKeys.put("layout/activity_waqf_dashboard_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_dashboard);
      sKeys.put("layout/activity_waqf_edit_cart_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_edit_cart);
      sKeys.put("layout/activity_waqf_payment_confirmation_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_confirmation);
      sKeys.put("layout/activity_waqf_payment_success_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_payment_success);
      sKeys.put("layout/activity_waqf_project_details_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_project_details);
      sKeys.put("layout/activity_waqf_project_list_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_project_list);
      sKeys.put("layout/activity_waqf_project_list_filter_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_project_list_filter);
      sKeys.put("layout/activity_waqf_selection_0", mf.myeg.com.eservicemobile.R.layout.activity_waqf_selection);
      sKeys.put("layout/content_waqf_landing_0", mf.myeg.com.eservicemobile.R.layout.content_waqf_landing);
      sKeys.put("layout/custom_fab_notification_0", mf.myeg.com.eservicemobile.R.layout.custom_fab_notification);
      sKeys.put("layout/dialog_continue_on_mydigitalid_0", mf.myeg.com.eservicemobile.R.layout.dialog_continue_on_mydigitalid);
      sKeys.put("layout/dialog_disable_biometric_confirmation_0", mf.myeg.com.eservicemobile.R.layout.dialog_disable_biometric_confirmation);
      sKeys.put("layout/dialog_no_mydigitalid_detected_0", mf.myeg.com.eservicemobile.R.layout.dialog_no_mydigitalid_detected);
      sKeys.put("layout/dialog_remove_waqf_project_item_0", mf.myeg.com.eservicemobile.R.layout.dialog_remove_waqf_project_item);
      sKeys.put("layout/footer_generic_delivery_0", mf.myeg.com.eservicemobile.R.layout.footer_generic_delivery);
      sKeys.put("layout/layout_changed_mind_0", mf.myeg.com.eservicemobile.R.layout.layout_changed_mind);
      sKeys.put("layout/layout_contribution_confirmation_item_0", mf.myeg.com.eservicemobile.R.layout.layout_contribution_confirmation_item);
      sKeys.put("layout/layout_contribution_confirmation_item_details_0", mf.myeg.com.eservicemobile.R.layout.layout_contribution_confirmation_item_details);
      sKeys.put("layout/layout_waqf_contribute_amount_0", mf.myeg.com.eservicemobile.R.layout.layout_waqf_contribute_amount);
      sKeys.put("layout/layout_waqf_contribution_item_0", mf.myeg.com.eservicemobile.R.layout.layout_waqf_contribution_item);
      sKeys.put("layout/layout_waqf_edit_cart_item_0", mf.myeg.com.eservicemobile.R.layout.layout_waqf_edit_cart_item);
      sKeys.put("layout/layout_waqf_project_item_0", mf.myeg.com.eservicemobile.R.layout.layout_waqf_project_item);
      sKeys.put("layout/layout_waqf_project_list_0", mf.myeg.com.eservicemobile.R.layout.layout_waqf_project_list);
      sKeys.put("layout/show_more_footer_0", mf.myeg.com.eservicemobile.R.layout.show_more_footer);
      sKeys.put("layout/toolbar_cancel_0", mf.myeg.com.eservicemobile.R.layout.toolbar_cancel);
      sKeys.put("layout/toolbar_general_waqf_0", mf.myeg.com.eservicemobile.R.layout.toolbar_general_waqf);
      // This is the thirty-fourth put, which fills the capacity given to the HashMap. The keys
      // must stay unique, since a repeated key would overwrite an earlier mapping without any
      // error.
      sKeys.put("layout/toolbar_image_0", mf.myeg.com.eservicemobile.R.layout.toolbar_image);
    }
  }
}
