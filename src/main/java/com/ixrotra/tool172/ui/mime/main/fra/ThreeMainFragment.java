/*
 * Builds the notes tab: a two-column grid of every stored notebook, with an add button, an
 * empty-state image, a search entry and a banner ad. showList reads all notebooks on the IO
 * scheduler and, on the main thread, switches between the add button and the empty image before
 * refilling the grid. It is called from initView and again from every onResume, so notes saved in
 * the editor appear when the user returns. The add button, the empty image and each notebook all
 * open AddNoteBookActivity: the first two open it without an entity, and a notebook passes its
 * entity.
 */
package com.ixrotra.tool172.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.adapter.AddNoteBookAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.FraMain03Binding;
import com.ixrotra.tool172.entitys.NoteBookEntity;
import com.ixrotra.tool172.ui.mime.note.AddNoteBookActivity;
import com.ixrotra.tool172.ui.mime.note.SearchNoteActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    /**
     * Rows shown in the grid. They are cleared and refilled in place on each query.
     */
    private List<NoteBookEntity> listAda;
    private AddNoteBookAdapter adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {

        // Two columns, so for example five notebooks lay out as rows of 2, 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2,GridLayoutManager.VERTICAL, false);
        listAda =new ArrayList<>();
        binding.rvNoteBook.setLayoutManager(layoutManager);
        binding.rvNoteBook.addItemDecoration(new ItemDecorationPading(16));
        adapter = new AddNoteBookAdapter(mContext, listAda, R.layout.item_note_book);
        binding.rvNoteBook.setAdapter(adapter);
        showList();
        AdManager.getInstance().showBannerAd(getActivity(),binding.container);
    }

    @SuppressLint("CheckResult")
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<NoteBookEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NoteBookEntity>> emitter) throws Exception {
                // No limit is applied here, unlike the 20-row reads in the other tabs. Every
                // notebook is loaded.
                List<NoteBookEntity> bookEntities = DatabaseManager.getInstance(mContext).getNoteBookDao().queryAll();
                emitter.onNext(bookEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteBookEntity>>() {
                    @Override
                    public void accept(List<NoteBookEntity> bookEntities) throws Throwable {
                        // ivNoteNothing and ivAddNote are never shown together. On empty, the
                        // placeholder replaces the add button and the list is emptied.
                        if (bookEntities.isEmpty()){
                            binding.ivNoteNothing.setVisibility(View.VISIBLE);
                            binding.ivAddNote.setVisibility(View.GONE);
                            listAda.clear();
                            adapter.addAllAndClear(listAda);
                        }else {
                            binding.ivNoteNothing.setVisibility(View.GONE);
                            binding.ivAddNote.setVisibility(View.VISIBLE);
                            listAda.clear();
                            listAda.addAll(bookEntities);
                            adapter.addAllAndClear(listAda);
                        }
                    }
                });

    }

    @Override
    public void onClickCallback(View v) {
        // Both the add button and the empty-state image open a blank editor. Whichever of the two
        // is visible is the way to create a note.
        if (v.getId() == R.id.iv_add_note || v.getId() == R.id.iv_note_nothing) {
            skipAct(AddNoteBookActivity.class);
        }else if (v.getId() == R.id.tv_one_search){
            skipAct(SearchNoteActivity.class);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                // Passing the tapped entity opens the same editor on that existing notebook.
                AddNoteBookActivity.start(mContext,(NoteBookEntity) itemData);
            }

        });
    }

    /**
     * 布局填充完成之后
     */
    @Override
    public void onResume() {
        super.onResume();
        // Requerying on each resume picks up notebooks added, changed or removed in the editor.
        showList();
        AdManager.getInstance().onPageResume(getActivity(), PageType.PAGE_THREE);
    }
}
