/*
 * Holds one process-wide profile: a UserProfile plus a flat set of public string fields that act
 * as an editable copy of it. fillAttributes copies the UserProfile into the fields, callers then
 * read and change the fields, and hasChanges compares them back against the UserProfile to tell
 * whether anything was edited. reset clears both sides to empty values. getDisplayAddress,
 * isAddressValid and getFullname work from the fields alone, not from userProfile.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import android.text.TextUtils;

import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;

public class ProfileSingleton {

    /**
     * Created eagerly when the class loads, so get() never returns null and every caller shares
     * the same fields.
     */
    private static ProfileSingleton sSingleton = new ProfileSingleton();

    private ProfileSingleton() {
    }

    public static ProfileSingleton get() {
        return sSingleton;
    }

    /**
     * Source copy that the editable fields are filled from and compared against; reset() replaces
     * it with a fresh instance.
     */
    public UserProfile userProfile = new UserProfile();

    /**
     * Start as empty strings so the equalsIgnoreCase and TextUtils calls below work before
     * fillAttributes has run.
     */
    public String username = "";
    public String email = "";
    public String motherMaiden = "";
    public String firstName = "";
    public String lastName = "";
    public String gender = "";
    public String nric = "";
    public String passport = "";
    public String dateOfBirth = "";
    public String address1 = "";
    public String address2 = "";
    public String address3 = "";
    public String city = "";
    public String postcode = "";
    public String state = "";
    public String country = "";
    public String contactHome = "";
    public String contactMobile = "";
    public String contactOffice = "";
    public String maritalStatus = "";
    public String occupation = "";
    public String industry = "";

    /**
     * Both default to 0 and are cleared to 0 by reset(); no other method in this class reads them.
     */
    public int errorType = 0;
    public int errorMessageResId = 0;

    public void reset() {
        userProfile = null;
        userProfile = new UserProfile();

        username = "";
        email = "";
        motherMaiden = "";
        firstName = "";
        lastName = "";
        gender = "";
        nric = "";
        passport = "";
        dateOfBirth = "";
        address1 = "";
        address2 = "";
        address3 = "";
        city = "";
        postcode = "";
        state = "";
        country = "";
        contactHome = "";
        contactMobile = "";
        contactOffice = "";
        maritalStatus = "";
        occupation = "";
        industry = "";

        errorType = 0;
        errorMessageResId = 0;
    }

    /**
     * Requires userProfile to have a non-null gender, marital status and address, since their
     * getters are dereferenced directly; gender and marital status are stored by display name, not
     * constant name.
     */
    public void fillAttributes() {
        username = userProfile.getUsername();
        email = userProfile.getEmail();
        motherMaiden = userProfile.getMotherMaiden();
        firstName = userProfile.getFirstName();
        lastName = userProfile.getLastName();
        gender = userProfile.getGender().getName();
        nric = userProfile.getNric();
        passport = userProfile.getPassport();
        dateOfBirth = userProfile.getDateOfBirth();
        address1 = userProfile.getmAddress().getLine1();
        address2 = userProfile.getmAddress().getLine2();
        address3 = userProfile.getmAddress().getLine3();
        city = userProfile.getmAddress().getCity();
        postcode = userProfile.getmAddress().getPostcode();
        state = userProfile.getmAddress().getState();
        country = userProfile.getmAddress().getCountry();
        contactHome = userProfile.getContactHome();
        contactMobile = userProfile.getContactMobile();
        contactOffice = userProfile.getContactOffice();
        maritalStatus = userProfile.getMaritalStatus().getName();
        occupation = userProfile.getOccupation();
        industry = userProfile.getIndustry();
    }

    /**
     * Returns true at the first field that differs; case is ignored, so changing "jalan" to
     * "JALAN" counts as no change, and a null from a UserProfile getter counts as changed because
     * equalsIgnoreCase(null) is false.
     */
    public boolean hasChanges() {
        if (!username.equalsIgnoreCase(userProfile.getUsername()))
            return true;
        if (!email.equalsIgnoreCase(userProfile.getEmail()))
            return true;
        if (!motherMaiden.equalsIgnoreCase(userProfile.getMotherMaiden()))
            return true;
        if (!firstName.equalsIgnoreCase(userProfile.getFirstName()))
            return true;
        if (!lastName.equalsIgnoreCase(userProfile.getLastName()))
            return true;
        if (!nric.equalsIgnoreCase(userProfile.getNric()))
            return true;
        if (!passport.equalsIgnoreCase(userProfile.getPassport()))
            return true;
        if (!dateOfBirth.equalsIgnoreCase(userProfile.getDateOfBirth()))
            return true;
        if (!contactHome.equalsIgnoreCase(userProfile.getContactHome()))
            return true;
        if (!contactOffice.equalsIgnoreCase(userProfile.getContactOffice()))
            return true;
        if (!contactMobile.equalsIgnoreCase(userProfile.getContactMobile()))
            return true;
        if (!gender.equalsIgnoreCase(userProfile.getGender().getName()))
            return true;
        if (!maritalStatus.equalsIgnoreCase(userProfile.getMaritalStatus().getName()))
            return true;
        if (!occupation.equalsIgnoreCase(userProfile.getOccupation()))
            return true;
        if (!industry.equalsIgnoreCase(userProfile.getIndustry()))
            return true;
        if (!address1.equalsIgnoreCase(userProfile.getmAddress().getLine1()))
            return true;
        if (!address2.equalsIgnoreCase(userProfile.getmAddress().getLine2()))
            return true;
        if (!address3.equalsIgnoreCase(userProfile.getmAddress().getLine3()))
            return true;
        if (!city.equalsIgnoreCase(userProfile.getmAddress().getCity()))
            return true;
        if (!postcode.equalsIgnoreCase(userProfile.getmAddress().getPostcode()))
            return true;
        if (!state.equalsIgnoreCase(userProfile.getmAddress().getState()))
            return true;
        return !country.equalsIgnoreCase(userProfile.getmAddress().getCountry());
    }

    /**
     * Returns whatever CheckEmailValidity.isValid reports for the current username field, which
     * stays empty until fillAttributes or a caller sets it.
     */
    public boolean is1MID() {
        return CheckEmailValidity.isValid(username);
    }

    public String getDisplayAddress() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(address1)) {
            sb.append(address1).append(", ");
        }
        if (!TextUtils.isEmpty(address2)) {
            sb.append(address2).append(", ");
        }
        if (!TextUtils.isEmpty(address3)) {
            sb.append(address3).append(", ");
        }
        if (!TextUtils.isEmpty(city)) {
            sb.append(city).append(", ");
        }
        if (!TextUtils.isEmpty(postcode)) {
            sb.append(postcode).append(", ");
        }
        if (!TextUtils.isEmpty(state)) {
            sb.append(state).append(", ");
        }
        // drop the trailing ", "
        if (sb.length() > 2)
            sb.setLength(sb.length() - 2);
        // When every part is empty nothing was appended, the trim is skipped and "" is returned.
        return sb.toString();
    }

    public boolean isAddressValid() {
        return !(TextUtils.isEmpty(address1)
                || TextUtils.isEmpty(city)
                || TextUtils.isEmpty(postcode)
                || TextUtils.isEmpty(state));
    }

    /**
     * Always joins with one space, so an empty lastName leaves a trailing space: "Ali" and "" give
     * "Ali ".
     */
    public String getFullname() {
        return firstName + " " + lastName;
    }
}
