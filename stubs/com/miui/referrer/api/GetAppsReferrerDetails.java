// Stand-in for the Xiaomi GetApps install-referrer client (see GetAppsReferrerStateListener).
package com.miui.referrer.api;

/**
 * Every getter returns a fixed empty string or zero, where the real client returns the referrer
 * data the store reports.
 */
public final class GetAppsReferrerDetails {
    public String getInstallReferrer() {
        return "";
    }

    public String getInstallVersion() {
        return "";
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0;
    }
}
