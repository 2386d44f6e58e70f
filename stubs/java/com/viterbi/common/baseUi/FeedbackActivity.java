// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new EditText(this));
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            Toast.makeText(this, "感谢反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
        root.addView(send);
        setContentView(root);
    }
}
