// Stand-in for the Xiaomi GetApps install-referrer client, which no registry serves here. The
// AppsFlyer SDK links against it; off a Xiaomi device there is no GetApps store to answer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
