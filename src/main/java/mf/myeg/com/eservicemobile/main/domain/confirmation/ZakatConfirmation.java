/*
 * Builds the confirmation screen shown before a zakat payment and hands the payment to the
 * presenter. The constructor inflates and binds the layout, reads the pending ZakatInfo from the
 * temp model and fills what depends only on it: the two text cards and the zakat type.
 * populateData later marks the temp model's service type as ZAKAT, fills the profile fields and,
 * through showHideUpdateAddress, records whether the address is complete, which canProceed
 * reports. proceed copies profile and zakat values into the presenter's payment object and starts
 * the payment call. The update-address button instead resets the service type and opens the
 * address editor.
 */
package mf.myeg.com.eservicemobile.main.domain.confirmation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditAddressActivity;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;

class ZakatConfirmation implements IConfirmation {
    /**
     * The annotated view fields are assigned by ButterKnife.bind in the constructor and set back
     * to null by unbind, so they are usable only in between.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mykad)
    TextView tvMykad;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_zakat_amount)
    TextView tvZakatAmount;
    @BindView(R.id.tv_zakat_type)
    TextView tvZakatType;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.ll_update_address)
    View llUpdateAddress;

    /**
     * Two optional cards whose visibility is decided once in the constructor from the zakat type
     * and the number of persons.
     */
    @BindView(R.id.ll_first_cardview)
    View llFirstCardview;
    @BindView(R.id.tv_first_cardview_header)
    TextView tvFirstCardviewHeader;
    @BindView(R.id.tv_first_cardview_content)
    TextView tvFirstCardviewContent;

    @BindView(R.id.ll_second_cardview)
    View llSecondCardview;
    @BindView(R.id.tv_second_cardview_header)
    TextView tvSecondCardviewHeader;
    @BindView(R.id.tv_second_cardview_content)
    TextView tvSecondCardviewContent;

    private EServiceMobileApplication app;
    private View rootView;
    private Context context;
    private ProfileTable profileTable;
    private GenericConfirmationPresenter presenter;
    /**
     * Written only by showHideUpdateAddress, so it stays false, and canProceed returns false,
     * until populateData has run with a non-null profile.
     */
    private boolean isAddressComplete;
    /**
     * Read once in the constructor; every later method works from this reference.
     */
    private ZakatInfo zakatInfo;

    /**
     * Expects the temp model to already hold a ZakatInfo, since its values are read below without
     * a null check.
     */
    ZakatConfirmation(Context context, GenericConfirmationPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // Inflated with no parent, so the screen that shows it attaches the view it gets from
        // getRootLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_zakat_fitrah_confirmation, null);
        // Binding has to happen before any view field is touched below, otherwise those fields are
        // still null.
        ButterKnife.bind(this, rootView);

        app = (EServiceMobileApplication) context.getApplicationContext();
        zakatInfo = app.getDatabase().getTempModel().getZakatInfo();
        profileTable = app.getDatabase().getProfile();

        // Formatted once and reused as the argument of whichever card text is chosen below.
        String zakatAmount = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatInfo.getAmount()));
        if (zakatInfo.getZakatType() == ZakatHelper.ZakatTypes.FITRAH) {
            // With more than one person, e.g. 3, both cards show: one with the dependent text and
            // one with the third-party text. With 1 or fewer only the first card shows, with the
            // single-person text.
            if (zakatInfo.getNoOfPerson() > 1) {
                llFirstCardview.setVisibility(View.VISIBLE);
                llSecondCardview.setVisibility(View.VISIBLE);

                tvFirstCardviewHeader.setText(context.getString(R.string.zakat_fitrah_lafaz_niat_dependent_header));
                tvFirstCardviewContent.setText(context.getString(R.string.zakat_fitrah_lafaz_niat_dependent, zakatAmount));

                tvSecondCardviewHeader.setText(context.getString(R.string.zakat_fitrah_lafaz_niat_third_party_header));
                tvSecondCardviewContent.setText(context.getString(R.string.zakat_fitrah_lafaz_niat_third_party, zakatAmount));
            } else {
                llFirstCardview.setVisibility(View.VISIBLE);
                llSecondCardview.setVisibility(View.GONE);

                tvFirstCardviewHeader.setText(context.getString(R.string.zakat_fitrah_lafaz_niat_header));
                tvFirstCardviewContent.setText(context.getString(R.string.zakat_fitrah_lafaz_niat, zakatAmount));
            }
        } else {
            // Any type other than fitrah shows neither card.
            llFirstCardview.setVisibility(View.GONE);
            llSecondCardview.setVisibility(View.GONE);
        }

        tvZakatType.setText(ZakatHelper.getZakatStringFromType(context, zakatInfo.getZakatType()));
    }


    @Override
    public String getTitle() {
        return context.getString(R.string.confirmation_confirm_details);
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(context, R.color.greenActive);
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public void populateData() {
        setServiceType(ServiceType.ZAKAT);
        // Reloads the profile instead of reusing the copy read in the constructor, so a repeat
        // call shows the profile as it is now.
        profileTable = ((EServiceMobileApplication) context.getApplicationContext()).getDatabase().getProfile();
        if (profileTable != null) {
            tvName.setText(profileTable.getFullname());
            // Asterisks are removed before the empty check, so an nric made only of asterisks
            // counts as empty and the passport is shown. Otherwise the nric is shown with its
            // asterisks removed.
            String identity = profileTable.getNric().replace("*", "");
            if (TextUtils.isEmpty(identity)) {
                identity = profileTable.getPassport();
            }
            tvMykad.setText(identity);
            tvEmail.setText(profileTable.getEmail());
            showHideUpdateAddress();

            tvZakatAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatInfo.getNisabFitrah())));
            // Fitrah shows the person count through a format string, e.g. 3 becomes "3" inside
            // that text; other types show the nisab year text unchanged.
            if (isZakatFitrah()) {
                tvPayNumber.setText(context.getString(R.string.zakat_fitrah_pay_number, zakatInfo.getNoOfPerson() + ""));
            } else {
                tvPayNumber.setText(zakatInfo.getNisabYear());
            }
        }
    }

    /**
     * Shows either the address text or the update-address row, never both, and records which case
     * applied in isAddressComplete.
     */
    private void showHideUpdateAddress() {
        if (profileTable != null) {
            // Assignment inside the condition: isAddressComplete takes the result of
            // isAddressValid and the branch follows that same value.
            if (isAddressComplete = profileTable.isAddressValid()) {
                tvAddress.setVisibility(View.VISIBLE);
                llUpdateAddress.setVisibility(View.GONE);
                tvAddress.setText(profileTable.getDisplayAddress());
            } else {
                tvAddress.setVisibility(View.GONE);
                llUpdateAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Number values become strings through concatenation with an empty string, e.g. a person count
     * of 3 becomes "3". Expects populateData to have set profileTable, because the username is
     * read from it without a check.
     */
    @Override
    public void proceed() {
        presenter.getZakatFitrahPayment().fillAttributes(profileTable.getUsername(),
                ZakatHelper.getZakatTypeCode(zakatInfo.getZakatType()),
                zakatInfo.getNoOfPerson() + "",
                zakatInfo.getAgencyId(),
                zakatInfo.getNisabYear(),
                zakatInfo.getAmount() + "",
                zakatInfo.getNisabFitrah() + "");
        // Runs after fillAttributes, so the payment object already holds this screen's values when
        // the call starts.
        presenter.executeZakatFitrahPGW();
    }

    @Override
    public String getHeaderTitle() {
        // Fitrah gets its own header title; every other zakat type shares the general one.
        return isZakatFitrah() ? context.getString(R.string.zakat_fitrah_header_title)
                : context.getString(R.string.zakat_header_title);
    }

    @Override
    public String getContentHeader() {
        return context.getString(R.string.zakat_fitrah_state_agency);
    }

    @Override
    public String getContentInfo() {
        // Converts the stored agency id to an agency value first, then to its display name.
        return ZakatHelper.getZakatAgencyName(context, ZakatHelper.getAgencyFromId(zakatInfo.getAgencyId()));
    }

    @Override
    public String getAmount() {
        // Price formatting only; unlike the card text built in the constructor, no currency
        // formatting is added.
        return Common.formatDoublePriceDisplay(zakatInfo.getAmount());
    }

    @Override
    public boolean hasPaymentInfo() {
        return true;
    }

    @Override
    public boolean canProceed() {
        // True only once showHideUpdateAddress has found a valid address in the profile.
        return isAddressComplete;
    }

    @OnClick(R.id.btn_update_address)
    void onUpdateAddress() {
        // The service type is reset to UNKNOWN before the address editor opens; populateData sets
        // it back to ZAKAT.
        setServiceType(ServiceType.UNKNOWN);
        ProfileEditAddressActivity.start(context);
    }

    private void setServiceType(ServiceType serviceType) {
        // Changes the shared temp model and saves it at once, so the new service type is stored
        // before the next screen opens.
        TempModel tempModel = ((EServiceMobileApplication) context.getApplicationContext()).getDatabase().getTempModel();
        tempModel.setServiceType(serviceType);
        tempModel.save();
    }

    private boolean isZakatFitrah() {
        return zakatInfo.getZakatType() == ZakatHelper.ZakatTypes.FITRAH;
    }
}
