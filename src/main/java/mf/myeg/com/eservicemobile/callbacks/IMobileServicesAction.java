package mf.myeg.com.eservicemobile.callbacks;

import java.util.HashMap;

public interface IMobileServicesAction {
    /**
     * Handle the data on ready
     * @param data
     */
    void onResult(HashMap data);

    /**
     *
     * @param enable {true} - enable Zakat
     */
    void onZakatEnable(boolean enable);

    /**
     * {true} - need update the app
     * @param update
     */
    void onAppNeedUpdate(boolean update);
}
