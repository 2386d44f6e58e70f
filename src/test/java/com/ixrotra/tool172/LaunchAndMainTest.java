/*
 * Tests the launcher's consent dialog and the main screen's navigation and mine page. page()
 * checks an intent to UserPrivacyOrAgreementActivity: privacy and agreement pages differ in the
 * "type" value, the URL extra's key and value, and only privacy carries the channel. agreed()
 * stores consent before launching, so the launcher skips the dialog and starts MainActivity, which
 * next() then opens. mine() switches to the mine page and waits for its switch to exist.
 */
package com.ixrotra.tool172;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.tool172.common.App;
import com.ixrotra.tool172.ui.mime.launcher.LauncherActivity;
import com.ixrotra.tool172.ui.mime.main.MainActivity;
import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LaunchAndMainTest extends AppTestBase {
    /**
     * privacy selects "privacy", the "app_privacy" key and App.privacyUrl plus the channel check;
     * otherwise "agreement", "app_terms" and App.termsUrl. The company name is passed in because
     * the dialog and the mine page use different ones.
     */
    private static void page(Intent i, boolean privacy, String company) {
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(privacy ? "privacy" : "agreement", i.getStringExtra("type"));
        assertEquals(company, i.getStringExtra("replayCompanyName"));
        assertEquals("千金", i.getStringExtra("replayAppName"));
        assertEquals(privacy ? App.privacyUrl : App.termsUrl, i.getStringExtra(privacy ? "app_privacy" : "app_terms"));
        if (privacy) assertEquals(App.channel, i.getStringExtra("channelType"));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * The flag must be stored before launch, since the launcher decides on creation whether to
     * show the dialog.
     */
    private static Activity agreed() {
        SharedPreferencesUtil.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        return launch(LauncherActivity.class, null);
    }

    /**
     * st_gxh exists only after the mine page's fragment has created its view, so the wait comes
     * before the lookup.
     */
    private static Switch mine(Activity main) {
        click(main, R.id.rb_my);
        assertTrue(waitUntil(() -> main.findViewById(R.id.st_gxh) != null));
        return main.findViewById(R.id.st_gxh);
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() throws Exception {
        Activity launcher = launch(LauncherActivity.class, null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // text1 and text2 in the dialog open the privacy and agreement pages; each started() call
        // takes the next started intent from the queue, so each check sees the intent from the
        // latest click.
        d.findViewById(android.R.id.text1).performClick();
        page(started(launcher), true, "示例软件工作室");
        d.findViewById(android.R.id.text2).performClick();
        page(started(launcher), false, "示例软件工作室");
        // button1 agrees: consent is stored, MainActivity is started and the launcher finishes.
        d.findViewById(android.R.id.button1).performClick();
        assertTrue(SharedPreferencesUtil.isAgreePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), started(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void disagreeStoresNothingAndStoredConsentSkipsDialog() {
        Activity launcher = launch(LauncherActivity.class, null);
        // button2 declines: nothing is stored and nothing is started, so a fresh launch shows the
        // dialog again.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertFalse(SharedPreferencesUtil.isAgreePrivacy(launcher));
        assertNull(started(launcher));
        launch(LauncherActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clearing the recorded dialogs makes the null check at the next launch prove that the
        // stored consent suppressed the dialog.
        ShadowDialog.reset();
        launcher = agreed();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void bubbleBarSwitchesPages() throws Exception {
        Activity main = next(agreed());
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] ids = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Visiting pages out of order (3, 1, 2, 0) makes each click move the pager, and only the
        // clicked button may be selected afterwards.
        for (int p : new int[] {3, 1, 2, 0}) {
            click(main, ids[p]);
            assertEquals(p, pager.getCurrentItem());
            for (int i = 0; i < 4; i++) assertEquals(i == p, main.findViewById(ids[i]).isSelected());
        }
    }

    @Test
    public void minePageSwitchAndRows() throws Exception {
        Activity launcher = agreed();
        // Recommendations are turned off before MainActivity opens, so the switch must start
        // unchecked.
        AdManager.getInstance().setRecommendEnabled(launcher, false);
        Activity main = next(launcher);
        Switch st = mine(main);
        assertFalse(st.isChecked());
        st.performClick();
        assertTrue(AdManager.getInstance().isRecommendEnabled(main));
        // A new MainActivity shows the switch checked, so the setting made by the click persists
        // beyond one activity.
        assertTrue(mine(launch(MainActivity.class, null)).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        click(main, R.id.ll_mine_message);
        assertEquals(FeedbackActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.ll_mine_about_us);
        assertEquals(AboutActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.ll_mine_yinsi);
        page(started(main), true, "Example Co.");
        click(main, R.id.ll_mine_tiaokuan);
        page(started(main), false, "Example Co.");
    }
}
