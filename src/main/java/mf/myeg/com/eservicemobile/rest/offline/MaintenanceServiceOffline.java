/*
 * Implements MaintenanceService offline; its single method, getMaintenanceService, returns null
 * instead of a Single of Maintenance.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.rest.MaintenanceService;

public class MaintenanceServiceOffline implements MaintenanceService{
  @Override
  public Single<Maintenance> getMaintenanceService() {
    return null;
  }
}
