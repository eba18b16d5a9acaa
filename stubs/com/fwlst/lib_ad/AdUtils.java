// Stand-in for the AdUtils of the com.fwlst.lib_ad library, which no registry here serves: only
// what this app calls. No ad service is rebuilt: it shows no ad and leaves each container empty.
package com.fwlst.lib_ad;

import android.content.Context;
import android.view.ViewGroup;

public class AdUtils {
    private static AdUtils sInstance;

    private AdUtils() {
    }

    public static synchronized AdUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AdUtils();
        }
        return sInstance;
    }

    public void loadBannerAd(Context context, ViewGroup container) {
        // No ad is shown; the container stays as the layout left it.
    }

    public void loadInformationFlowAd(Context context, ViewGroup container) {
        // No ad is shown; the container stays as the layout left it.
    }

    public void destroyBannerAd() {
        // Nothing was loaded, so there is nothing to release.
    }

    public void destroyInformationFlowAd() {
        // Nothing was loaded, so there is nothing to release.
    }
}
