/*
 * Forwards zakat calculator form inputs from a ZakatCalculatorView to one of many calculation use
 * cases and sends each result back to that view. Each constructor stores only the use cases for
 * one calculator screen and leaves the other fields null, so an instance can serve only the
 * methods whose use case it received. Every calculation method follows the same order: fill the
 * use case's inputs, show the progress bar, then execute with one shared observer. That observer
 * adds each subscription to the view's disposables, hides the progress bar and shows either the
 * result or a generic server error.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.zakat.domain.GetEpf;
import mf.myeg.com.eservicemobile.zakat.domain.GetGold;
import mf.myeg.com.eservicemobile.zakat.domain.GetGrossIncome;
import mf.myeg.com.eservicemobile.zakat.domain.GetGrowthCapital;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsBusiness;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsFarming;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsGold;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsIncomeMethod2;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsSavings;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsShares;
import mf.myeg.com.eservicemobile.zakat.domain.GetLzsSilver;
import mf.myeg.com.eservicemobile.zakat.domain.GetNetIncome;
import mf.myeg.com.eservicemobile.zakat.domain.GetPpzSavings;
import mf.myeg.com.eservicemobile.zakat.domain.GetSharesOwned;
import mf.myeg.com.eservicemobile.zakat.domain.GetSharesTraded;
import mf.myeg.com.eservicemobile.zakat.domain.GetWithoutAccount;
import mf.myeg.com.eservicemobile.zakat.domain.GetWorkingCapital;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SavingsDatum;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatCalculatorView;

import timber.log.Timber;

public class ZakatCalculatorPresenter implements Presenter<ZakatCalculatorView> {


    /**
     * Each use-case field is set only by the constructor that receives it and stays null
     * otherwise, so a get method must only be called on an instance built with its use case.
     */
    private GetGrossIncome mGetGrossIncome;
    private GetNetIncome mGetNetIncome;
    private GetGrowthCapital getGrowthCapital;
    private GetWorkingCapital getWorkingCapital;
    private GetWithoutAccount getWithoutAccount;
    private GetPpzSavings getSavings;
    private GetGold getGold;
    private GetSharesOwned getSharesOwned;
    private GetSharesTraded getSharesTraded;
    private GetEpf getEpf;

    /**
     * The Lzs-prefixed use cases back a second family of calculators; each has its own
     * single-argument constructor except income method 2, which is paired with the gross income
     * use case.
     */
    private GetLzsBusiness getLzsBusiness;
    private GetLzsSavings getLzsSavings;
    private GetLzsGold getLzsGold;
    private GetLzsShares getLzsShares;
    private GetLzsSilver getLzsSilver;
    private GetLzsFarming getLzsFarming;
    private GetLzsIncomeMethod2 getLzsIncomeMethod2;

    /**
     * One observer is built per instance in initObserver and shared by every calculation method;
     * all use cases report the same ZakatCalculatorReturn type, so one set of callbacks serves
     * them all.
     */
    private SingleObserver<ZakatCalculatorReturn> observer;

    /**
     * Set by attachView and read both when a calculation starts and when the observer's callbacks
     * fire, so it must be non-null before either happens.
     */
    private ZakatCalculatorView mZakatCalculatorView;

    /**
     * Pairs the gross and net income use cases; getGrossIncome and getNetIncome are the only
     * calculation methods this instance can serve.
     */
    public ZakatCalculatorPresenter(GetGrossIncome getGrossIncome, GetNetIncome mGetNetIncome) {
        this.mGetGrossIncome = getGrossIncome;
        this.mGetNetIncome = mGetNetIncome;

        initObserver();
    }

    /**
     * Business calculations: working capital, growth capital and the without-account method share
     * one instance.
     */
    public ZakatCalculatorPresenter(GetWorkingCapital workingCapital, GetGrowthCapital growthCapital, GetWithoutAccount getWithoutAccount) {
        this.getWorkingCapital = workingCapital;
        this.getGrowthCapital = growthCapital;
        this.getWithoutAccount = getWithoutAccount;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetPpzSavings getPpzSavings) {
        this.getSavings = getPpzSavings;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetGold getGold) {
        this.getGold = getGold;
        initObserver();
    }

    /**
     * Share calculations: owned and traded shares share one instance.
     */
    public ZakatCalculatorPresenter(GetSharesOwned getSharesOwned, GetSharesTraded getSharesTraded) {
        this.getSharesOwned = getSharesOwned;
        this.getSharesTraded = getSharesTraded;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetEpf getEpf) {
        this.getEpf = getEpf;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetLzsBusiness getLzsBusiness) {
        this.getLzsBusiness = getLzsBusiness;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetLzsSavings getLzsSavings) {
        this.getLzsSavings = getLzsSavings;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetLzsGold getLzsGold) {
        this.getLzsGold = getLzsGold;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetLzsShares getLzsShares) {
        this.getLzsShares = getLzsShares;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetLzsSilver getLzsSilver) {
        this.getLzsSilver = getLzsSilver;
        initObserver();
    }

    public ZakatCalculatorPresenter(GetLzsFarming getLzsFarming) {
        this.getLzsFarming = getLzsFarming;
        initObserver();
    }

    /**
     * Reuses the gross income use case alongside income method 2, so this instance supports
     * getGrossIncome as well as getLzsIncomeMethod2.
     */
    public ZakatCalculatorPresenter(GetGrossIncome mGetGrossIncome, GetLzsIncomeMethod2 getLzsIncomeMethod2) {
        this.mGetGrossIncome = mGetGrossIncome;
        this.getLzsIncomeMethod2 = getLzsIncomeMethod2;
        initObserver();
    }

    /**
     * The observer reads mZakatCalculatorView when a callback fires rather than capturing it here,
     * so a view attached after construction is still the one notified.
     */
    private void initObserver() {
        observer = new SingleObserver<ZakatCalculatorReturn>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the subscription to the view's disposables means whatever clears that
                // collection also ends this pending request.
                mZakatCalculatorView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(ZakatCalculatorReturn response) {
                // Hiding the progress bar here balances the showProgressBar call each calculation
                // method makes before executing.
                mZakatCalculatorView.hideProgressBar();
                mZakatCalculatorView.setZakatCalculation(response);
            }

            @Override
            public void onError(Throwable e) {
                mZakatCalculatorView.hideProgressBar();
                // Every failure, whatever its cause, is shown to the user as the same server-down
                // message; the actual error text only goes to the log.
                mZakatCalculatorView.getErrorMessage(R.string.error_server_down);
                Timber.e(e.getMessage());

            }
        };
    }

    /**
     * The lifecycle hooks and onError are empty; request failures are handled inside the shared
     * observer instead.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void attachView(ZakatCalculatorView view) {
        // Stored without a null check; the view also owns the disposables collection the observer
        // adds to.
        mZakatCalculatorView = view;
    }

    /**
     * All inputs are passed to the use case as strings, unchanged; the presenter does no parsing
     * or validation.
     */
    public void getGrossIncome(String totalAmount, String selectedMonth, String selectedPeriod,
                               String selectedCode, String selectedDate) {
        // fillAttributes must come before execute so the use case runs with this call's inputs
        // rather than those left from an earlier call.
        mGetGrossIncome.fillAttributes(totalAmount, selectedMonth, selectedPeriod,
                selectedCode, selectedDate);

        // Shown before execute so the observer's hide call always follows a matching show.
        mZakatCalculatorView.showProgressBar();
        mGetGrossIncome.execute(observer);
    }

    /**
     * Ten form values go to the net income use case positionally; since they are all strings, a
     * swapped argument would compile, so the order must match fillAttributes exactly.
     */
    public void getNetIncome(String totalIncome, String totalExpense, String period, String amountPeriod, String code,
                             String incomeDate, String expenseDate, String loanAmount, String amountPerMonth, String endDate) {

        mGetNetIncome.fillAttributes(totalIncome, totalExpense, period, amountPeriod, code,
                incomeDate, expenseDate, loanAmount, amountPerMonth, endDate);

        mZakatCalculatorView.showProgressBar();
        mGetNetIncome.execute(observer);
    }

    /**
     * Same fill, show, execute sequence as getGrossIncome, using the working capital use case.
     */
    public void getWorkingCapital(String stock, String debtors, String investment, String asset,
                                  String debtPayable, String debtRedeemable, String shortTermFunding) {
        getWorkingCapital.fillAttributes(stock, debtors,
                investment, asset, debtPayable, debtRedeemable, shortTermFunding);

        mZakatCalculatorView.showProgressBar();
        getWorkingCapital.execute(observer);
    }


    /**
     * Shares its first five inputs (stock, debtors, investment, asset, debtPayable) with
     * getWorkingCapital, then takes dates, a zakatable value and a monthly amount in place of the
     * redeemable debt and short-term funding.
     */
    public void getGrowthCapital(String stock, String debtors, String investment, String asset, String debtPayable,
                                 String inComeDate, String zakatable, String amountPerMonth, String endDate) {
        getGrowthCapital.fillAttributes(stock, debtors, investment, asset, debtPayable, inComeDate, zakatable, amountPerMonth, endDate);
        mZakatCalculatorView.showProgressBar();
        getGrowthCapital.execute(observer);
    }

    public void getWithoutAccount(String totalIncome, String totalOutcome, String period, String amountPeriod) {
        getWithoutAccount.fillAttributes(totalIncome, totalOutcome, period, amountPeriod);
        mZakatCalculatorView.showProgressBar();
        getWithoutAccount.execute(observer);
    }

    public void getSavings(String settleDate, String totalIncome, List<SavingsDatum> savings) {
        getSavings.fillAttributes(settleDate, totalIncome, savings);
        mZakatCalculatorView.showProgressBar();
        getSavings.execute(observer);
    }

    public void getGold(String selectedDate, String totalAmount, String gram, boolean isIrs) {
        getGold.fillAttributes(selectedDate, totalAmount, gram, isIrs);
        mZakatCalculatorView.showProgressBar();
        getGold.execute(observer);
    }

    public void getSharesOwned(String period, String gram, String totalAmount, String norShares) {
        getSharesOwned.fillAttributes(period, gram, totalAmount, norShares);
        mZakatCalculatorView.showProgressBar();
        getSharesOwned.execute(observer);
    }

    public void getSharesTraded(String code, String period, String totalAmount, String amountPeriod, String settledDate) {
        getSharesTraded.fillAttributes(code, period, totalAmount, amountPeriod, settledDate);
        mZakatCalculatorView.showProgressBar();
        getSharesTraded.execute(observer);
    }

    public void getEpf(String code, String settleDate, String total) {
        getEpf.fillAttributes(code, settleDate, total);
        mZakatCalculatorView.showProgressBar();
        getEpf.execute(observer);
    }

    public void getLzsBusiness(String code, String period, String totalCost, String capitalAmount, String capitalSettledDate,
                               String capitalEndDate, String totalIncome, String totalOutcome) {

        getLzsBusiness.fillAttributes(code, period, totalCost, capitalAmount, capitalSettledDate, capitalEndDate, totalIncome, totalOutcome);
        mZakatCalculatorView.showProgressBar();
        getLzsBusiness.execute(observer);
    }

    /**
     * Three getLzsSavings overloads share one use case and differ only in the extra fields they
     * fill; savingsType is passed to the use case with them.
     */
    public void getLzsSavings(IZakatCalculator.LzsSavingsType savingsType, String categoryID, String date, String amountMonth) {
        getLzsSavings.fillAttributes(savingsType, categoryID, date, amountMonth);
        mZakatCalculatorView.showProgressBar();
        getLzsSavings.execute(observer);
    }

    /**
     * Variant that adds an end date after the monthly amount.
     */
    public void getLzsSavings(IZakatCalculator.LzsSavingsType savingsType, String categoryID, String date, String amountMonth, String endDate) {
        getLzsSavings.fillAttributes(savingsType, categoryID, date, amountMonth, endDate);
        mZakatCalculatorView.showProgressBar();
        getLzsSavings.execute(observer);
    }

    /**
     * Variant that takes a total amount, gain and loss instead of a monthly amount.
     */
    public void getLzsSavings(IZakatCalculator.LzsSavingsType savingsType, String categoryID, String date, String totalAmount
            , String totalGain, String totalLose) {
        getLzsSavings.fillAttributes(savingsType, categoryID, date, totalAmount, totalGain, totalLose);
        mZakatCalculatorView.showProgressBar();
        getLzsSavings.execute(observer);
    }

    /**
     * Two getLzsGold overloads share one use case; this one sends the basic purchase fields, and
     * the next adds end date, monthly amount and total deposit.
     */
    public void getLzsGold(IZakatCalculator.LzsGoldType goldType, String date, String weight, String price, String emasId) {
        getLzsGold.fillAttributes(goldType, date, weight, price, emasId);
        mZakatCalculatorView.showProgressBar();
        getLzsGold.execute(observer);
    }

    public void getLzsGold(IZakatCalculator.LzsGoldType goldType, String date, String weight, String price, String emasId,
                           String endDate, String amountMonth, String totalDeposit) {
        getLzsGold.fillAttributes(goldType, date, weight, price, emasId, endDate, amountMonth, totalDeposit);
        mZakatCalculatorView.showProgressBar();
        getLzsGold.execute(observer);
    }

    /**
     * Twelve string fields are passed positionally, so their order here must match the use case's
     * fillAttributes.
     */
    public void getLzsShares(String categoryID, String ticker, String date, String weight
            , String price, String totalPrice, String endDate, String amountRecurve
            , String totalDeposit, String totalActual, String totalDividen,
                             String cashValue) {

        getLzsShares.fillAttributes(categoryID, ticker, date, weight, price, totalPrice, endDate, amountRecurve,
                totalDeposit, totalActual, totalDividen, cashValue);
                mZakatCalculatorView.showProgressBar();
        getLzsShares.execute(observer);
    }

    public void getLzsSilver(String silverBuy, String silverValue, String endDate, String per) {
        getLzsSilver.fillAttributes(silverBuy, silverValue, endDate, per);
        mZakatCalculatorView.showProgressBar();
        getLzsSilver.execute(observer);
    }

    public void getLzsFarming(String categoryId, String cropsName, String amount) {
        getLzsFarming.fillAttributes(categoryId, cropsName, amount);
        mZakatCalculatorView.showProgressBar();
        getLzsFarming.execute(observer);
    }







    /**
     * Seventeen string fields are passed positionally to the use case without checks or
     * conversion, so callers must supply them in exactly this order.
     */
    public void getLzsIncomeMethod2(String lzsCategory, String cash, String salary, String employeeEpf, String deferred,
                                    String net, String cash2, String loan, String netLoan, String amountLoan, String m12,
                                    String monthlyNet, String loanNetMonthly, String incomeChange, String cashChange, String totalLoanAmount, String amountDeferred) {

        getLzsIncomeMethod2.fillAttributes(lzsCategory, cash, salary, employeeEpf, deferred, net, cash2, loan,
                netLoan, amountLoan, m12, monthlyNet, loanNetMonthly, incomeChange, cashChange, totalLoanAmount, amountDeferred);
        mZakatCalculatorView.showProgressBar();

        // The result comes back through the shared observer, so the view receives it via
        // setZakatCalculation like every other calculator.
        getLzsIncomeMethod2.execute(observer);
    }

}
