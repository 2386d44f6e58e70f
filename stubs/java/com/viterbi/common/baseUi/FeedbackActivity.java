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
        setTheme(android.R.style.Theme_Material_Light);
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("意见反馈");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        EditText et = new EditText(this);
        et.setHint("请输入您的意见或建议");
        root.addView(et);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            Toast.makeText(this, "感谢反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
        root.addView(send);
        setContentView(root);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }
}
