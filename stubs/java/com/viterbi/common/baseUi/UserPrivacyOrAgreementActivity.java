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
        setTheme(android.R.style.Theme_Material_Light);
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        Intent i = getIntent();
        boolean privacy = Type.privacy.name().equals(i.getStringExtra("type"));
        TextView tv = new TextView(this);
        setTitle(privacy ? "隐私政策" : "用户协议");
        tv.setPadding(32, 32, 32, 32);
        tv.setText(i.getStringExtra("replayAppName") + "\n"
                + i.getStringExtra("replayCompanyName") + "\n" + i.getStringExtra(privacy ? "app_privacy" : "app_terms"));
        setContentView(tv);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }
}
