/*
 * Builds the confirmation screen for paying JPJ summonses from a Bundle handed in by the caller.
 * The constructor does all the work up front: it reads the summons list and the per-summons
 * charges, inflates and binds the layout, computes the total and the charge labels, fills the
 * list, then stretches the list to its full height. The IConfirmation getters then serve the
 * titles, colour, ID number and formatted total. proceed turns the same Bundle and total into a
 * payment request on the presenter.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.JPJConfirmationListAdapter;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJAdapterConfirmationResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

class JPJSummonsConfirmation implements IConfirmation {

    private Context context;

    /**
     * Parcelable summons records read from the "SummonDetails" key. The Bundle must carry this
     * list, because the constructor reads its size and a missing key yields null.
     */
    private ArrayList<Mainvect> summonsList;

    private JPJConfirmationListAdapter adapter;

    private GenericConfirmationPresenter presenter;

    private Bundle data;

    @BindView(R.id.lv_summonses)
    ListView lvSummonses;

    @BindView(R.id.tv_eservices_amount)
    TextView tEServiceAmount;

    @BindView(R.id.tv_gst_amount)
    TextView tGSTAmount;

    /**
     * Boxed grand total, set once by calculateView during construction; getAmount and proceed both
     * read it.
     */
    private Double total;

    private View rootView;

    JPJSummonsConfirmation(Context context, GenericConfirmationPresenter presenter, Bundle data) {
        this.context = context;
        this.data = data;
        this.presenter = presenter;
        this.summonsList = data.getParcelableArrayList("SummonDetails");

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_jpj_summons_confirmation, null);
        // Binding must come before calculateView and initializeAdapter, which write to the bound
        // views.
        ButterKnife.bind(this, rootView);

        // Both charges are per summons and default to 0 when the key is absent, so they are
        // multiplied by the count. For example, 1.00 and 0.06 with two summonses give 2.00 and
        // 0.12.
        double serviceCharge = data.getDouble("EServiceCharge", 0.0d);
        double gstCharge = data.getDouble("GST", 0.0d);
        int summonCount = summonsList.size();
        calculateView(serviceCharge * summonCount, gstCharge * summonCount);

        initializeAdapter();
        // Runs after initializeAdapter because the height helper returns without change when the
        // list has no adapter.
        setListViewHeightBasedOnChildren(lvSummonses);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.confirmation_confirm_details);
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(context, R.color.purpleBackground);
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
        // Collects each summons' getSummonSn value in list order; these serial numbers, not
        // amounts, are what the payment call receives.
        List<String> summonsAmountList = new ArrayList<>();
        for (Mainvect mainvect : summonsList) {
            summonsAmountList.add(mainvect.getSummonSn());
        }

        String requestID = data.getString("RequestID");
        // Passes the Bundle's identity and request fields, the user name from the application
        // object and the total computed at construction; executeJPJSummonPayment is called
        // afterwards. The cast requires the application context to be an
        // EServiceMobileApplication.
        presenter.getSummonsPayment().getJPJPayment(data.getString("mTID"),
                "OTHERS", ((EServiceMobileApplication)context.getApplicationContext()).getUserName(),
                summonsAmountList, total, data.getString("IDNo"),
                data.getString("IDType"), data.getString("Name"),
                "", "", NetworkHelper.getIPAddress(true), requestID, "AES");

        presenter.executeJPJSummonPayment();
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.jpj_summons_summons_title_one_line);
    }

    @Override
    public String getContentHeader() {
        return context.getString(R.string.jpj_summons_confirmation_mykad);
    }

    @Override
    public String getContentInfo() {
        return data.getString("IDNo");
    }

    @Override
    public boolean hasPaymentInfo() {
        return false;
    }

    @Override
    public String getAmount() {
        return Common.formatDoublePriceDisplay(total);
    }

    private void initializeAdapter() {
        ArrayList<JPJAdapterConfirmationResponse> items = new ArrayList<>();
        for (Mainvect mainvect : summonsList) {
            // Source dates are expected in yyyy-MM-dd form and are shown as dd-MMM-yyyy.
            String newFormatDate = DateHelper.formatDate("yyyy-MM-dd", "dd-MMM-yyyy", mainvect.getSummonDate());
            items.add(new JPJAdapterConfirmationResponse(mainvect.getVehicleRegNo(), mainvect.getSummonSn(),
                    mainvect.getSummonAmt(), mainvect.getSummonType(), newFormatDate));
        }

        adapter = new JPJConfirmationListAdapter(context, R.layout.adapter_jpj_confirmation_list, items);
        lvSummonses.setAdapter(adapter);
    }

    private void calculateView(double serviceCharge, double gstCharge) {
        double amount = 0.0;

        for (Mainvect mainvect : summonsList) {
            // Summons amounts arrive as strings and are parsed here, so a non-numeric value throws
            // NumberFormatException and stops construction. For example, "100.00" and "50.00" with
            // charges of 2.00 and 0.12 give a total of 152.12.
            amount += Double.valueOf(mainvect.getSummonAmt());
        }

        total = amount + serviceCharge + gstCharge;
        tEServiceAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(serviceCharge)));
        tGSTAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(gstCharge)));
    }

    // Sizes the list to show all rows at once, since it sits inside a scrolling layout
    private static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, listView);
            // A measure spec of 0 means unspecified with no size limit, so each row reports its
            // natural height.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n-1 dividers between them, so three rows of 60 with a divider of 1 give 182.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
