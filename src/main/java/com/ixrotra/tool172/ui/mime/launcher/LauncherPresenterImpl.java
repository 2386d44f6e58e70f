/*
 * Launcher presenter that, once permissions are granted, tells its view to open the main screen.
 */
package com.ixrotra.tool172.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
