/*
 * Holds the sign-up details and device information for an account-creation request. Values are set
 * only through the constructor, and no getter reads them back.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class AuthCreateRequest {

    private String username;
    private String password;
    private String confirmPassword;
    private String email;
    private String confirmEmail;
    private String nric;
    private String passportNo;
    private String phone;
    private String deviceid;
    private String deviceMake;
    private String deviceModel;

    private String firstName;
    private String lastName;

    public AuthCreateRequest() {
    }

    /**
     * Takes thirteen strings in field order. Swapping two adjacent arguments still compiles and
     * puts the values into the wrong fields.
     */
    public AuthCreateRequest(String username, String password, String confirmPassword, String email, String confirmEmail, String nric, String passportNo, String phone, String deviceid, String deviceMake, String deviceModel, String firstName, String lastName) {
        this.username = username;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.email = email;
        this.confirmEmail = confirmEmail;
        this.nric = nric;
        this.passportNo = passportNo;
        this.phone = phone;
        this.deviceid = deviceid;
        this.deviceMake = deviceMake;
        this.deviceModel = deviceModel;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
