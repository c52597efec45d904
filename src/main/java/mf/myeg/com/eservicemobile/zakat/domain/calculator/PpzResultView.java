/*
 * Builds the result screen for the PPZ calculators from an already inflated layout: it binds
 * views, fills the result rows and, when the computed zakat is positive, offers a yearly or
 * monthly payment option. The chosen option's formatted amount is kept in tvAmountDue, which both
 * selection paths update. The proceed button hands that displayed text to
 * IPpzResultActions.onPayClicked. The option list and adapter are created only in the positive
 * case, so the handlers that touch them depend on that branch having run.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.PpzRadioButtonAdapter;
import mf.myeg.com.eservicemobile.callbacks.IPpzResultActions;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.customs.ZakatCalculatorResultItem;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ViewUtils;
import mf.myeg.com.eservicemobile.zakat.mvp.model.PpzZakatAmount;

public class PpzResultView implements ISelectActions {
    @BindView(R.id.tv_first_cardview_header)
    TextView tvFirstCardviewHeader;
    @BindView(R.id.tv_first_cardview_content)
    TextView tvFirstCardviewContent;
    @BindView(R.id.ll_result_list_placeholder)
    LinearLayout llPlaceholder;
    @BindView(R.id.ll_zakat_amount_options)
    View llZakatAmountOptions;
    @BindView(R.id.lv_payment_options)
    ListView lvPaymentOptions;
    @BindView(R.id.ll_amount_due)
    View llAmountDue;
    @BindView(R.id.tv_amount_due)
    TextView tvAmountDue;

    @BindView(R.id.btn_proceed)
    Button btnProceed;

    /**
     * Holds the yearly option at index 0 and the monthly option at index 1; stays null when the
     * amount is not positive.
     */
    private List<PpzZakatAmount> items;
    private PpzRadioButtonAdapter adapter;

    private IPpzResultActions callbacks;
    private Context context;

    public PpzResultView(Context context, View view, double finalZakatAmount, List<ZakatCalculatorResultItemModel> data,
                         String firstCardViewHeader, String firstCardviewContent, IPpzResultActions callbacks) {
        // Binding must happen first, because every view field used below is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);
        this.callbacks = callbacks;
        this.context = context;

        // Any amount above zero counts as above nisab; zero or a negative value takes the else
        // branch and hides the payment options.
        boolean isZakatAboveNisab = finalZakatAmount > 0;
        if (isZakatAboveNisab) {
            llZakatAmountOptions.setVisibility(View.VISIBLE);
            items = new ArrayList<>();
            // The yearly option starts out selected, which matches the amount due taken from index
            // 0 further down.
            items.add(new PpzZakatAmount(
                    Common.formatDoublePriceDisplay(finalZakatAmount),
                    context.getString(R.string.zakat_ppz_result_per_year),
                    context.getString(R.string.zakat_ppz_result_year_pay_info),
                    true
            ));
            // The monthly share is the yearly amount divided by 12 before formatting, so 1200 a
            // year gives 100 a month.
            items.add(new PpzZakatAmount(
                    Common.formatDoublePriceDisplay(finalZakatAmount / 12),
                    context.getString(R.string.zakat_ppz_result_per_month),
                    context.getString(R.string.zakat_ppz_result_month_pay_info),
                    false
            ));

            // Passing this as ISelectActions gives the adapter a way to report row selections back
            // to onItemSelected.
            adapter = new PpzRadioButtonAdapter(context, R.layout.adapter_zakat_ppz_result_payment_options, items, this);
            lvPaymentOptions.setAdapter(adapter);
            lvPaymentOptions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            ViewUtils.setListViewHeightBasedOnChildren(lvPaymentOptions);

            tvAmountDue.setText(items.get(0).getAmount());
        } else {
            llZakatAmountOptions.setVisibility(View.GONE);
        }

        initializeView(data);
        setCardviewText(isZakatAboveNisab, firstCardViewHeader, firstCardviewContent);
    }

    /**
     * Load every result item into
     * <code>llPlaceholder</code> here
     */
    private void initializeView(List<ZakatCalculatorResultItemModel> list) {
        // Clearing first stops a repeated call from stacking duplicate rows; an empty list leaves
        // the placeholder empty, and a null list throws at the loop.
        llPlaceholder.removeAllViews();

        for (ZakatCalculatorResultItemModel data : list) {
            ZakatCalculatorResultItem item = new ZakatCalculatorResultItem(context);
            item.setData(data);
            llPlaceholder.addView(item);
        }
    }

    @OnItemClick(R.id.lv_payment_options)
    void onPaymentSelected(int position) {
        // The adapter and items exist only when the amount was positive, so a click that arrives
        // without them does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            tvAmountDue.setText(items.get(position).getAmount());
        }
    }

    private void setCardviewText(boolean isAboveNisab, String firstCardViewHeader, String firstCardViewContent) {
        tvFirstCardviewHeader.setText(firstCardViewHeader);
        tvFirstCardviewContent.setText(firstCardViewContent);

        // Below nisab there is nothing to pay, so the amount-due row is hidden and the button
        // shows the OK label instead of the use-this-amount label.
        if (isAboveNisab) {
            llAmountDue.setVisibility(View.VISIBLE);
            btnProceed.setText(context.getString(R.string.zakat_ppz_result_use_this_amount));
        } else {
            llAmountDue.setVisibility(View.GONE);
            btnProceed.setText(context.getString(R.string.email_confirmation_ok));
        }
    }

    @OnClick(R.id.btn_proceed)
    void onPayClicked() {
        // Sends the displayed, already formatted text rather than a number, so the value is
        // whichever option was last shown in tvAmountDue.
        callbacks.onPayClicked(tvAmountDue.getText().toString());
    }

    @Override
    public void onItemSelected(View parentLayout, int position) {
        // Every flag is cleared before one is set, so exactly one option is marked selected when
        // the adapter redraws.
        for (PpzZakatAmount PpzZakatAmount : items) PpzZakatAmount.setSelected(false);
        PpzZakatAmount selectedAmount = items.get(position);
        selectedAmount.setSelected(true);
        adapter.notifyDataSetChanged();

        tvAmountDue.setText(selectedAmount.getAmount());
    }
}
