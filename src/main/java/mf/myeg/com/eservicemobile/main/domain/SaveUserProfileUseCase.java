/*
 * Sends a complete user profile to the server through the Repository and reports the outcome to a
 * single observer. The caller first stores every profile value with fillAttributes, then calls
 * execute. execute passes those stored values to Repository.saveProfile in the same order that
 * fillAttributes takes them. The request is subscribed on the RxJava IO scheduler and its result
 * is delivered on the Android main thread, so the observer may update views directly.
 */
package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.main.mvp.model.SaveProfileResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Use Case to save the user profile
 *
 */

public class SaveUserProfileUseCase implements UseCase<SaveProfileResponse> {

    private final Repository mRepository;
    /**
     * Every profile field stays null until fillAttributes runs. execute reads the fields as they
     * are at call time, so calling execute before fillAttributes sends all-null values.
     */
    private String mUsername;
    private String mEmail;
    private String mMotherMaiden;
    private String mFirstName;
    private String mLastName;
    private Gender mGender;
    private String mNric;
    private String mPassport;
    private String mDateOfBirth;
    private String mAddress1;
    private String mAddress2;
    private String mAddress3;
    private String mCity;
    private String mPostcode;
    private String mState;
    private String mCountry;
    private String mContactHome;
    private String mContactMobile;
    private String mContactOffice;
    private MaritalStatus mMaritalStatus;
    private String mOccupation;
    private String mIndustry;

    public SaveUserProfileUseCase(Repository repository) {
        this.mRepository = repository;
    }

    /**
     * Overwrites all stored values in one call, so a later call fully replaces the previous
     * profile. No argument is checked or trimmed here, and null arguments are kept as null.
     */
    public void fillAttributes(String username, String email, String motherMaiden, String firstName, String lastname,
                               Gender gender, String nric, String passport, String dob, String address1, String address2,
                               String address3, String city, String postcode, String state, String country,
                               String contactHome, String contactMobile, String contactOffice, MaritalStatus maritalStatus,
                               String occupation, String industry) {
        this.mUsername = username;
        this.mEmail = email;
        this.mMotherMaiden = motherMaiden;
        this.mFirstName = firstName;
        this.mLastName = lastname;
        this.mGender = gender;
        this.mNric = nric;
        this.mPassport = passport;
        this.mDateOfBirth = dob;
        this.mAddress1 = address1;
        this.mAddress2 = address2;
        this.mAddress3 = address3;
        this.mCity = city;
        this.mPostcode = postcode;
        this.mState = state;
        this.mCountry = country;
        this.mContactHome = contactHome;
        this.mContactMobile = contactMobile;
        this.mContactOffice = contactOffice;
        this.mMaritalStatus = maritalStatus;
        this.mOccupation = occupation;
        this.mIndustry = industry;
    }

    @Override
    public void execute(SingleObserver<SaveProfileResponse> observer) {
        // Each call subscribes anew, so calling execute twice issues two save requests, each using
        // whatever values are stored at that moment.
        mRepository.saveProfile(mUsername, mEmail, mMotherMaiden, mFirstName, mLastName,
                mGender, mNric, mPassport, mDateOfBirth, mAddress1, mAddress2, mAddress3,
                mCity, mPostcode, mState, mCountry, mContactHome, mContactMobile, mContactOffice,
                mMaritalStatus, mOccupation, mIndustry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Hands out the Retrofit instance that the Repository returns, without creating one here.
     */
    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }
}
