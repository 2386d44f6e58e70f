// Stand-in for the maker's ad library (com.viterbi.basecore), written from the app's calls: shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreHelper {
    private static final CoreHelper INSTANCE = new CoreHelper();

    public static CoreHelper getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }
}
