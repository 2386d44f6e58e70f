/*
 * Shows the articles of one category, read from the local article table, and opens an article's
 * detail screen when a row is tapped. newInstance puts the category name into the arguments,
 * initView reads it back and wires a vertical list to the adapter over the list field, and each
 * onResume calls showList with that name. showList runs the category query on the IO scheduler and
 * refills both list and adapter on the main thread. The fragment has to be built through
 * newInstance, because initView reads its name from the arguments without a fallback.
 */
package com.ixrotra.tool172.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.adapter.ArticleItemAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.FraClassifyBinding;
import com.ixrotra.tool172.entitys.ArticleEntity;
import com.ixrotra.tool172.ui.mime.article.ArticleShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表fra
 */
public class ClassifyListFragment extends BaseFragment<FraClassifyBinding, BasePresenter> {

    /**
     * Category key for queryByClassify. It is set once in initView and reused on every resume.
     */
    private String name;
    /**
     * Backing rows for the adapter. They are cleared and refilled in place, never reassigned, so
     * the object given to the adapter in initView is the same one passed to addAllAndClear later.
     */
    private List<ArticleEntity> list = new ArrayList<>();
    private ArticleItemAdapter adapter;

    public static ClassifyListFragment newInstance(String name){
        ClassifyListFragment fra = new ClassifyListFragment();
        Bundle bundle = new Bundle();
        // The key "name" must match the key initView reads back.
        bundle.putString("name",name);
        fra.setArguments(bundle);
        return fra;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_classify;
    }

    @Override
    public void initView() {
        // getArguments() is null when the fragment was not created by newInstance, so this line
        // would throw.
        name = getArguments().getString("name");
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        adapter = new ArticleItemAdapter(mContext,list,R.layout.item_clothes);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                Intent intent = new Intent(mContext, ArticleShowActivity.class);
                // The cast picks a Serializable or Parcelable putExtra overload, so ArticleEntity
                // has to implement one of them to compile.
                intent.putExtra("data", (ArticleEntity)itemData);
                startActivity(intent);
            }

        });
    }


    /**
     * The query runs on Schedulers.io() and its result is handled on the Android main thread,
     * because views and the adapter may only be touched from the main thread.
     */
    @SuppressLint("CheckResult")
    private void showList(String name) {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        // The parameter name shadows the field. onResume passes the field, so the
                        // two always hold the same value here.
                        List<ArticleEntity> lstAll = DatabaseManager.getInstance(mContext).getArticleDao().queryByClassify(name);
                        emitter.onNext(lstAll);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntities) throws Exception {
                        // A null or empty result shows the empty hint and empties the list.
                        if (articleEntities != null && articleEntities.size() > 0){
                            binding.tvDataEmpty.setVisibility(View.GONE);
                            list.clear();
                            list.addAll(articleEntities);
                            // The adapter receives the refreshed list in one call, which replaces
                            // whatever rows it showed before.
                            adapter.addAllAndClear(list);
                        }else {
                            binding.tvDataEmpty.setVisibility(View.VISIBLE);
                            list.clear();
                            adapter.addAllAndClear(list);
                        }

                    }
                }, throwable -> {
                });
    }

    /**
     * 布局填充完成之后
     */
    @Override
    public void onResume() {
        super.onResume();
        // Requerying on every resume means rows added or changed while another screen was open
        // show up when the user comes back.
        showList(name);
    }

}
