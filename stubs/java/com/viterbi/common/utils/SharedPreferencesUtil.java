// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    public static boolean isAgreePrivacy(Context c) {
        return c.getSharedPreferences("vtb", 0).getBoolean("agree_privacy", false);
    }

    public static void setAgreePrivacy(Context c, boolean agree) {
        c.getSharedPreferences("vtb", 0).edit().putBoolean("agree_privacy", agree).apply();
    }
}
