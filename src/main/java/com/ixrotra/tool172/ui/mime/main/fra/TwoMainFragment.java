/*
 * Builds the style tab: a vertical list of up to 20 stored styles, search and more-styles entries,
 * and a banner ad. On first run, when the style table is empty, the presenter loads styles from a
 * fixed address, and queryJsonSuccess inserts them and then calls showList. When rows already
 * exist, showList runs directly, so the table is read only once it has data. Tapping a style opens
 * its detail screen. The list is not requeried on resume.
 */
package com.ixrotra.tool172.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool172.style.presenter.StylePresenter;
import com.ixrotra.tool172.style.presenter.StyleView;
import com.ixrotra.tool172.style.presenter.StyleListView;
import com.ixrotra.tool172.adapter.ItemAdapter;
import com.ixrotra.tool172.adapter.StyleItemAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.FraMain02Binding;
import com.ixrotra.tool172.entitys.StyleEntity;
import com.ixrotra.tool172.ui.mime.style.SearchStyleActivity;
import com.ixrotra.tool172.ui.mime.style.StyleMoreActivity;
import com.ixrotra.tool172.ui.mime.style.StyleShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, StyleView>
        implements StyleListView {
    /**
     * Rows shown in the style list. They are cleared and refilled by each showList delivery.
     */
    private List<StyleEntity> list;
    private ItemAdapter itemAdapter;
    private StyleItemAdapter styleItemAdapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        // The list is created before the adapter that receives it. The presenter is created before
        // the load call further down.
        list = new ArrayList<>();
        createPresenter(new StylePresenter(this));
        binding.rvTypeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvTypeList.addItemDecoration(new ItemDecorationPading(16));
        styleItemAdapter = new StyleItemAdapter(mContext, list, R.layout.item_style);
        binding.rvTypeList.setAdapter(styleItemAdapter);
        long count = DatabaseManager.getInstance(mContext).getStyleDao().count();
        // An empty table triggers only the remote load. showList is skipped and the list stays
        // blank until queryJsonSuccess stores the rows.
        if (count == 0) {
            presenter.loadStyles("http://resource.example/data/getOssUrlByDataId?dataId=EUVKRWNZ1008702445574172672");
        }else {
            // Rows already exist, so the stored data is shown without fetching again.
            showList();
        }
        AdManager.getInstance().showBannerAd(getActivity(),binding.container);
    }

    @SuppressLint("CheckResult")
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<StyleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<StyleEntity>> emitter) throws Exception {
                        // At most the first 20 stored styles are shown here. The more-styles
                        // screen reached from iv_more_style is the way to see others.
                        List<StyleEntity> lstAll = DatabaseManager.getInstance(mContext).getStyleDao().queryLimit(20);
                        emitter.onNext(lstAll);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StyleEntity>>() {
                    @Override
                    public void accept(List<StyleEntity> styleEntities) throws Exception {
                        list.clear();
                        list.addAll(styleEntities);
                        // The adapter receives the refreshed rows in one call, which replaces its
                        // previous contents.
                        styleItemAdapter.addAllAndClear(list);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_two_search) {
            skipAct(SearchStyleActivity.class);
        }else if (v.getId() == R.id.iv_more_style){
            skipAct(StyleMoreActivity.class);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        styleItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                // The tapped row's entity is handed straight to the detail screen, so no extra
                // lookup is needed.
                StyleShowActivity.start(mContext, (StyleEntity) itemData);
            }

        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryJsonSuccess(List<StyleEntity> rowsBean) {
        // The rows are stored first, so the later count check in initView finds data and skips the
        // remote load.
        DatabaseManager.getInstance(mContext).getStyleDao().insertAll(rowsBean);
        // The list is rebuilt from the table, not from rowsBean. A response with more than 20 rows
        // therefore still shows only 20.
        showList();
    }

    @Override
    public void hideLoading() {
        // Part of StyleListView: the presenter closes the loading dialog through this method.
        hideLoadingDialog();
    }

    /**
     * 布局填充完成之后
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports the style page to AdManager each time the tab resumes.
        AdManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.PageType.PAGE_TWO);
    }
}
