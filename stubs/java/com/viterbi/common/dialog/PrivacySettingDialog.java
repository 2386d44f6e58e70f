// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class PrivacySettingDialog extends Dialog {
    public PrivacySettingDialog(FragmentActivity activity) {
        super(activity);
        TextView tv = new TextView(activity);
        tv.setText("隐私设置");
        setContentView(tv);
    }
}
