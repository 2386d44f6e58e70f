/*
 * Presenter contract for the launch screen, called once the user has given consent.
 */
package com.ixrotra.tool172.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void onPermissionsGranted();
}
