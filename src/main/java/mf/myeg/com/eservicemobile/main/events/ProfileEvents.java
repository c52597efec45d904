/*
 * Holds small event types for the profile screens: two empty marker events, and ErrorEvent, which
 * carries an integer error code plus either a string resource id or a custom message. The ERROR_*
 * constants are the codes it expects.
 */
package mf.myeg.com.eservicemobile.main.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProfileEvents {

    public static class FieldChangedEvent {}

    /**
     * Either field may go unset: mResId stays 0 and customErrorMessage stays null unless given, so
     * readers must check which one applies.
     */
    public static class ErrorEvent {
        String customErrorMessage;
        int mErrorType;
        int mResId;

        /**
         * With this constructor the resource id stays 0 until setErrorMessage is called.
         */
        public ErrorEvent(int errorType) {
            mErrorType = errorType;
        }

        public ErrorEvent(int errorType, int resId) {
            mErrorType = errorType;
            mResId = resId;
        }

        public void setErrorMessage(int resId){
            this.mResId = resId;
        }

        public void setCustomErrorMessage(String customErrorMessage) {
            this.customErrorMessage = customErrorMessage;
        }

        public int getErrorType(){
            return mErrorType;
        }

        public int getErrorStringResId(){
            return mResId;
        }

        public String getCustomErrorMessage(){
            return customErrorMessage;
        }
    }

    /**
     * The annotation has no members and source-only retention, so it is not kept past compilation
     * and adds no checks by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType{}
    /**
     * Codes for ErrorEvent's errorType; ERROR_NONE is 0 and means no error.
     */
    public static final int ERROR_NONE            = 0;
    public static final int ERROR_USERNAME        = 1;
    public static final int ERROR_EMAIL           = 2;
    public static final int ERROR_CONTACT_MOBILE  = 3;
    public static final int ERROR_NRIC_LENGTH     = 4;

    public static class SuccessGetProfileEvent {}
}
