// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum Type { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        boolean privacy = Type.privacy.name().equals(i.getStringExtra("type"));
        TextView tv = new TextView(this);
        tv.setText((privacy ? "隐私政策" : "用户协议") + "\n" + i.getStringExtra("replayAppName") + "\n"
                + i.getStringExtra("replayCompanyName") + "\n" + i.getStringExtra(privacy ? "app_privacy" : "app_terms"));
        setContentView(tv);
    }
}
