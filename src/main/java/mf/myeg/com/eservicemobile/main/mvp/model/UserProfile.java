/*
 * Holds one user's profile, filled by Gson from the JSON keys named in each @SerializedName and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. The two enums travel as their constant names and the two booleans as single bytes. The
 * no-argument constructor fills every string with an empty string and both enums with UNKNOWN but
 * leaves mAddress null, while the long constructor builds one Address from separate parts.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserProfile implements Parcelable
{
    @SerializedName("id") private int mId;
    @SerializedName("username") private String mUsername;
    @SerializedName("email") private String mEmail;
    /**
     * The defaults on these fields apply whenever an instance is made through a constructor, so a
     * Gson result keeps them for any key missing from the JSON.
     */
    @SerializedName("maiden") private String mMotherMaiden = "";

    @SerializedName("firstname") private String mFirstName;
    @SerializedName("lastname") private String mLastName;
    @SerializedName("gender") private Gender mGender = Gender.UNKNOWN;
    @SerializedName("nric") private String mNric = "";
    @SerializedName("passportno") private String mPassport = "";
    @SerializedName("dob") private String mDateOfBirth = "";

    /**
     * Gson matches keys case-sensitively, so this field is filled only from a key spelled exactly
     * "Address" with a capital A, unlike the lowercase keys around it.
     */
    @SerializedName("Address") private Address mAddress;
    @SerializedName("phoneno") private String mContactHome = "";
    @SerializedName("mobileno") private String mContactMobile = "";
    @SerializedName("faxno") private String mContactOffice = "";

    @SerializedName("maritalstatus") private MaritalStatus mMaritalStatus = MaritalStatus.UNKNOWN;
    @SerializedName("occupation") private String mOccupation = "";
    @SerializedName("industry") private String mIndustry = "";

    @SerializedName("securityquestion") private String mSecurityQuestion = "";
    @SerializedName("securityanswer") private String mSecurityAnswer = "";

    @SerializedName("isAllowEdit") private boolean mIsAllowEdit = false;

    @SerializedName("isAllowPsEdit") private boolean mIsAllowPsEdit = false;

    /**
     * Android uses this to rebuild objects from a Parcel, so it must stay public, static and named
     * CREATOR. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    //default constructor
    public UserProfile() {
        // mAddress is not set here, so getmAddress returns null until setAddress is called.
        this.mId = 0;
        this.mUsername = "";
        this.mEmail = "";
        this.mMotherMaiden = "";

        this.mFirstName = "";
        this.mLastName = "";
        this.mGender = Gender.UNKNOWN;
        this.mNric = "";
        this.mPassport = "";
        this.mDateOfBirth = "";

        this.mContactHome = "";
        this.mContactMobile = "";
        this.mContactOffice = "";

        this.mMaritalStatus = MaritalStatus.UNKNOWN;
        this.mOccupation = "";
        this.mIndustry = "";

        this.mSecurityQuestion = "";
        this.mSecurityAnswer = "";

        this.mIsAllowEdit = false;
        this.mIsAllowPsEdit = false;
    }
    //constructor
    public UserProfile(int id, String username, String email, String motherMaiden,
            String firstName, String lastName, Gender gender,
            String nric, String passport, String dob, String address1,
            String address2, String address3, String postCode, String city,
            String stateName, String countryName, String homePhone, String mobile,
            String officePhone, MaritalStatus maritalStatus, String occupation,
            String industry, String securityQuestion, String securityAnswer, boolean IsAllowEdit, boolean IsAllowPsEdit) {

        // Arguments are stored as given without null checks. gender and maritalStatus must be
        // non-null if the object will be parcelled, since writeToParcel calls name() on them. The
        // address parts are wrapped in a new Address below, with null as its sixth argument.
        this.mId = id;
        this.mUsername = username;
        this.mEmail = email;
        this.mMotherMaiden = motherMaiden;

        this.mFirstName = firstName;
        this.mLastName = lastName;
        this.mGender = gender;
        this.mNric = nric;
        this.mPassport = passport;
        this.mDateOfBirth = dob;

        this.mContactHome = homePhone;
        this.mContactMobile = mobile;
        this.mContactOffice = officePhone;

        this.mMaritalStatus = maritalStatus;
        this.mOccupation = occupation;
        this.mIndustry = industry;

        //set address
        setAddress(new Address(address1, address2, address3, postCode, city, null, stateName, countryName));

        this.mSecurityQuestion = securityQuestion;
        this.mSecurityAnswer = securityAnswer;

        this.mIsAllowEdit = IsAllowEdit;
        this.mIsAllowPsEdit = IsAllowPsEdit;
    }

    protected UserProfile(Parcel in) {

        // Every value assigned here is replaced by the reads that follow.
        this.mMaritalStatus = MaritalStatus.UNKNOWN;
        this.mOccupation = "";
        this.mIndustry = "";

        this.mSecurityQuestion = "";
        this.mSecurityAnswer = "";

        this.mIsAllowEdit = false;
        this.mIsAllowPsEdit = false;

        // These reads must follow exactly the order and types used in writeToParcel. A field added
        // or moved on one side but not the other shifts every later read onto the wrong data.
        this.mId = in.readInt();
        this.mUsername = in.readString();
        this.mEmail = in.readString();
        this.mMotherMaiden = in.readString();
        this.mFirstName = in.readString();
        this.mLastName = in.readString();
        // valueOf needs the exact constant name written by name() in writeToParcel. It throws
        // IllegalArgumentException for any other string and NullPointerException for null.
        this.mGender = Gender.valueOf(in.readString());
        this.mNric = in.readString();
        this.mPassport = in.readString();
        this.mDateOfBirth = in.readString();

        // The Address class loader lets the Parcel rebuild the nested Address. A null written by
        // writeParcelable reads back as null here.
        this.mAddress = in.readParcelable(Address.class.getClassLoader());
        this.mContactHome = in.readString();
        this.mContactMobile = in.readString();
        this.mContactOffice = in.readString();

        this.mMaritalStatus = MaritalStatus.valueOf(in.readString());
        this.mOccupation = in.readString();
        this.mIndustry = in.readString();

        this.mSecurityQuestion = in.readString();
        this.mSecurityAnswer = in.readString();

        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        this.mIsAllowEdit = in.readByte() != 0;
        this.mIsAllowPsEdit = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each write here pairs with the read at the same position in the Parcel constructor, so
        // the two sequences must be changed together.
        dest.writeInt(this.mId);
        dest.writeString(this.mUsername);
        dest.writeString(this.mEmail);
        dest.writeString(this.mMotherMaiden);
        dest.writeString(this.mFirstName);
        dest.writeString(this.mLastName);
        // Throws NullPointerException if mGender is null, and the same holds for mMaritalStatus
        // below.
        dest.writeString(this.mGender.name());
        dest.writeString(this.mNric);
        dest.writeString(this.mPassport);
        dest.writeString(this.mDateOfBirth);

        // flags are passed through unchanged to the nested Address.
        dest.writeParcelable(this.mAddress, flags);

        dest.writeString(this.mContactHome);
        dest.writeString(this.mContactMobile);
        dest.writeString(this.mContactOffice);

        dest.writeString(this.mMaritalStatus.name());
        dest.writeString(this.mOccupation);
        dest.writeString(this.mIndustry);

        dest.writeString(this.mSecurityQuestion);
        dest.writeString(this.mSecurityAnswer);

        // Each boolean is written as byte 1 or 0 because this sequence writes no booleans
        // directly.
        dest.writeByte((byte) (this.mIsAllowEdit ? 1 : 0));
        dest.writeByte((byte) (this.mIsAllowPsEdit ? 1 : 0));
    }

    //get methods
    public int getId() { return this.mId; }
    public String getUsername() { return this.mUsername; }
    public String getEmail() { return this.mEmail; }
    public String getMotherMaiden() { return this.mMotherMaiden; }
    public String getFirstName() { return this.mFirstName; }
    public String getLastName() { return this.mLastName; }
    public Gender getGender() { return this.mGender; }
    public String getNric() { return this.mNric; }
    public String getPassport() { return this.mPassport; }
    public String getDateOfBirth() { return this.mDateOfBirth; }

    public String getContactHome() { return this.mContactHome; }
    public String getContactMobile() { return this.mContactMobile; }
    public String getContactOffice() { return this.mContactOffice; }

    public MaritalStatus getMaritalStatus() { return this.mMaritalStatus; }
    public String getOccupation() { return this.mOccupation; }
    public String getIndustry() { return this.mIndustry; }

    /**
     * Returns null for a profile made with the no-argument constructor unless setAddress has been
     * called.
     */
    public Address getmAddress() { return this.mAddress; }
    public String getSecurityQuestion() { return this.mSecurityQuestion; }
    public String getSecurityAnswer() { return this.mSecurityAnswer; }

    public boolean getIsAllowEdit() { return this.mIsAllowEdit; }
    public boolean getIsAllowPsEdit() { return this.mIsAllowPsEdit; }

    //set methods
    public void setEmail(String email) { this.mEmail = email; }
    public void setMotherMaiden(String motherMaiden) { this.mMotherMaiden = motherMaiden; }
    public void setFirstName(String firstName) { this.mFirstName = firstName; }
    public void setLastName(String lastName) { this.mLastName = lastName; }
    public void setGender(Gender gender) { this.mGender = gender; }
    public void setNric(String nric) { this.mNric = nric; }
    public void setPassport(String passport) { this.mPassport = passport; }
    public void setDateOfBirth(String dob) { this.mDateOfBirth = dob; }

    public void setContactHome(String contactHome) { this.mContactHome = contactHome; }
    public void setContactMobile(String contactMobile) { this.mContactMobile = contactMobile; }
    public void setContactOffice(String contactOffice) { this.mContactOffice = contactOffice; }

    public void setMaritalStatus(MaritalStatus maritalStatus) { this.mMaritalStatus = maritalStatus; }
    public void setOccupation(String occupation) { this.mOccupation = occupation; }
    public void setIndustry(String industry) { this.mIndustry = industry; }

    public void setAddress(Address address) { this.mAddress = address; }

    public void setSecurityQuestion(String securityQuestion) { this.mSecurityQuestion = securityQuestion; }
    public void setSecurityAnswer(String securityAnswer) { this.mSecurityAnswer = securityAnswer; }

    public void setIsAllowEdit(boolean allowEdit) { this.mIsAllowEdit = allowEdit; }
    public void setIsAllowPsEdit(boolean allowPsEdit) { this.mIsAllowPsEdit = allowPsEdit; }

    /**
     * Always joins the two names with one space, even when one is empty. For example, first name
     * "Jo" and last name "" give "Jo " with a trailing space. A null name appears as the text
     * "null".
     */
    public String getDisplayName() {
        return getFirstName() + " " + getLastName();
    }

}
