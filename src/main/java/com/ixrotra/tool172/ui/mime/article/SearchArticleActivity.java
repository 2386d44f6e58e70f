/*
 * Searches stored articles by keyword. When the keyboard's search action fires, the trimmed text
 * in etSearch goes to the article DAO's queryByKeyword. The results replace the contents of the
 * list that the adapter was built with, and tvWarn is shown only when nothing matched. Tapping a
 * result opens it in ArticleShowActivity. bindEvent uses articleItemAdapter, so it depends on
 * initView having created the adapter first.
 */
package com.ixrotra.tool172.ui.mime.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.adapter.ArticleItemAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.ActivitySearchArticleBinding;
import com.ixrotra.tool172.entitys.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleActivity extends WrapperBaseActivity<ActivitySearchArticleBinding, BasePresenter> {
    private List<ArticleEntity> list;
    private ArticleItemAdapter articleItemAdapter;

    /**
     * 搜索内容
     */
    private void search() {
        // Trimming means input made only of spaces counts as empty: it shows the toast and no
        // query is run.
        String etContent = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(etContent)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The DAO call is made directly on the current thread and its result is used straight
        // away.
        List<ArticleEntity> tempList = DatabaseManager.getInstance(mContext).getArticleDao().queryByKeyword(etContent);
        // The shared list is cleared first so results from an earlier search never carry over into
        // the next one.
        list.clear();
        // With no results the warning view is shown and a toast is raised; with results the
        // warning is hidden.
        if (tempList.size() > 0) {
            list.addAll(tempList);
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // Runs in both branches, passing the adapter either the refilled list or the now-empty
        // one.
        articleItemAdapter.addAllAndClear(list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        articleItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View v, int pos, ArticleEntity bean) {
                ArticleShowActivity.start(mContext, bean);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the key still runs.
                return false;
            }
        });
    }

    @Override
    public void initView() {

        binding.include3.setTitleStr("搜索");
        list = new ArrayList<>();
        binding.recyclerSearchArticle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds a spacing of 16 between result items.
        binding.recyclerSearchArticle.addItemDecoration(new ItemDecorationPading(16));
        // The same list object is given to the adapter that search later clears and refills.
        articleItemAdapter = new ArticleItemAdapter(mContext, list, R.layout.item_clothes);
        binding.recyclerSearchArticle.setAdapter(articleItemAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.iv_search_clear:
                // Clears only the input field; the results already on screen stay in place.
                binding.etSearch.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_article);
    }
}
