/*
 * Searches notes by keyword and lists the matches; tapping one opens it in AddNoteBookActivity for
 * editing. initView builds the list and its adapter, and bindEvent wires the title clicks, the
 * item clicks and the keyboard search action. search() queries the note DAO and refills the list
 * that the adapter was built on. When nothing matches, the tvWarn view and a toast are shown.
 */
package com.ixrotra.tool172.ui.mime.note;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.adapter.AddNoteBookAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.ActivitySearchNoteBinding;
import com.ixrotra.tool172.entitys.NoteBookEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchNoteActivity extends WrapperBaseActivity<ActivitySearchNoteBinding, BasePresenter> {

    private AddNoteBookAdapter noteBookAdapter;
    /**
     * List shared with the adapter; search() clears and refills it on every query.
     */
    private List<NoteBookEntity> list;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses noteBookAdapter, so initView must already have created it.
        noteBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<NoteBookEntity>() {
            @Override
            public void onItemClick(View view, int position, NoteBookEntity dat) {
                // Opens the tapped note in the editor through start(), which passes it under
                // "entity".
                AddNoteBookActivity.start(mContext,dat);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query. Returning false leaves the event
                // unconsumed, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }


    private void search() {
        // Blank input, after trimming, shows a toast and skips the query, so earlier results stay
        // on screen.
        String searchKeyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The DAO query runs directly inside this call.
        List<NoteBookEntity> search = DatabaseManager.getInstance(mContext).getNoteBookDao().queryByKeyword(searchKeyword);
        // Old results are dropped first, so a query with no matches empties the list instead of
        // keeping earlier hits.
        list.clear();
        if (search.size() > 0) {
            list.addAll(search);
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // Gives the refreshed list to the adapter so the screen shows it.
        noteBookAdapter.addAllAndClear(list);

    }


    @Override
    public void initView() {
        binding.include3.setTitleStr("搜索");
        list = new ArrayList<>();
        // The adapter is built on the same list instance that search() later refills.
        noteBookAdapter = new AddNoteBookAdapter(mContext, list,R.layout.item_note_book);
        binding.recyclerSearchIdiom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerSearchIdiom.addItemDecoration(new ItemDecorationPading(14));
        binding.recyclerSearchIdiom.setAdapter(noteBookAdapter);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_search_clear:
                // Clearing the field leaves the current results in place; only a new search
                // replaces them.
                binding.etSearch.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_note);
    }

}
