/*
 * Builds the personal-center tab: a switch that turns personalised recommendations on or off
 * through AdManager, plus rows that open feedback, about, privacy policy and terms screens.
 * initView sets the switch from AdManager's stored flag and hides the privacy-settings row.
 * bindEvent sends every bound click to onClickCallback, which chooses a screen by view id.
 * onResume reports the mine page to AdManager.
 */
package com.ixrotra.tool172.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.dialog.PrivacySettingDialog;
import com.ixrotra.tool172.common.App;
import com.ixrotra.tool172.databinding.FraMainMyBinding;

/**
 * 个人中心
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter>{

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
      // The flag is read and applied before the listener is attached. Because of that order,
      // setChecked does not fire a write straight back to AdManager.
      boolean isRecom =  AdManager.getInstance().isRecommendEnabled(getActivity());
      binding.stGxh.setChecked(isRecom);
      binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
              // Each toggle writes the new state through at once. No separate save step exists.
              AdManager.getInstance().setRecommendEnabled(getActivity(),b);
          }
      });
      // With the row GONE it can't be tapped, so the ll_yinsi_setting case below is not reached
      // from the screen.
      binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // One Intent variable serves both document cases. Each case assigns it before use.
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_mine_message: // 意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_yinsi_setting: // 隐私设置
                new PrivacySettingDialog(getActivity()).show();
                break;
            case R.id.ll_mine_about_us: // 关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi: // 隐私政策
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class); // 隐私
                // The enum constant's name string tells the shared activity which document to
                // show.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u5343\u91d1");
                // Only the privacy case sends the channel and the privacy URL. The terms case
                // sends the terms URL instead.
                intent.putExtra("channelType",App.channel);
                intent.putExtra("app_privacy",App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan: // 条款
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class); // 协议
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co."); // 甲方
                intent.putExtra("replayAppName", "\u5343\u91d1");
                intent.putExtra("app_terms",App.termsUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including when the user returns from one of the screens opened
        // above.
        AdManager.getInstance().onPageResume(getActivity(),PageType.PAGE_MINE);
    }
}
