/*
 * Keeps the user's profile as flat columns, filled either field by field through setters or all at
 * once from a server UserProfile. The UserProfile constructor takes the id and then delegates to
 * updateProfile, which copies names, identity numbers, contacts, the address parts, the security
 * question and answer, and the two edit flags. Nested gender and marital status objects are
 * reduced to their name strings, and the address object is split into seven separate columns.
 * Read-side helpers derive values from the stored columns: a comma-joined address, an address
 * completeness check, a full name, and an is1MID check on the username.
 */
package mf.myeg.com.eservicemobile.database;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;
import mf.myeg.com.eservicemobile.main.mvp.model.Address;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;

/**
 * The signed-in user's profile, cached in a single row.
 */
public class ProfileTable extends BaseModel {
    /**
     * The id is set only by the UserProfile constructor or setId. updateProfile leaves it alone,
     * so refreshing an existing row keeps its key.
     */
    private int id;
    private String username;
    private String email;
    private String motherMaiden;
    private String firstName;
    private String lastName;
    private String gender;
    private String nric;
    private String passport;
    private String dateOfBirth;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String postcode;
    private String state;
    private String country;
    private String contactHome;
    private String contactMobile;
    private String contactOffice;
    private String maritalStatus;
    private String occupation;
    private String industry;
    /**
     * Neither constructor nor updateProfile writes this field. A row built with new
     * ProfileTable(profile) therefore has a null token until setAccessToken is called.
     */
    private String accessToken;
    private String securityQuestion;
    private String securityAnswer;

    /**
     * Exposed as isAllowEdit() and setAllowEdit(); it is copied from the profile on every
     * updateProfile.
     */
    private boolean isAllowEdit;

    private boolean isAllowPsEdit;

    /**
     * Leaves every String null, the id 0 and both flags false.
     */
    public ProfileTable() {
    }

    public ProfileTable(UserProfile profile) {
        id = profile.getId();
        // The id must be taken before the copy, because updateProfile never touches it.
        updateProfile(profile);
    }

    /** Copies the server profile into this row (the access token and id stay). */
    public void updateProfile(UserProfile profile) {
        username = profile.getUsername();
        email = profile.getEmail();
        motherMaiden = profile.getMotherMaiden();
        firstName = profile.getFirstName();
        lastName = profile.getLastName();
        // Requires a non-null gender object on the profile; only its name string is kept.
        gender = profile.getGender().getName();
        nric = profile.getNric();
        passport = profile.getPassport();
        dateOfBirth = profile.getDateOfBirth();
        Address address = profile.getmAddress();
        // With no address on the profile, the seven address columns are left as they were, not
        // cleared. A fresh row keeps them null, while a refreshed row keeps its previous address.
        if (address != null) {
            address1 = address.getLine1();
            address2 = address.getLine2();
            address3 = address.getLine3();
            city = address.getCity();
            postcode = address.getPostcode();
            state = address.getState();
            country = address.getCountry();
        }
        contactHome = profile.getContactHome();
        contactMobile = profile.getContactMobile();
        contactOffice = profile.getContactOffice();
        // As with gender, marital status must be a non-null object, and only its name is stored.
        maritalStatus = profile.getMaritalStatus().getName();
        occupation = profile.getOccupation();
        industry = profile.getIndustry();
        securityQuestion = profile.getSecurityQuestion();
        securityAnswer = profile.getSecurityAnswer();
        isAllowEdit = profile.getIsAllowEdit();
        isAllowPsEdit = profile.getIsAllowPsEdit();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMotherMaiden() {
        return motherMaiden;
    }

    public void setMotherMaiden(String motherMaiden) {
        this.motherMaiden = motherMaiden;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNric() {
        return nric;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContactHome() {
        return contactHome;
    }

    public void setContactHome(String contactHome) {
        this.contactHome = contactHome;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactOffice() {
        return contactOffice;
    }

    public void setContactOffice(String contactOffice) {
        this.contactOffice = contactOffice;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public boolean isAllowEdit() {
        return isAllowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        isAllowEdit = allowEdit;
    }

    public boolean isAllowPsEdit() {
        return isAllowPsEdit;
    }

    public void setAllowPsEdit(boolean allowPsEdit) {
        isAllowPsEdit = allowPsEdit;
    }

    public boolean is1MID() {
        // Decided entirely by CheckEmailValidity.isValid applied to the username; the separate
        // email column is not consulted.
        return CheckEmailValidity.isValid(username);
    }

    /**
     * Joins the non-empty parts in order, each followed by ", ", then cuts the final separator.
     * For example, address1 "L1", address2 empty, address3 null, city "C", postcode "P" and state
     * "S" give "L1, C, P, S".
     */
    public String getDisplayAddress() {
        StringBuilder sb = new StringBuilder();
        // Country is not part of the displayed address, even when it is set.
        for (String part : new String[]{address1, address2, address3, city, postcode, state}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part).append(", ");
            }
        }
        // drop the trailing ", "
        if (sb.length() > 2)
            sb.setLength(sb.length() - 2);
        // When every part is null or empty, the builder stays empty, the trim is skipped, and ""
        // is returned.
        return sb.toString();
    }

    public boolean isAddressValid() {
        // Requires address1, city, postcode and state to be non-empty. address2, address3 and
        // country may be blank.
        return !(TextUtils.isEmpty(address1)
                || TextUtils.isEmpty(city)
                || TextUtils.isEmpty(postcode)
                || TextUtils.isEmpty(state));
    }

    public String getFullname() {
        // This is plain string concatenation, so a null part appears as the text "null". For
        // example, firstName "A" with lastName null gives "A null".
        return firstName + " " + lastName;
    }
}
