/*
 * Turns the error body of a failed Retrofit response into an APIError, using the Retrofit
 * instance's own converter for that type. If reading fails, it returns an empty APIError.
 */
package mf.myeg.com.eservicemobile.rest;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorUtils {

    public static APIError parseError(Response<?> response, Retrofit retrofit) {
        Converter<ResponseBody, APIError> converter =
                retrofit.responseBodyConverter(APIError.class,  new Annotation[0]);

        APIError error;

        try {
            // errorBody holds the body of a non-successful response. Only an IOException is caught
            // here, so other conversion failures propagate to the caller.
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new APIError();
        }

        return error;
    }
}
