// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.log;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
