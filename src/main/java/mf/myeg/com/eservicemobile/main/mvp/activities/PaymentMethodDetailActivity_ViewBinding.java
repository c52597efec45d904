/*
 * Attaches the payment-detail screen's views to the fields of a PaymentMethodDetailActivity and
 * routes clicks on seven views to its methods, then undoes all of it on unbind. The constructor
 * looks up every view by resource id, assigns it to the activity's field, and for clickable views
 * keeps a private reference here as well. unbind later uses those references to detach the
 * listeners. The constructor must run after the activity's layout is set, and unbind may run only
 * once per binding.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;

/**
 * Each lookup is required, so a layout that lacks any of these ids, or holds one with a different
 * widget type, fails with an exception during construction rather than leaving a field null.
 */
public class PaymentMethodDetailActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Held until unbind; it set to null marks the binding as already cleared.
   */
  private PaymentMethodDetailActivity target;

  /**
   * Each of the seven View fields below keeps a clicked view so unbind can detach its listener,
   * including the two header views that have no matching activity field.
   */
  private View changeMethodBtnView;

  private View viewAllBanksView;

  private View btnProceedView;

  private View llAddCardView;

  private View saveCardListView;

  private View headerBackView;

  private View headerCloseView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * and not just one subtree.
   */
  public PaymentMethodDetailActivity_ViewBinding(PaymentMethodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first so its own fields are attached before this class assigns the
   * payment-detail fields.
   */
  public PaymentMethodDetailActivity_ViewBinding(final PaymentMethodDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same pattern repeats for each plain field: find by id, check the type, and assign
    // straight into the activity; the quoted text only names the member in the error message if
    // the lookup fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'paymentType'", TextView.class);
    target.paymentExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_content_header, "field 'paymentExtraInfo'", TextView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_content_info, "field 'paymentAmount'", TextView.class);
    target.paymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.payment_method_icon, "field 'paymentMethodIcon'", ImageView.class);
    target.paymentMethodName = Utils.findRequiredViewAsType(source, R.id.payment_method_name, "field 'paymentMethodName'", TextView.class);
    // Clickable views take two steps: a plain lookup whose message names both the field and the
    // handler, then a checked cast for the field, so the same View object serves as field value
    // and listener host.
    view = Utils.findRequiredView(source, R.id.change_method_btn, "field 'changeMethodBtn' and method 'onBackPressed'");
    target.changeMethodBtn = Utils.castView(view, R.id.change_method_btn, "field 'changeMethodBtn'", TextView.class);
    changeMethodBtnView = view;
    // The debouncing listener turns quick repeated taps into a single handler call, which keeps a
    // double tap from going back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // Both card fields use CustomEditText, so the layout must declare that custom class at these
    // ids, not a plain EditText.
    target.cetNameCreditCard = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'cetNameCreditCard'", CustomEditText.class);
    target.ccNumEt = Utils.findRequiredViewAsType(source, R.id.et_cc_num, "field 'ccNumEt'", EditText.class);
    target.ccHelperTv = Utils.findRequiredViewAsType(source, R.id.cc_helper_tv, "field 'ccHelperTv'", TextView.class);
    target.cetSecurityCode = Utils.findRequiredViewAsType(source, R.id.security_code_et, "field 'cetSecurityCode'", CustomEditText.class);
    target.securityCodeIcon = Utils.findRequiredViewAsType(source, R.id.security_code_icon, "field 'securityCodeIcon'", ImageView.class);
    target.originalAmountValue = Utils.findRequiredViewAsType(source, R.id.original_amount_value, "field 'originalAmountValue'", TextView.class);
    target.foreignSurchargeValue = Utils.findRequiredViewAsType(source, R.id.foreign_value, "field 'foreignSurchargeValue'", TextView.class);
    target.tvErrorExpDate = Utils.findRequiredViewAsType(source, R.id.tv_error_exp_date, "field 'tvErrorExpDate'", TextView.class);
    target.tvErrorSecurityCode = Utils.findRequiredViewAsType(source, R.id.tv_error_security_code, "field 'tvErrorSecurityCode'", TextView.class);
    // Only the view is bound here; filling the list with an adapter and layout manager is left to
    // the activity.
    target.banksRecyclerview = Utils.findRequiredViewAsType(source, R.id.banks_recyclerview, "field 'banksRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_all_banks, "field 'viewAllBanks' and method 'showFullBankDialog'");
    target.viewAllBanks = Utils.castView(view, R.id.view_all_banks, "field 'viewAllBanks'", TextView.class);
    viewAllBanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullBankDialog();
      }
    });
    target.optionalNoteTv = Utils.findRequiredViewAsType(source, R.id.optional_note_fpx, "field 'optionalNoteTv'", TextView.class);
    target.optionalNoteCcTv = Utils.findRequiredViewAsType(source, R.id.optional_note_cc, "field 'optionalNoteCcTv'", TextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et_fpx, "field 'emailEt'", EditText.class);
    target.emailCcEt = Utils.findRequiredViewAsType(source, R.id.email_et_cc, "field 'emailCcEt'", EditText.class);
    target.tvTncFirstPhrase = Utils.findRequiredViewAsType(source, R.id.tnc_first_phrase, "field 'tvTncFirstPhrase'", TextView.class);
    target.tvTncFpx = Utils.findRequiredViewAsType(source, R.id.tnc_fpx, "field 'tvTncFpx'", TextView.class);
    target.tvAnd = Utils.findRequiredViewAsType(source, R.id.and, "field 'tvAnd'", TextView.class);
    target.tvTncMyeg = Utils.findRequiredViewAsType(source, R.id.tnc_myeg, "field 'tvTncMyeg'", TextView.class);
    target.fpxLayout = Utils.findRequiredViewAsType(source, R.id.fpx_layout, "field 'fpxLayout'", LinearLayout.class);
    target.ccLayout = Utils.findRequiredViewAsType(source, R.id.cc_layout, "field 'ccLayout'", LinearLayout.class);
    target.tvAmountDue = Utils.findRequiredViewAsType(source, R.id.tv_amount_due_card, "field 'tvAmountDue'", TextView.class);
    // A single tap on proceed reaches onProceed once per debounce window, which matters here
    // because each call may start a payment step.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onProceed'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceed();
      }
    });
    target.helperTxtLayout = Utils.findRequiredViewAsType(source, R.id.helper_txt_layout, "field 'helperTxtLayout'", LinearLayout.class);
    target.helperTextIcon = Utils.findRequiredViewAsType(source, R.id.helper_text_icon, "field 'helperTextIcon'", ImageView.class);
    target.helperText = Utils.findRequiredViewAsType(source, R.id.helper_txt, "field 'helperText'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.ccNumErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error_cc_num, "field 'ccNumErrorTv'", TextView.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
    target.spinnerMonthWrapper = Utils.findRequiredViewAsType(source, R.id.spinner_month_wrapper, "field 'spinnerMonthWrapper'", RelativeLayout.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    target.spinnerYearWrapper = Utils.findRequiredViewAsType(source, R.id.spinner_year_wrapper, "field 'spinnerYearWrapper'", RelativeLayout.class);
    target.ccForm = Utils.findRequiredViewAsType(source, R.id.cc_form, "field 'ccForm'", LinearLayout.class);
    target.llSaveCard = Utils.findRequiredViewAsType(source, R.id.ll_save_card, "field 'llSaveCard'", LinearLayout.class);
    target.checkBoxSaveCard = Utils.findRequiredViewAsType(source, R.id.checkbox_save_card, "field 'checkBoxSaveCard'", CheckBox.class);
    target.llCardSelect = Utils.findRequiredViewAsType(source, R.id.card_select_layout, "field 'llCardSelect'", LinearLayout.class);
    target.ivCardBankType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardBankType'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.iconSavedSelected = Utils.findRequiredViewAsType(source, R.id.icon_selected_saved, "field 'iconSavedSelected'", ImageView.class);
    // The add-card and saved-card rows are the two entry points for card selection; each gets a
    // field and a handler that calls into the activity.
    view = Utils.findRequiredView(source, R.id.ll_add_card, "field 'llAddCard' and method 'addNewCard'");
    target.llAddCard = Utils.castView(view, R.id.ll_add_card, "field 'llAddCard'", LinearLayout.class);
    llAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saved_card, "field 'saveCardListLayout' and method 'showCardList'");
    target.saveCardListLayout = Utils.castView(view, R.id.ll_saved_card, "field 'saveCardListLayout'", LinearLayout.class);
    saveCardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCardList();
      }
    });
    target.iconSelectedNew = Utils.findRequiredViewAsType(source, R.id.icon_selected_new, "field 'iconSelectedNew'", ImageView.class);
    target.llBreakdown = Utils.findRequiredViewAsType(source, R.id.ll_breakdown, "field 'llBreakdown'", LinearLayout.class);
    target.llAmountDue = Utils.findRequiredViewAsType(source, R.id.ll_amount_due, "field 'llAmountDue'", LinearLayout.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    // No activity field is assigned for the header back and close buttons; they exist here only to
    // route taps to onBackPressed, the same handler as the change-method button.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onBackPressed'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_close, "method 'onBackPressed'");
    headerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  /**
   * Clears the fields first, then detaches the listeners, and finally lets the base binding clear
   * its own state.
   */
  @Override
  public void unbind() {
    PaymentMethodDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, another unbind call is
    // still rejected.
    this.target = null;

    // Setting every field to null lets the activity drop its view references once the layout is
    // gone.
    target.scrollView = null;
    target.paymentType = null;
    target.paymentExtraInfo = null;
    target.paymentAmount = null;
    target.paymentMethodIcon = null;
    target.paymentMethodName = null;
    target.changeMethodBtn = null;
    target.cetNameCreditCard = null;
    target.ccNumEt = null;
    target.ccHelperTv = null;
    target.cetSecurityCode = null;
    target.securityCodeIcon = null;
    target.originalAmountValue = null;
    target.foreignSurchargeValue = null;
    target.tvErrorExpDate = null;
    target.tvErrorSecurityCode = null;
    target.banksRecyclerview = null;
    target.viewAllBanks = null;
    target.optionalNoteTv = null;
    target.optionalNoteCcTv = null;
    target.emailEt = null;
    target.emailCcEt = null;
    target.tvTncFirstPhrase = null;
    target.tvTncFpx = null;
    target.tvAnd = null;
    target.tvTncMyeg = null;
    target.fpxLayout = null;
    target.ccLayout = null;
    target.tvAmountDue = null;
    target.btnProceed = null;
    target.helperTxtLayout = null;
    target.helperTextIcon = null;
    target.helperText = null;
    target.tv_title = null;
    target.focusThief = null;
    target.ccNumErrorTv = null;
    target.spinnerMonth = null;
    target.spinnerMonthWrapper = null;
    target.spinnerYear = null;
    target.spinnerYearWrapper = null;
    target.ccForm = null;
    target.llSaveCard = null;
    target.checkBoxSaveCard = null;
    target.llCardSelect = null;
    target.ivCardBankType = null;
    target.cardName = null;
    target.iconSavedSelected = null;
    target.llAddCard = null;
    target.saveCardListLayout = null;
    target.iconSelectedNew = null;
    target.llBreakdown = null;
    target.llAmountDue = null;
    target.rlTotalAmount = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which holds target.
    changeMethodBtnView.setOnClickListener(null);
    changeMethodBtnView = null;
    viewAllBanksView.setOnClickListener(null);
    viewAllBanksView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    llAddCardView.setOnClickListener(null);
    llAddCardView = null;
    saveCardListView.setOnClickListener(null);
    saveCardListView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    headerCloseView.setOnClickListener(null);
    headerCloseView = null;

    // Runs last so the base class clears its state only after this subclass has finished with the
    // shared target.
    super.unbind();
  }
}
