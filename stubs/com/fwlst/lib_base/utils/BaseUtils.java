// Stand-in for the BaseUtils of the com.fwlst.lib_base library, which no registry here serves:
// only what this app calls.
package com.fwlst.lib_base.utils;

import android.app.Activity;
import android.view.WindowManager;

public class BaseUtils {

    private BaseUtils() {
    }

    /**
     * Makes the activity's status bar translucent, so the content is drawn beneath it.
     */
    @SuppressWarnings("deprecation")
    public static void setStatusBarLucency(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
