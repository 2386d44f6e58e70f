/*
 * Shows one ArticleEntity passed in the "data" extra. Its title goes into the included header, and
 * the whole entity is handed to ArticleAdapter, which fills a vertical RecyclerView. CoreHelper is
 * also given the container view and this activity.
 */
package com.ixrotra.tool172.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.CoreHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool172.adapter.ArticleAdapter;
import com.ixrotra.tool172.databinding.ActivityArticleShowBinding;
import com.ixrotra.tool172.entitys.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleShowActivity extends BaseActivity<ActivityArticleShowBinding, BasePresenter> {
    private List<ArticleEntity> listAda = new ArrayList<>();
    private ArticleEntity data;
    private Bundle bundle;
    ArticleAdapter adapter;
    private String text = "";

    /**
     * The entity is read back with getSerializable, so it travels as a Serializable extra under
     * the key "data".
     */
    public static void start(Context context, ArticleEntity data) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Expects the extras written by start; the "data" entry must hold an ArticleEntity for the
        // cast and getTitle to work.
        bundle = getIntent().getExtras();
        data = (ArticleEntity) bundle.getSerializable("data");
        binding.includeArticleShow.setTitleStr(data.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvArticleShow.setLayoutManager(layoutManager);
        // The adapter receives the single entity rather than a list, so every row it shows comes
        // from this one article.
        adapter = new ArticleAdapter(data);
        binding.rvArticleShow.setAdapter(adapter);

        CoreHelper.getInstance().showInContainer(this, binding.container);
        CoreHelper.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The header's back arrow closes the screen.
            case R.id.iv_title_back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }
}
