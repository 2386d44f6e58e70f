/*
 * Runs the launch screen: it gates startup on the user's privacy consent, then sets up ads and
 * shows a splash ad before opening MainActivity. onCreate binds the layout, creates the presenter
 * and checks the saved consent flag. If consent was already saved, it goes straight to
 * presenter.onPermissionsGranted(). Otherwise a dialog waits for the user, and agreeing calls that
 * same method. toMain, the LauncherView callback, initializes AdManager and only then calls
 * start(). start() shows the splash ad in binding.container and opens MainActivity when the ad
 * finishes.
 */
package com.ixrotra.tool172.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.tool172.common.App;
import com.ixrotra.tool172.databinding.ActivityLauncherBinding;
import com.ixrotra.tool172.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because the already-agreed branch
        // calls it straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        // The flag is written only in onAgree, so the dialog comes back on every launch until the
        // user agrees.
        if (!SharedPreferencesUtil.isAgreePrivacy(LauncherActivity.this)){
            showPermissionsDialog();
        }else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.PermissionsListener() {
            @Override
            public void onPrivacyClick() {
                // Both links open the same document screen, and the "type" extra picks which
                // document it shows. The privacy page also gets the channel and the privacy URL,
                // while the agreement page gets the terms URL.
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "千金");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "千金");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining does not call the presenter, so startup does not move forward from
                // here.
                VTBApplication.getInstance().onPrivacyDenied();
            }

            @Override
            public void onAgree() {
                // Agreeing first tells the application, then starts the granted path and saves the
                // flag so later launches skip the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                SharedPreferencesUtil.setAgreePrivacy(mContext, true);
            }
        });

        // Showing a dialog for an activity that is already finishing has no valid window to attach
        // to, so it is skipped.
        if (!mContext.isFinishing()) dialog.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        // 广告管理器要求拦截时，消费遮罩上的触摸事件
        binding.masker.setOnTouchListener((v, event) -> {
            if (AdManager.getInstance().shouldBlockTouch()) {
                return true;
            }
            return false;
        });
    }

    private void start() {
        // When the splash ends, MainActivity is opened and finish() removes the launcher, so Back
        // does not return to it.
        AdManager.getInstance().showSplash(this,
                binding.container,
                new AdManager.SplashCallback() {
                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start() runs only after AdManager reports that setup is done, so the splash is never
        // requested before initialization.
        AdManager.getInstance().init(this, App.channel,new AdManager.InitCallback() {
            @Override
            public void onInitFinished() {
                start();
            }
        });
    }

}
