/*
 * Backs the road tax status screen. It has two input validators and a two-step lookup:
 * getBlockRenewalRoadTaxResponse first asks whether renewal is blocked, and only on status "00"
 * calls getRoadTaxResponse for the road tax details. Both steps report errors through the view and
 * add their disposables to the view's container, so attachView must come first. A private helper
 * builds an adjusted copy of a response for IDs starting with 6 or 7. No progress bar is driven
 * here.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetBlockRenewalRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.BlockRenewalRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJRoadTaxStatusView;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;

import java.util.Locale;

import timber.log.Timber;

public class JPJRoadTaxStatusPresenter implements Presenter<JPJRoadTaxStatusView> {

    private JPJRoadTaxStatusView jpjRoadTaxStatusView;
    private String LOG = "JPJRoadTaxStatusPresenter";
    private GetJPJRoadTaxResponse mGetJPJRoadTaxResponse;
    private GetBlockRenewalRoadTaxResponse mGetBlockRenewalRoadTaxResponse;
    private JPJErrorHelper mJPJErrorHelper;

    public JPJRoadTaxStatusPresenter(GetJPJRoadTaxResponse getJPJRoadTaxResponse,
                                     GetBlockRenewalRoadTaxResponse getBlockRenewalRoadTaxResponse, JPJErrorHelper errorHelper) {

        this.mGetJPJRoadTaxResponse = getJPJRoadTaxResponse;
        this.mGetBlockRenewalRoadTaxResponse = getBlockRenewalRoadTaxResponse;
        this.mJPJErrorHelper = errorHelper;
    }

    @Override
    public void attachView(JPJRoadTaxStatusView jpjRoadTaxStatusView) {

        this.jpjRoadTaxStatusView = jpjRoadTaxStatusView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable e) {
    }

    // client-end's validation
    public boolean validateId(String idNumber) {
        // The minimum here is 4 characters, stricter than the renewal form: "abc" fails with the
        // short-ID message and "abcd" passes.
        if (idNumber.isEmpty()) {
            jpjRoadTaxStatusView.getErrorIDNumber(R.string.error_empty_ic_passport_company_organization);
            return false;
        }
        if (idNumber.length() < 4) {
            jpjRoadTaxStatusView.getErrorIDNumber(R.string.delivery_error_short_id_no_non_roc);
            return false;
        }
        return true;
    }

    // client-end's validation
    public boolean validateRegNo(String vehicleNumber) {
        // Only emptiness is checked, so any non-empty text passes.
        if (vehicleNumber.isEmpty()) {
            jpjRoadTaxStatusView.getErrorVehicleNumber(R.string.error_empty_vehicle_number);
            return false;
        }
        return true;
    }

    /**
     * Can be called on its own or as the second step after the block check passes. Each call
     * registers its own disposable.
     */
    public void getRoadTaxResponse() {

        mGetJPJRoadTaxResponse.execute(new SingleObserver<JPJRoadTaxResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

                jpjRoadTaxStatusView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(@NonNull JPJRoadTaxResponse roadTaxResponse) {

                final String statusMessage = roadTaxResponse.getStatusMsg();

                // Any status other than a case-insensitive "Success" is turned into a message by
                // the error helper. Only on success does the view get the response.
                if (!statusMessage.equalsIgnoreCase("Success")) {
                    jpjRoadTaxStatusView.getErrorMessage(mJPJErrorHelper.checkJPJError(statusMessage));

                } else {
                    jpjRoadTaxStatusView.getResponse(roadTaxResponse);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // The throwable's message is logged before the view shows the generic server-down
                // string.
                Timber.e(e.getMessage());
                jpjRoadTaxStatusView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    /**
     * Gates the details lookup: the second request is only sent when this one reports that renewal
     * may go ahead.
     */
    public void getBlockRenewalRoadTaxResponse() {

        mGetBlockRenewalRoadTaxResponse.execute(new SingleObserver<BlockRenewalRoadTaxResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

                jpjRoadTaxStatusView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(@NonNull BlockRenewalRoadTaxResponse blockRenewalRoadTaxResponse) {

                String status = blockRenewalRoadTaxResponse.getStatus();
                // Only an exact "00" (case does not matter for digits) moves on. Every other
                // status shows the renewal-in-progress message and stops the chain.
                if (!status.equalsIgnoreCase("00")) {
                    jpjRoadTaxStatusView.getErrorMessage(R.string.rtx_renewal_inprogress);
                } else {
                    getRoadTaxResponse();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // A failed block check shows server-down and does not go on to the details lookup.
                jpjRoadTaxStatusView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    /**
     * Returns the input unchanged unless its ID starts with "6" or "7". In that case it builds a
     * new response with the same fields except the renewal amounts, which are zeroed, and the
     * grand total, which is reduced to match. The input object is never modified.
     */
    private JPJRoadTaxResponse getJPJRoadTaxSample(JPJRoadTaxResponse jpjRoadTaxResponse) {

        /* ids starting with 6 or 7 are treated as OKU */
        if (!(jpjRoadTaxResponse.getIdNo().startsWith("6"))
                && (!(jpjRoadTaxResponse.getIdNo().startsWith("7")))) {

            return jpjRoadTaxResponse;

        }
        Timber.e("OKU id");
        // A fresh object is filled field by field so the original response stays as the server
        // sent it.
        JPJRoadTaxResponse jpjRoadTaxResponseSample = new JPJRoadTaxResponse();

        jpjRoadTaxResponseSample.setAgCode(jpjRoadTaxResponse.getAgCode());
        jpjRoadTaxResponseSample.setBank(jpjRoadTaxResponse.getBank());
        jpjRoadTaxResponseSample.setCatcode(jpjRoadTaxResponse.getCatcode());
        jpjRoadTaxResponseSample.setCategory(jpjRoadTaxResponse.getCategory());
        jpjRoadTaxResponseSample.setCollMethod(jpjRoadTaxResponse.getCollMethod());
        jpjRoadTaxResponseSample.setContactno(jpjRoadTaxResponse.getContactno());
        jpjRoadTaxResponseSample.setDelAmt1(jpjRoadTaxResponse.getDelAmt1());
        jpjRoadTaxResponseSample.setDigi(jpjRoadTaxResponse.getDigi());
        jpjRoadTaxResponseSample.setEmail(jpjRoadTaxResponse.getEmail());
        jpjRoadTaxResponseSample.setErrCode(jpjRoadTaxResponse.getErrCode());
        jpjRoadTaxResponseSample.seteServiceCharge(jpjRoadTaxResponse.geteServiceCharge());
        jpjRoadTaxResponseSample.setExpress(jpjRoadTaxResponse.getExpress());

        // new grand total
        String oldgrandTotal = jpjRoadTaxResponse.getGrandTotal();
        String oldRenewalFeeAndDel = jpjRoadTaxResponse.getRenewalFee();

        try {

            // The new total is the old total minus the renewal fee. For example, "150.00" and
            // "90.00" give 60.0, written as "60.00". Locale.US keeps a dot as the decimal
            // separator regardless of the device locale.
            float resultLocal = Float.parseFloat(oldgrandTotal) - Float.parseFloat(oldRenewalFeeAndDel);

            jpjRoadTaxResponseSample.setGrandTotal(String.format(Locale.US, "%.2f", resultLocal));
        } catch (Exception e) {

            // If either string cannot be parsed, or is null, the unadjusted total is kept instead
            // of failing the whole copy.
            jpjRoadTaxResponseSample.setGrandTotal(jpjRoadTaxResponse.getGrandTotal());
        }

        /* end of new grand total*/
        jpjRoadTaxResponseSample.setGstamt(jpjRoadTaxResponse.getGstamt());
        jpjRoadTaxResponseSample.setIdNo(jpjRoadTaxResponse.getIdNo());
        jpjRoadTaxResponseSample.setInqrequestid(jpjRoadTaxResponse.getInqrequestid());
        jpjRoadTaxResponseSample.setKioskpymtmethod(jpjRoadTaxResponse.getKioskpymtmethod());
        // Zeroed to match the grand total, which already has the renewal fee taken out.
        jpjRoadTaxResponseSample.setLkmRenewalAmt("0");
        jpjRoadTaxResponseSample.setMachineNo(jpjRoadTaxResponse.getMachineNo());
        jpjRoadTaxResponseSample.setMsgCode(jpjRoadTaxResponse.getMsgCode());
        jpjRoadTaxResponseSample.setMsgDesc(jpjRoadTaxResponse.getMsgDesc());
        jpjRoadTaxResponseSample.setNewEffectedDate(jpjRoadTaxResponse.getNewEffectedDate());
        jpjRoadTaxResponseSample.setNewExpiredDate(jpjRoadTaxResponse.getNewEffectedDate());
        jpjRoadTaxResponseSample.setPserial(jpjRoadTaxResponse.getPserial());
        jpjRoadTaxResponseSample.setRebatcollect(jpjRoadTaxResponse.getRebatcollect());
        // Set to zero to match the subtraction made in the grand total above.
        jpjRoadTaxResponseSample.setRenewalFee("0.00");
        jpjRoadTaxResponseSample.setRenewalperiod(jpjRoadTaxResponse.getRenewalperiod());
        jpjRoadTaxResponseSample.setRequesterName(jpjRoadTaxResponse.getRequesterName());
        jpjRoadTaxResponseSample.setRequestid(jpjRoadTaxResponse.getRequestid());
        jpjRoadTaxResponseSample.setStatusCode(jpjRoadTaxResponse.getStatusCode());
        jpjRoadTaxResponseSample.setStatusMsg(jpjRoadTaxResponse.getStatusMsg());
        jpjRoadTaxResponseSample.setTransUserId(jpjRoadTaxResponse.getTransUserId());
        jpjRoadTaxResponseSample.setTransDate(jpjRoadTaxResponse.getTransDate());
        jpjRoadTaxResponseSample.setTranslatedCause(jpjRoadTaxResponse.getTranslatedCause());
        jpjRoadTaxResponseSample.setUsertype(jpjRoadTaxResponse.getUsertype());
        jpjRoadTaxResponseSample.setVehNewLkmEffDate(jpjRoadTaxResponse.getVehNewLkmEffDate());
        jpjRoadTaxResponseSample.setVehNewLkmExpDate(jpjRoadTaxResponse.getVehNewLkmExpDate());
        jpjRoadTaxResponseSample.setVehOwnerName(jpjRoadTaxResponse.getVehOwnerName());
        jpjRoadTaxResponseSample.setVehOwnerRefNo(jpjRoadTaxResponse.getVehOwnerRefNo());
        jpjRoadTaxResponseSample.setVehRefNo(jpjRoadTaxResponse.getVehRefNo());
        jpjRoadTaxResponseSample.setVehicleNo(jpjRoadTaxResponse.getVehicleNo());
        jpjRoadTaxResponseSample.setVehicleregno(jpjRoadTaxResponse.getVehicleregno());
        jpjRoadTaxResponseSample.setVoucherList(jpjRoadTaxResponse.getVoucherList());
        jpjRoadTaxResponseSample.setServerStatus(jpjRoadTaxResponse.getServerStatus());
        jpjRoadTaxResponseSample.setAgencyCode(jpjRoadTaxResponse.getAgencyCode());
        jpjRoadTaxResponseSample.setAgencyMessage(jpjRoadTaxResponse.getAgencyMessage());
        jpjRoadTaxResponseSample.setGstPercent(jpjRoadTaxResponse.getGstPercent());
        jpjRoadTaxResponseSample.setVeh_usage_code(jpjRoadTaxResponse.getVeh_usage_code());
        // The remaining fields, including the insurance flag, promo details and lamination, are
        // carried over as they are.
        jpjRoadTaxResponseSample.setInsuranceWithMyeg(jpjRoadTaxResponse.isInsuranceWithMyeg());

        jpjRoadTaxResponseSample.setPromoCode(jpjRoadTaxResponse.getPromoCode());
        jpjRoadTaxResponseSample.setPromoAmt(jpjRoadTaxResponse.getPromoAmt());
        jpjRoadTaxResponseSample.setPromoDesc(jpjRoadTaxResponse.getPromoDesc());
        jpjRoadTaxResponseSample.setPromoValidity(jpjRoadTaxResponse.isPromoValidity());
        jpjRoadTaxResponseSample.setLaminationCharge(jpjRoadTaxResponse.getLaminationCharge());
        jpjRoadTaxResponseSample.setIsLaminated(jpjRoadTaxResponse.getIsLaminated());

        return jpjRoadTaxResponseSample;

    }
}
