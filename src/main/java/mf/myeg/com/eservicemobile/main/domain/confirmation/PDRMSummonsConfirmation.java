/*
 * Builds the confirmation screen for paying PDRM summonses, with a choice between local and
 * foreign cards that changes the payable total. The constructor reads the summons list, the
 * foreign-car flag and the charges from the Bundle. It scales the charges by the number of
 * summonses, binds the layout and computes the total. It then fills and stretches the list and
 * marks the local button selected to match the default card type. Each card button click updates
 * the selection, recomputes the total through calculateAmount, then notifies the IUpdateAmount
 * callback.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.JPJConfirmationListAdapter;
import mf.myeg.com.eservicemobile.callbacks.IUpdateAmount;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJAdapterConfirmationResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;

class PDRMSummonsConfirmation implements IConfirmation{

    enum CreditCardType {LOCAL, FOREIGN}

    /**
     * When set from "ForeignCar", the content header and content info show the car registration
     * number instead of the ID number.
     */
    private boolean isForeignCar = false;

    private Context context;

    private View rootView;

    private GenericConfirmationPresenter presenter;

    private IUpdateAmount callback;

    private JPJConfirmationListAdapter adapter;

    private Bundle data;

    private String requestId;

    @BindView(R.id.lv_summonses)
    ListView lvSummonses;

    @BindView(R.id.tv_eservices_amount)
    TextView tEServiceAmount;

    @BindView(R.id.tv_gst_amount)
    TextView tGSTAmount;

    @BindView(R.id.rl_mdr)
    View rlMdr;

    @BindView(R.id.tv_mdr_amount)
    TextView tvMdrAmount;

    @BindView(R.id.btn_foreign)
    Button btnForeign;

    @BindView(R.id.btn_local)
    Button btnLocal;

    /**
     * Recomputed on every card type change; getAmount formats whatever value the last
     * calculateAmount left.
     */
    private Double total;

    /**
     * Fixed at construction as the per-summons charge times the summons count, so card switches
     * never rescale it.
     */
    private final double serviceCharge;

    private final double gstCharge;

    private ArrayList<SummonList> summonsList;

    /**
     * Starts as LOCAL, matching the button selected at the end of the constructor, so the first
     * total carries no surcharge.
     */
    private CreditCardType creditCardType = CreditCardType.LOCAL;

    PDRMSummonsConfirmation(Context context, GenericConfirmationPresenter presenter, Bundle data,
                            IUpdateAmount callback) {
        this.context = context;
        this.data = data;
        this.presenter = presenter;
        this.callback = callback;
        this.summonsList = data.getParcelableArrayList("SummonDetails");
        this.isForeignCar = data.getBoolean("ForeignCar");

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_pdrm_summons_confirmation, null);
        ButterKnife.bind(this, rootView);

        // A missing "SummonDetails" list is null here and size() throws; missing charge keys
        // default to 0.
        serviceCharge = data.getDouble("EServiceCharge", 0.0d) * summonsList.size();
        gstCharge = data.getDouble("GST", 0.0d) * summonsList.size();
        requestId = data.getString("RequestID");

        calculateAmount();
        initializeAdapter();
        setListViewHeightBasedOnChildren(lvSummonses);
        // Button selection is set only here and in the click handlers, which keep the two buttons
        // mutually exclusive by hand.
        btnLocal.setSelected(true);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.confirmation_confirm_details);
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public void populateData() {

    }

    @Override
    public boolean canProceed() {
        return true;
    }

    @Override
    public void proceed() {
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.pdrm_summons_summons_title_one_line);
    }

    @Override
    public String getContentHeader() {
        return isForeignCar ? context.getString(R.string.pdrm_summons_enter_reg_no) :
                context.getString(R.string.jpj_summons_confirmation_mykad);
    }

    @Override
    public String getContentInfo() {
        return isForeignCar ? data.getString("CarRegistrationNo") :
                data.getString("IDNo");
    }

    @Override
    public boolean hasPaymentInfo() {
        return false;
    }

    @Override
    public String getAmount() {
        return Common.formatDoublePriceDisplay(total);
    }

    @OnClick(R.id.btn_foreign)
    void onForeignClicked() {
        btnLocal.setSelected(false);
        btnForeign.setSelected(true);
        // The total is recomputed before the callback runs, so the callback fires only once the
        // new amount is in place.
        creditCardType = CreditCardType.FOREIGN;
        calculateAmount();
        callback.updateAmount();
    }

    @OnClick(R.id.btn_local)
    void onLocalClicked() {
        btnLocal.setSelected(true);
        btnForeign.setSelected(false);
        creditCardType = CreditCardType.LOCAL;
        calculateAmount();
        callback.updateAmount();
    }


    private void initializeAdapter() {
        ArrayList<JPJAdapterConfirmationResponse> items = new ArrayList<>();
        for (SummonList correction : summonsList) {
            // PDRM dates are read as dd-MM-yyyy, unlike the JPJ screen, and shown as dd-MMM-yyyy.
            String newFormatDate = DateHelper.formatDate("dd-MM-yyyy", "dd-MMM-yyyy",
                    correction.getEnforcementDate());
            // Reuses the JPJ row model: the numeric amount is formatted to a price string, and the
            // full summons details take the slot the JPJ screen fills with the summons type.
            items.add(new JPJAdapterConfirmationResponse(correction.getVehicleNo(), correction.getSummonId(),
                    Common.formatDoublePriceDisplay(correction.getSummonAmount()),
                    correction.getFullSummonDetails(), newFormatDate));
        }

        adapter = new JPJConfirmationListAdapter(context, R.layout.adapter_jpj_confirmation_list, items);
        lvSummonses.setAdapter(adapter);
    }

    private void calculateAmount() {
        double amount = 0;
        // Starting from the raw summons sum on each call means switching between foreign and local
        // never stacks the surcharge. For example, 100.00 plus 2.00 and 0.12 gives 102.12; foreign
        // adds about 1.84 for roughly 103.96, and local returns it to 102.12.
        for (SummonList correction : summonsList) {
            amount += correction.getSummonAmount();
        }

        total = amount + serviceCharge + gstCharge;

        // Foreign cards carry a 1.8% MDR surcharge on the whole total
        if (creditCardType != CreditCardType.LOCAL) {
            double mdr = total * 0.018;
            total += mdr;
            rlMdr.setVisibility(View.VISIBLE);
            tvMdrAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(mdr)));
        } else {
            rlMdr.setVisibility(View.GONE);
        }

        // The service and GST labels show the pre-surcharge charges, which stay the same whichever
        // card type is chosen.
        tEServiceAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(serviceCharge)));
        tGSTAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(gstCharge)));
    }

    private static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        // Each row is created fresh and measured unconstrained to get its natural height; the row
        // heights plus n-1 dividers become the fixed list height.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
