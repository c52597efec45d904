/*
 * Drives the card-payment form. It checks the holder name, card number, security code and expiry
 * against simple rules, looks up the card's BIN, and submits either a standard gateway request or
 * a waqf request. Every validator reports a failure to the attached view as a string resource and
 * returns false. checkCardBeforePay chains the validators before copying the entered card data
 * into the request and returning it through proceedToPay. The processPayment overloads configure a
 * use case, run it, and turn the single result into onSuccess or a server-down error. attachView
 * must run first, because every method dereferences the view field, and each subscription is added
 * to the view's disposables.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.GetBinUseCase;
import mf.myeg.com.eservicemobile.main.domain.PaymentPGWUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.CardBinResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.Datum;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.main.mvp.view.PaymentMethodDetailView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPgwUseCase;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest;

import retrofit2.Response;

import timber.log.Timber;

public class PaymentMethodDetailPresenter implements Presenter<PaymentMethodDetailView> {

    private RestRepository repository;
    private final PaymentPGWUseCase paymentPGWUseCase;
    private final GetBinUseCase getBinUseCase;
    private final WaqfPgwUseCase waqfPgwUseCase;

    /**
     * Set only by attachView. Every method below uses it without a null check, so attachView must
     * be called before any of them.
     */
    private PaymentMethodDetailView view;


    public PaymentMethodDetailPresenter(PaymentPGWUseCase paymentPGWUseCase, GetBinUseCase getBinUseCase, WaqfPgwUseCase waqfPgwUseCase) {
        this.paymentPGWUseCase = paymentPGWUseCase;
        this.getBinUseCase = getBinUseCase;
        this.waqfPgwUseCase = waqfPgwUseCase;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachView(PaymentMethodDetailView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The request is loaded into the use case before execute so the single call sees it. A non-2xx
     * status maps to the same error_server_down message as a thrown failure, so the view cannot
     * tell the two apart.
     */
    public void processPayment(PGW2Request request) {
        view.showProgressBar();
        paymentPGWUseCase.fillAttribute(request);

        paymentPGWUseCase.execute(new SingleObserver<Response<String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands the subscription to the view's disposable collection, so the view holds
                // its lifetime.
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(Response<String> response) {
                view.hideProgressBar();
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    view.onError(R.string.error_server_down);
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                view.onError(R.string.error_server_down);
            }
        });
    }

    /**
     * Same flow as the PGW2Request overload, but the channel and request are stored on the waqf
     * use case through setDetail, and that use case performs the call.
     */
    public void processPayment(String channel, WaqfPgwRequest request) {
        view.showProgressBar();
        waqfPgwUseCase.setDetail(channel, request);

        waqfPgwUseCase.execute(new SingleObserver<Response<String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(Response<String> response) {
                view.hideProgressBar();
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    view.onError(R.string.error_server_down);
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                view.onError(R.string.error_server_down);
            }
        });
    }

    /**
     * Wraps the single card number in a one-element list because the BIN request takes a list,
     * then runs the lookup. No progress bar is shown for this call.
     */
    public void checkCardBin(String creditCardNumber, String merchantId) {
        List<String> creditCardNumbers = new ArrayList<>();
        creditCardNumbers.add(creditCardNumber);
        PgwBinRequest request = new PgwBinRequest(creditCardNumbers, merchantId);
        getBinUseCase.fillAttribute(request);

        getBinUseCase.execute(new SingleObserver<CardBinResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(CardBinResponse cardBinResponse) {
                // A null or empty data list is reported as an invalid card. Otherwise only the
                // first entry is passed on, and later entries are ignored.
                if (cardBinResponse.getData() == null || cardBinResponse.getData().size() == 0) {
                    view.onCreditCardNumberError(R.string.error_credit_card_invalid);
                } else {
                    view.onForeignCard(cardBinResponse.getData().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // A failed lookup call is reported as a card that could not be validated, which is
                // a different message from the invalid-card case above.
                view.onCreditCardNumberError(R.string.error_card_not_validated);
            }
        });
    }

    /**
     * Checks only presence and a minimum length of three: "12" gets pgw_invalid_cvv, while "123"
     * or "1234" passes. No upper bound or digit check is applied.
     */
    public boolean validateSecurityCode(String securityCode) {
        if (TextUtils.isEmpty(securityCode)) {
            view.onSecurityCodeError(R.string.error_security_code_empty);
            return false;
        } else if (securityCode.length() < 3) {
            view.onSecurityCodeError(R.string.pgw_invalid_cvv);
            return false;
        }

        return true;
    }

    /**
     * Accepts any non-empty string of at least 13 characters: a 12-character entry gets
     * cc_length_error and a 16-character one passes. The characters themselves are not checked.
     */
    public boolean validateCreditCardNumber(String creditCardNumber) {
        if (TextUtils.isEmpty(creditCardNumber)) {
            view.onCreditCardNumberError(R.string.error_credit_card_empty);
            return false;
        } else if (creditCardNumber.length() < 13) {
            view.onCreditCardNumberError(R.string.cc_length_error);
            return false;
        }
        return true;
    }

    public boolean validateName(String name) {
        if (TextUtils.isEmpty(name)) {
            view.onNameError(R.string.error_empty_owner_name);
            return false;
        }
        return true;
    }

    /**
     * Runs the checks in order and stops at the first failure, so only that field's error reaches
     * the view. A null datum fails with only a log line and no view error.
     */
    public boolean validateCreditcardOption(String name, String creditCardNumber, String securityCode, Datum datum) {
        if (!validateName(name)) {
            Timber.d("invalid name");
            return false;
        } else if (!validateCreditCardNumber(creditCardNumber)) {
            Timber.d("invalid cc num");
            return false;
        } else if (!validateSecurityCode(securityCode)) {
            Timber.d("invalid code");
            return false;
        } else if (datum == null) {
            Timber.d("invalid datum");
            return false;
        }
        return true;
    }

    /**
     * Covers only the name and security code, again stopping at the first failure.
     */
    public boolean validateCreditcardOption(String name, String securityCode) {
        if (!validateName(name)) {
            return false;
        }

        if (!validateSecurityCode(securityCode)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the first two characters as a two-digit year and the next two as the month, so the
     * expected input is YYMM with no separator. Non-numeric input, or input shorter than four
     * characters, is reported as an expiry error. The month value is not range-checked.
     */
    public boolean validateCardExpDate(String expDate) {
        Timber.e("date: %s", expDate);
        int expyear, expmonth;
        try {
            expyear = Integer.parseInt(expDate.substring(0, 2));
            expmonth = Integer.parseInt((expDate.substring(2, 4)));
            Timber.e("expyear:%s", expyear);
            Timber.e("expmonth:%s", expmonth);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            Timber.e(e);
            view.onExpiryDateError(R.string.error_cc_exp_date);
            return false;
        }

        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;

        // last two digits of the current year, to compare with the card's two-digit year
        int leftYears = currentYear;
        leftYears = Integer.parseInt((Integer.toString(leftYears).substring(2, 4)));

        // A card stays valid through its expiry month. With a current two-digit year of 30 and
        // month 7, "3007" and "3101" pass, while "3006" and "2912" fail.
        if (leftYears > expyear || (leftYears == expyear && currentMonth > expmonth)) {
            view.onExpiryDateError(R.string.error_cc_exp_date);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Validates name, security code, card number and expiry in that order, stopping at the first
     * failure. Only when all four pass is the request filled and passed to proceedToPay. The card
     * number and expiry must pass even when a saved card is chosen, though they are then not
     * copied into the request.
     */
    public void checkCardBeforePay(PGW2Request request, String name, String creditCardNumber, String securityCode, String expDate, boolean isSavedCreditCard, String selectedCardId, boolean isSaveCard) {
        if (validateName(name)
                && validateSecurityCode(securityCode)
                && validateCreditCardNumber(creditCardNumber)
                && validateCardExpDate(expDate)) {

            request.setCreditCardHolderName(name);
            request.setCreditCardCvv(securityCode);
            // Opting out sets the save-card field to null here, whereas the waqf overload sends
            // "0".
            request.setSaveCard(isSaveCard ? "1" : null);

            // A saved card is identified only by its id. A null id leaves the card id unset by
            // this method.
            if (isSavedCreditCard) {
                if (selectedCardId != null) {
                    request.setCreditCardId(selectedCardId);
                }
            } else {
                request.setCreditCardNumber(creditCardNumber);
                request.setCreditCardExpiryDate(expDate);
            }

            view.proceedToPay(request);
        }
    }

    /**
     * Same checks and field copying as the PGW2Request overload, with the channel passed through
     * to proceedToPay unchanged.
     */
    public void checkCardBeforePay(WaqfPgwRequest request, String name, String creditCardNumber, String securityCode, String expDate, boolean isSavedCreditCard, String selectedCardId, boolean isSaveCard, String channel) {
        if (validateName(name)
                && validateSecurityCode(securityCode)
                && validateCreditCardNumber(creditCardNumber)
                && validateCardExpDate(expDate)) {

            request.setCreditCardHolderName(name);
            request.setCreditCardCvv(securityCode);
            request.setSaveCard(isSaveCard ? "1" : "0");

            if (isSavedCreditCard) {
                if (selectedCardId != null) {
                    request.setCreditCardId(selectedCardId);
                }
            } else {
                request.setCreditCardNumber(creditCardNumber);
                request.setCreditCardExpiryDate(expDate);
            }

            view.proceedToPay(channel, request);
        }

    }

}
