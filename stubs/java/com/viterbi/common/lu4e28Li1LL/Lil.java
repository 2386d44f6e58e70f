// Stand-in for the maker's library (com.viterbi), written from the app's calls: the permission helper.
package com.viterbi.common.lu4e28Li1LL;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Lil {
    public static void iI丨LLL1(Activity activity, boolean b1, boolean b2, String title, String msg, boolean b3,
                                String prompt, Iu4e28L callback, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
                callback.IL1Iii(false);
                return;
            }
        }
        callback.IL1Iii(true);
    }

    public interface Iu4e28L {
        void IL1Iii(boolean granted);
    }
}
