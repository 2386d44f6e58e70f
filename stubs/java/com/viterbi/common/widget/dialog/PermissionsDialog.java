// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    private final LinearLayout root;

    public PermissionsDialog(Activity activity, PermissionsListener l) {
        super(activity);
        setCancelable(false);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView msg = new TextView(activity);
        msg.setText("请阅读并同意《隐私政策》和《用户协议》后使用本应用");
        root.addView(msg);
        add(android.R.id.text1, "隐私政策", l::onPrivacyClick);
        add(android.R.id.text2, "用户协议", l::onAgreementClick);
        add(android.R.id.button2, "不同意", () -> { dismiss(); l.onDisagree(); });
        add(android.R.id.button1, "同意", () -> { dismiss(); l.onAgree(); });
        setContentView(root);
    }

    private void add(int id, String text, Runnable r) {
        Button b = new Button(getContext());
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(v -> r.run());
        root.addView(b);
    }

    public interface PermissionsListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onDisagree();

        void onAgree();
    }
}
