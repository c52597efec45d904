/*
 * Constructs three Retrofit instances that share one base URL, one Gson with custom type adapters
 * and one OkHttp setup; they differ only in token handling. The constructor does all the work, so
 * each wrapper stays fixed to the token and flags it was built with. The create methods only pick
 * an instance, or an offline implementation when the flag is set. Waqf and compare services have
 * no offline variant and always use the plain instance.
 */
package mf.myeg.com.eservicemobile.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryOfficerModel;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.main.mvp.model.Address;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.IdType;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.rest.offline.BinInfoServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.DeliveryStatusServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.JpjServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.MainServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.MaintenanceServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.PdrmServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.PgwDirectServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.PgwServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.PostcodeServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.SendMailServiceOffline;
import mf.myeg.com.eservicemobile.rest.offline.ZakatServiceOffline;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the REST services. Every service uses the server URL the app saved
 * ({@link EServiceMobileApplication#getURL()}). Requests carry the given token as a Bearer header.
 * With {@code withAuth} the delivery (API gateway) client refreshes its token through
 * {@link TokenResponseInterceptor}/{@link TokenAuthenticator}, and the JPJ/PDRM client through
 * {@link MainTokenAuthenticator}. With {@code offline} the rest.offline dummies are returned instead.
 */
public class RetrofitWrapper {

    /**
     * One limit in seconds, shared by connect, read and write, so each phase may wait up to 60
     * seconds before the call fails.
     */
    private static final long TIMEOUT_SECONDS = 60;

    private final boolean offline;
    private final Retrofit retrofit;
    private final Retrofit deliveryRetrofit;
    private final Retrofit jpjRetrofit;

    public RetrofitWrapper(Context context, String token, boolean withAuth, boolean offline) {
        this.offline = offline;
        // Casts the application context; a Context whose application is not
        // EServiceMobileApplication throws ClassCastException here.
        String baseUrl = ((EServiceMobileApplication) context.getApplicationContext()).getURL();

        // One Gson shared by all three instances, so every service parses the model types below
        // through the same custom adapters.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Address.class, new AddressTypeAdapter())
                .registerTypeAdapter(AuthUser.class, new AuthUserTypeAdapter())
                .registerTypeAdapter(DeliveryOfficerModel.class, new DeliveryListTypeAdapter())
                .registerTypeAdapter(Gender.class, new GenderTypeAdapter())
                .registerTypeAdapter(IdType.class, new IdTypeAdapter())
                .registerTypeAdapter(MaritalStatus.class, new MaritalStatusTypeAdapter())
                .registerTypeAdapter(SummonList.class, new PDRMSummonListTypeAdapter())
                .registerTypeAdapter(Mainvect.class, new SummonListTypeAdapter())
                .create();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Adds the Bearer header only when a token was given and the request has no
                    // Authorization yet. Calls that set their own header, such as the delivery
                    // token requests, keep it, and a null or empty token adds nothing.
                    Request request = chain.request();
                    if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Without withAuth, all three instances share this one client, so only the plain Bearer
        // header applies everywhere.
        OkHttpClient deliveryClient = client;
        OkHttpClient jpjClient = client;
        if (withAuth) {
            // newBuilder copies the timeouts and the Bearer interceptor, so the response
            // interceptor runs after it in the chain. OkHttp calls the authenticator on a 401
            // answer to retry with new credentials.
            deliveryClient = client.newBuilder()
                    .addInterceptor(new TokenResponseInterceptor(context))
                    .authenticator(new TokenAuthenticator(context))
                    .build();
            // This client gets an authenticator only, with no response interceptor.
            jpjClient = client.newBuilder()
                    .authenticator(new MainTokenAuthenticator(context))
                    .build();
        }

        // All three instances use the same base URL and differ only in their client.
        retrofit = build(baseUrl, client, gson);
        deliveryRetrofit = build(baseUrl, deliveryClient, gson);
        jpjRetrofit = build(baseUrl, jpjClient, gson);
    }

    /**
     * Scalars is added before Gson, so String and primitive bodies are handled as plain text and
     * only other types go through JSON. In the reverse order, Gson would also take strings,
     * because Retrofit uses the first converter that accepts a type.
     */
    private static Retrofit build(String baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The plain instance, whose client has no token refresh.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    public MainService createMainService() {
        return offline ? new MainServiceOffline() : retrofit.create(MainService.class);
    }

    public ZakatService createZakatService() {
        return offline ? new ZakatServiceOffline() : retrofit.create(ZakatService.class);
    }

    /**
     * No offline check: with offline set, this still returns a live service on the plain client.
     */
    public WaqfService createWaqfService() {
        return retrofit.create(WaqfService.class);
    }

    public JPJService createJpjService() {
        return offline ? new JpjServiceOffline() : jpjRetrofit.create(JPJService.class);
    }

    /**
     * PDRM shares the JPJ client and its authenticator.
     */
    public PDRMService createPDRMService() {
        return offline ? new PdrmServiceOffline() : jpjRetrofit.create(PDRMService.class);
    }

    /**
     * Only this service goes through the client with the response interceptor.
     */
    public DeliveryStatusService createDeliveryService() {
        return offline ? new DeliveryStatusServiceOffline() : deliveryRetrofit.create(DeliveryStatusService.class);
    }

    public MaintenanceService createMaintenanceService() {
        return offline ? new MaintenanceServiceOffline() : retrofit.create(MaintenanceService.class);
    }

    public PostcodeService createPostcodeService() {
        return offline ? new PostcodeServiceOffline() : retrofit.create(PostcodeService.class);
    }

    public SendMailService createSendMailService() {
        return offline ? new SendMailServiceOffline() : retrofit.create(SendMailService.class);
    }

    public PgwService createPgwService() {
        return offline ? new PgwServiceOffline() : retrofit.create(PgwService.class);
    }

    public PgwDirectService createPgwDirectService() {
        return offline ? new PgwDirectServiceOffline() : retrofit.create(PgwDirectService.class);
    }

    public BinInfoService createBinInfoService() {
        return offline ? new BinInfoServiceOffline() : retrofit.create(BinInfoService.class);
    }

    /**
     * Like the waqf service, this has no offline variant.
     */
    public CompareService createCompareService() {
        return retrofit.create(CompareService.class);
    }
}
