/*
 * Searches clothing styles by keyword and lists the matches; tapping one opens StyleShowActivity
 * with that entity. initView sets up the list and adapter, and bindEvent wires the clicks and
 * sends the keyboard search action to search(). search() asks the style DAO for matches, replaces
 * the list contents and shows tvWarn with a toast when nothing is found.
 */
package com.ixrotra.tool172.ui.mime.style;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.CoreHelper;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.adapter.StyleItemAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.ActivitySearchStyleBinding;
import com.ixrotra.tool172.entitys.StyleEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchStyleActivity extends WrapperBaseActivity<ActivitySearchStyleBinding, BasePresenter> {

    private StyleItemAdapter styleItemAdapter;
    /**
     * List handed to the adapter in initView and refilled by search().
     */
    private List<StyleEntity> list;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on styleItemAdapter, which initView creates.
        styleItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<StyleEntity>() {
            @Override
            public void onItemClick(View view, int position, StyleEntity styleEntity) {
                // Passes the tapped style to StyleShowActivity, which reads it under "data".
                StyleShowActivity.start(mContext,styleEntity);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Other editor actions are ignored; false is returned so the event is not
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }


    private void search() {
        // A blank or whitespace-only keyword stops here with a toast and leaves the old results
        // shown.
        String searchKeyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        List<StyleEntity> search = DatabaseManager.getInstance(mContext).getStyleDao().queryByKeyword(searchKeyword);
        // The list is emptied before adding matches, so a miss clears earlier results.
        list.clear();
        if (search.size() > 0) {
            list.addAll(search);
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // Pushes the updated list into the adapter.
        styleItemAdapter.addAllAndClear(list);

    }


    @Override
    public void initView() {
        binding.include.setTitleStr("搜索");
        list = new ArrayList<>();
        binding.recyclerSearchStyle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerSearchStyle.addItemDecoration(new ItemDecorationPading(16));
        // Uses the same list instance that search() clears and fills.
        styleItemAdapter = new StyleItemAdapter(mContext, list, R.layout.item_style);
        binding.recyclerSearchStyle.setAdapter(styleItemAdapter);
        CoreHelper.getInstance().showInContainer(this, binding.container);

    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_search_clear:
                // Only empties the field; the listed results stay until the next search.
                binding.etSearch.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_style);
    }
}
