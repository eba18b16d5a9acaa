// Stand-in for the MemberUtils of the com.fwlst.lib_base library, which no registry here
// serves: only what this app calls.
package com.fwlst.lib_base.member;

import android.content.Context;
import android.widget.Toast;

/**
 * The paid-membership gate. Nobody is a member unless a test calls setMember(true); the app
 * itself never does.
 */
public class MemberUtils {
    private static boolean sMember = false;

    private MemberUtils() {
    }

    /**
     * For tests only: makes checkFuncEnableV2 treat the user as a member (true) or not (false).
     */
    public static void setMember(boolean member) {
        sMember = member;
    }

    /**
     * Runs the action for a member; otherwise runs nothing and tells the user the function needs
     * a membership. funcName names the gated function and does not change the answer.
     */
    public static void checkFuncEnableV2(Context context, String funcName, ActionInterface action) {
        if (sMember) {
            action.actionListener();
        } else {
            Toast.makeText(context, "该功能需要开通会员", Toast.LENGTH_SHORT).show();
        }
    }

    public interface ActionInterface {
        void actionListener();
    }
}
