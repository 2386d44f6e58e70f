/*
 * Shows one clothing style: start() puts the StyleEntity under "data", and initView reads it back,
 * uses its title for the header and builds a StyleAdapter from that single entity for the list.
 * The back button closes the screen.
 */
package com.ixrotra.tool172.ui.mime.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.CoreHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool172.adapter.StyleAdapter;
import com.ixrotra.tool172.databinding.ActivityStyleShowBinding;
import com.ixrotra.tool172.entitys.StyleEntity;

import java.util.ArrayList;
import java.util.List;

public class StyleShowActivity extends BaseActivity<ActivityStyleShowBinding, BasePresenter> {

    private Bundle bundle;
    private List<StyleEntity> listAda=new ArrayList<>();
    StyleAdapter adapter;
    private StyleEntity data ;
    private String text="";
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {

bundle = getIntent().getExtras();
        // Requires the "data" extra that start() puts in the intent.
        data = (StyleEntity) bundle.getSerializable("data");

        // The header shows the style's own title.
        binding.includeStyleShow.setTitleStr(data.getTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvStyleShow.setLayoutManager(linearLayoutManager);



        // The adapter is built from the one entity rather than from a list.
        adapter = new StyleAdapter(data);
        binding.rvStyleShow.setAdapter(adapter);
        CoreHelper.getInstance().showInContainer(this, binding.container);
        CoreHelper.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Entry point used by the style list and search screens; the entity goes in as a Serializable
     * extra under "data".
     */
    public static void start(Context context,StyleEntity data) {
        Intent starter = new Intent(context, StyleShowActivity.class);
        starter.putExtra("data",data);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_style_show);


    }
}
