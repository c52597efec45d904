/*
 * Presenter shared by several payment-confirmation screens. Each constructor stores only the use
 * cases it receives and leaves the rest null, so callers may only use the execute method that
 * matches the constructor they used. Each payment method shows progress, registers the
 * subscription with the view, and on success passes an order or transaction id with a service type
 * to the view's getURL. On failure it hides progress and shows an error. getCDLResponse instead
 * fetches a CDL record and sends it to the view, or an error, depending on its agency code and
 * status.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLPayment;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxPayment;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJSummonPayment;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentResponse;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.GenericConfirmationView;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMPayment;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentResponse;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPgwUseCase;
import mf.myeg.com.eservicemobile.zakat.domain.GetPGWUrl;

import retrofit2.HttpException;

import timber.log.Timber;

public class GenericConfirmationPresenter implements Presenter<GenericConfirmationView> {
    /**
     * Set only by the three-argument constructor and used only by getCDLResponse.
     */
    private  GetJPJCDLResponse mGetJPJCDLResponse;
    private GetJPJCDLPayment getJPJCDLPayment;
    /**
     * Turns a non-success CDL status message into a view message. It is set only by the
     * three-argument constructor.
     */
    private JPJErrorHelper mJPJErrorHelper;

    /**
     * Package-private and set by attachView. It must be attached before any execute or fetch
     * method, since each one calls it first.
     */
    GenericConfirmationView confirmationView;


    /**
     * These getters return null for any use case that was not passed to the constructor in use.
     */
    public GetJPJRoadTaxPayment getRoadTaxPayment() {
        return getJPJRoadTaxPayment;
    }

    public GetJPJCDLPayment getCDLPayment() {
        return getJPJCDLPayment;
    }

    public GetJPJSummonPayment getSummonsPayment(){
        return getJPJSummonPayment;
    }

    public GetPGWUrl getZakatFitrahPayment(){
        return getZakatFitrahPGW;
    }

    public GetPDRMPayment getPDRMSUmmonsPayment(){
        return getPDRMSUmmonsPayment;
    }

    public WaqfPgwUseCase getWaqfPgwUseCase(){
        return waqfPgwUseCase;
    }

    private GetJPJRoadTaxPayment getJPJRoadTaxPayment;
    private GetJPJSummonPayment getJPJSummonPayment;
    private GetPDRMPayment getPDRMSUmmonsPayment;
    private GetPGWUrl getZakatFitrahPGW;
    private WaqfPgwUseCase waqfPgwUseCase;

    /**
     * Each single-argument constructor fills exactly one use-case field.
     */
    public GenericConfirmationPresenter(GetJPJRoadTaxPayment getJPJRoadTaxPayment) {
        this.getJPJRoadTaxPayment=getJPJRoadTaxPayment;
    }

    public GenericConfirmationPresenter(GetJPJSummonPayment getJPJSummonPayment) {
        this.getJPJSummonPayment=getJPJSummonPayment;
    }

    public GenericConfirmationPresenter(GetJPJCDLResponse mGetJPJCDLResponse, GetJPJCDLPayment getJPJCDLPayment,
                                        JPJErrorHelper jpjErrorHelper) {
        this.mGetJPJCDLResponse = mGetJPJCDLResponse;
        this.getJPJCDLPayment=getJPJCDLPayment;
        this.mJPJErrorHelper = jpjErrorHelper;
    }

    public GenericConfirmationPresenter(GetPGWUrl getZakatFitrahPayment){
        this.getZakatFitrahPGW=getZakatFitrahPayment;
    }

    public GenericConfirmationPresenter(WaqfPgwUseCase waqfPgwUseCase){
        this.waqfPgwUseCase=waqfPgwUseCase;
    }

    public GenericConfirmationPresenter(GetPDRMPayment getPDRMSUmmonsPayment){
        this.getPDRMSUmmonsPayment = getPDRMSUmmonsPayment;
    }

    @Override
    public void attachView(GenericConfirmationView view) {
        this.confirmationView=view;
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
    public void executeJPJRoadTaxPayment(){
        confirmationView.showProgressBar();
        getJPJRoadTaxPayment.execute(new SingleObserver<JPJRoadTaxPaymentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                confirmationView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJRoadTaxPaymentResponse jpjRoadTaxPaymentResponse) {
                // A payment mode of "FOC", in any case, shows the success message instead of
                // opening a payment URL. A null mode takes the URL branch.
                if(jpjRoadTaxPaymentResponse.getPaymentMode()!=null
                        && jpjRoadTaxPaymentResponse.getPaymentMode().equalsIgnoreCase("FOC")){
                    confirmationView.showSuccessMessage();
                }else{

                    // The order number goes to the view tagged RTX, with an empty third argument.
                    // Progress is hidden afterwards.
                    confirmationView.getURL(jpjRoadTaxPaymentResponse.getOrderNo(),ServiceType.RTX,"");
                    confirmationView.hideProgressBar();
                }
            }

            @Override
            public void onError(Throwable e) {

                // Every failure here, HTTP or not, is shown as the server-down message. Unlike the
                // Zakat flow, there is no error-body parsing.
                confirmationView.hideProgressBar();
                Timber.e(e.getMessage());
                confirmationView.getErrorMessage(R.string.error_server_down);
            }
        });

    }

    public void executePDRMSummonPayment(){
        confirmationView.showProgressBar();
        getPDRMSUmmonsPayment.execute(new SingleObserver<PDRMPaymentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                confirmationView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(PDRMPaymentResponse jpjRoadTaxPaymentResponse) {

                // The PDRM order number is tagged PDRMSUMMONS for the view.
                confirmationView.getURL(jpjRoadTaxPaymentResponse.getOrderNo(),ServiceType.PDRMSUMMONS,"");
                confirmationView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {

                confirmationView.hideProgressBar();
                Timber.e(e.getMessage());
                confirmationView.getErrorMessage(R.string.error_server_down);
            }
        });

    }

    public void executeJPJSummonPayment(){

        confirmationView.showProgressBar();
        getJPJSummonPayment.execute(new SingleObserver<JPJConfirmationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                confirmationView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJConfirmationResponse jpjRoadTaxPaymentResponse) {

                // The same pattern as road tax, but the id is tagged JPJSUMMONS and there is no
                // FOC branch.
                confirmationView.getURL(jpjRoadTaxPaymentResponse.getOrderNo(),ServiceType.JPJSUMMONS,"");
                confirmationView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {

                confirmationView.hideProgressBar();
                Timber.e(e.getMessage());
                confirmationView.getErrorMessage(R.string.error_server_down);
            }
        });

    }

    public void executeCDLPayment(){
        confirmationView.showProgressBar();
        getJPJCDLPayment.execute(new SingleObserver<JPJCDLPaymentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                confirmationView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJCDLPaymentResponse JPJCDLPaymentResponse) {

                // CDL passes the transaction id, not an order number, as the first argument to
                // getURL.
                confirmationView.getURL(JPJCDLPaymentResponse.getTxId(),ServiceType.CDL,"");
                confirmationView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {

                confirmationView.hideProgressBar();
                Timber.e(e.getMessage());
                confirmationView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    public void executeZakatFitrahPGW(){
        confirmationView.showProgressBar();
        getZakatFitrahPGW.execute(new SingleObserver<PGWResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                confirmationView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(PGWResponse pgwResponse) {
                // Concatenating with "" turns the order number into text. The third argument
                // carries a fixed label instead of an empty string.
                confirmationView.getURL(pgwResponse.getOrderNo()+"",ServiceType.ZAKAT,"Zakat Fitrah");
                confirmationView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                confirmationView.hideProgressBar();
                Timber.e(e.getMessage());

                if(e instanceof HttpException){
                    HttpException exception = (HttpException) e;
                    // The HTTP error body is parsed with this use case's Retrofit instance. Only
                    // WSERROR012 is treated as an expired session.
                    APIError apiError = ErrorUtils
                            .parseError(exception.response(), getZakatFitrahPGW.getRetrofit());

                    switch (apiError.getCode()){

                        case "WSERROR012":
                            confirmationView.onSessionExpired(R.string.error_session_expired);
                            break;

                        // Every other parsed code, and every non-HTTP failure below, shows the
                        // server-down message.
                        default:
                            confirmationView.getErrorMessage(R.string.error_server_down);
                    }

                }else{
                    confirmationView.getErrorMessage(R.string.error_server_down);
                }

            }
        });
    }

    public void getCDLResponse() {
        confirmationView.showProgressBar();
        mGetJPJCDLResponse.execute(new SingleObserver<JPJCDLResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                confirmationView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJCDLResponse jpjcdlResponse) {

                confirmationView.hideProgressBar();
                // Logs the whole response with the platform Log class, while the rest of the file
                // logs through Timber.
                Log.d("JPJCDLResponse", String.valueOf(jpjcdlResponse));

                try {
                    String agencyCode = jpjcdlResponse.getAgencyCode();
                    // The agency code must exactly equal "SUCCESS". The status check below ignores
                    // case.
                    if (agencyCode!=null && agencyCode.equals("SUCCESS")) {

                        String status = jpjcdlResponse.getStatusMsg();

                        // A status other than "Success" is turned into a message by the error
                        // helper. A null status throws here and is caught below.
                        if(!status.equalsIgnoreCase("Success")){
                            confirmationView.getErrorMessage(mJPJErrorHelper.checkJPJError(status));
                        }else{
                            confirmationView.getResponse(jpjcdlResponse);
                        }
                    }else{

                        // A null or empty agency message is replaced by the generic error.
                        // Otherwise the server's own text is shown.
                        if(TextUtils.isEmpty(jpjcdlResponse.getAgencyMessage())){
                            confirmationView.getErrorMessage(R.string.error_generic);
                        }else{
                            confirmationView.getErrorMessage(jpjcdlResponse.getAgencyMessage());
                        }
                    }


                } catch (Exception e) {
                    // A NullPointerException from any missing field above is shown as a no-record
                    // message.
                    if (e instanceof NullPointerException) {
                        confirmationView.getErrorMessage(R.string.jpj_cdl_no_record);
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                // The stack trace is printed, progress is hidden and the server-down message is
                // shown for every failure.
                e.printStackTrace();
                confirmationView.hideProgressBar();
                confirmationView.getErrorMessage(R.string.error_server_down);
            }
        });
    }


}
