// Stand-in for the maker's library (com.viterbi), written from the app's calls: the permission helper.
package com.viterbi.common.lu4e28Li1LL;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

public class Lil {
    /** Calls back true when every permission is granted; else asks in a dialog and hands on the user's answer. */
    public static void iI丨LLL1(Activity activity, boolean b1, boolean b2, String title, String msg, boolean b3,
                                String prompt, Iu4e28L callback, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(activity).setTitle(title).setMessage(msg + "\n" + prompt)
                        .setPositiveButton("确定", (d, w) -> request((ComponentActivity) activity, callback, permissions))
                        .setNegativeButton("取消", (d, w) -> callback.IL1Iii(false))
                        .show();
                return;
            }
        }
        callback.IL1Iii(true);
    }

    /** Requests the permissions; the callback gets true only when every one was granted. */
    private static void request(ComponentActivity activity, Iu4e28L callback, String[] permissions) {
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("Lil.permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    callback.IL1Iii(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get().launch(permissions);
    }

    public interface Iu4e28L {
        void IL1Iii(boolean granted);
    }
}
