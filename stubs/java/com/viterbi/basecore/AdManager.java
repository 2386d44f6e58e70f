// Stand-in for the maker's ad library (com.viterbi.basecore), written from the app's calls: shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onInitFinished();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public void attach(Activity activity) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType type) {
    }

    public boolean isRecommendEnabled(Activity activity) {
        return activity.getSharedPreferences("vtb", 0).getBoolean("recommend", true);
    }

    public void setRecommendEnabled(Activity activity, boolean enabled) {
        activity.getSharedPreferences("vtb", 0).edit().putBoolean("recommend", enabled).apply();
    }

    public interface InitCallback {
        void onInitFinished();
    }

    public interface SplashCallback {
        void onFinish();
    }
}
