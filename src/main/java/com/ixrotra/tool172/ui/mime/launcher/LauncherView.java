/*
 * View contract for the launch screen; toMain starts the ad setup that leads to the main screen.
 */
package com.ixrotra.tool172.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
