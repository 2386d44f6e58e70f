// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public VTBApplication() {
        instance = this;
    }

    public static VTBApplication getInstance() {
        return instance;
    }

    public void onPrivacyAgreed() {
    }

    public void onPrivacyDenied() {
        for (Activity a : BaseActivity.OPEN) a.finish();
    }
}
