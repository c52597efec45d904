/*
 * Retrofit endpoint that fetches the maintenance status as a single RxJava response.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;

import retrofit2.http.GET;

/**
 * Maintenance Service
 */

public interface MaintenanceService {

    @GET("maintenance-service")
    Single<Maintenance> getMaintenanceService();

}
