// Stand-in for the AllowPermissionUseCase of the com.fwlst.lib_base library, which no registry
// here serves: only what this app calls.
package com.fwlst.lib_base.utils.permissionUtilXX;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs onGranted when every permission is already granted; otherwise asks the system for the
 * missing ones and runs nothing (the caller's action waits for the user's next try). It grants
 * nothing itself, and shows no explanation dialog: title and message are not displayed.
 */
public class AllowPermissionUseCase {
    private static final int REQUEST_CODE = 1001;

    private AllowPermissionUseCase() {
    }

    public static void requestWithPreviewDialogMulti(FragmentActivity activity,
            List<String> permissions, String title, String message, Function0<Unit> onGranted) {
        String[] missing = missingPermissions(activity, permissions);
        if (missing.length == 0) {
            onGranted.invoke();
        } else {
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        }
    }

    @SuppressWarnings("deprecation")
    public static void requestWithPreviewDialogMulti(Fragment fragment, List<String> permissions,
            String title, String message, Function0<Unit> onGranted) {
        String[] missing = missingPermissions(fragment.requireContext(), permissions);
        if (missing.length == 0) {
            onGranted.invoke();
        } else {
            fragment.requestPermissions(missing, REQUEST_CODE);
        }
    }

    private static String[] missingPermissions(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
