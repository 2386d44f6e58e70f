/*
 * Builds the article home tab: a three-column grid of catalog categories, a list of up to 20
 * stored articles, a search entry and a native ad. On first run, when the article table is empty,
 * the presenter loads articles, and queryJsonSuccess inserts them and calls showList again.
 * Otherwise showList shows what is already stored. Tapping a category opens the more-articles
 * screen for that name, and tapping an article opens its detail screen. showList's callback uses
 * list and articleItemAdapter, so both must be created in initView before any load result arrives.
 */
package com.ixrotra.tool172.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.adapter.ArticleItemAdapter;
import com.ixrotra.tool172.adapter.ItemAdapter;
import com.ixrotra.tool172.common.ItemCatalog;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.FraMain01Binding;
import com.ixrotra.tool172.entitys.ArticleEntity;
import com.ixrotra.tool172.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.tool172.ui.mime.article.ArticleShowActivity;
import com.ixrotra.tool172.ui.mime.article.SearchArticleActivity;
import com.ixrotra.tool172.ui.mime.main.ArticleContract;
import com.ixrotra.tool172.ui.mime.main.ArticlePresenter;
import com.ixrotra.tool172.ui.mime.main.ArticleView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, ArticleContract>
    implements ArticleView {
    /**
     * Rows shown in the article list. They are cleared and refilled by showList each time it
     * delivers.
     */
    private List<ArticleEntity> list;
    private ItemAdapter itemAdapter;
    private ArticleItemAdapter articleItemAdapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        // The presenter has to exist before loadArticles is called just below.
        createPresenter(new ArticlePresenter(this));
        long count = DatabaseManager.getInstance(mContext).getArticleDao().count();
        // A remote load happens only when the table has no rows. A table that already has rows is
        // never fetched again from here.
        if (count == 0) {
            presenter.loadArticles();
        }
        list = new ArrayList<>();
        // Three columns, so for example seven catalog items lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.rvItem.setLayoutManager(layoutManager);
        itemAdapter = new ItemAdapter(ItemCatalog.getItems());
        binding.rvItem.setAdapter(itemAdapter);
        /*********列表*********/
        binding.rvTypeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvTypeList.addItemDecoration(new ItemDecorationPading(16));
        articleItemAdapter = new ArticleItemAdapter(mContext, list, R.layout.item_clothes);
        binding.rvTypeList.setAdapter(articleItemAdapter);
        // This runs even when the table is empty. In that case the list stays blank until
        // queryJsonSuccess calls showList again.
        showList();
        AdManager.getInstance().showNativeAd(getActivity(), binding.container5);
    }

    @SuppressLint("CheckResult")
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        // Only the first 20 rows are read. The full set is reached through search
                        // or the category screens.
                        List<ArticleEntity> lstAll = DatabaseManager.getInstance(mContext).getArticleDao().queryLimit(20);
                        emitter.onNext(lstAll);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntities) throws Exception {
                        list.clear();
                        list.addAll(articleEntities);
                        // The adapter gets the refreshed rows in one call, which replaces the
                        // previous contents.
                        articleItemAdapter.addAllAndClear(list);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_one_search) {
            skipAct(SearchArticleActivity.class);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        itemAdapter.setOnItemClickListener(new ItemAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The grid position indexes ItemCatalog.names directly. names must therefore
                // follow the same order as getItems() and be at least as long.
                ArticleMoreActivity.start(mContext, ItemCatalog.names[position]);
            }
        });
        articleItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                ArticleShowActivity.start(mContext, (ArticleEntity) itemData);
            }

        });
    }

    @Override
    public void hideLoading() {
        // Part of ArticleView: the presenter closes the loading dialog through this method.
        hideLoadingDialog();
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryJsonSuccess(List<ArticleEntity> rowsBean) {
        // The fetched rows are stored first, and showList then rereads the first 20 from the
        // table. The list therefore shows stored data, not the raw response.
        DatabaseManager.getInstance(mContext).getArticleDao().insertAll(rowsBean);
        showList();
    }

    /**
     * 布局填充完成之后
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports the article page to AdManager on each resume. This tab does not requery its list
        // on resume.
        AdManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.PageType.PAGE_ONE);
    }

}
