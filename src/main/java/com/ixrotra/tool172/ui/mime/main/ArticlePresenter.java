/*
 * Loads articles in two stages. All entries in urls are requested together and zipped. Each reply
 * with code 10000 carries another URL in its data, and fetchArticles requests that URL. The
 * article list it returns is filtered, tagged with the ItemCatalog name at the same index, and
 * added to articleGroups. When completedCount reaches urls.length, the groups are flattened and
 * passed to view.queryJsonSuccess. If any index reply has a different code, or any second fetch
 * fails, the count never reaches the total and the view gets no list.
 */
package com.ixrotra.tool172.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.net.BaseObserver;
import com.ixrotra.tool172.common.ItemCatalog;
import com.ixrotra.tool172.entitys.ArticleEntity;
import com.ixrotra.tool172.entitys.VtbBaseResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ArticlePresenter extends BaseCommonPresenter<ArticleView> implements ArticleContract {

    public ArticlePresenter(ArticleView view) {
        super(view);
    }

    /**
     * Each entry's position matches ItemCatalog.names at the same position, and that name becomes
     * the kind tag.
     */
    public static final String[] urls = {
            "http://resource.example/data/getOssUrlByDataId?dataId=BVDFZCLJ1075425222599127040",
            "http://resource.example/data/getOssUrlByDataId?dataId=BECIKBIK1075425223115026432",
            "http://resource.example/data/getOssUrlByDataId?dataId=ZUFGFGNM1075425223433793536",
            "http://resource.example/data/getOssUrlByDataId?dataId=MZHODBPC1075425223773532160",
            "http://resource.example/data/getOssUrlByDataId?dataId=XNOHCTDR1075425224020996096",
            "http://resource.example/data/getOssUrlByDataId?dataId=XXMWQRKF1075425224247488512"
    };

    /**
     * Counts second-stage fetches that succeeded; it is compared with urls.length to detect the
     * last one.
     */
    private AtomicInteger completedCount = new AtomicInteger(0);
    private List<List<ArticleEntity>> articleGroups = new ArrayList<>();

    @Override
    public void loadArticles() {
        view.showLoadingDialog();

        List<Observable<Object>> observables = new ArrayList<>();
        for (String url : urls) {
            observables.add(requestService.requestGetData(url));
        }

        // zip waits for one item from every request and passes them as an Object[] in urls order.
        // An error from any request goes to the error handler, and handleResponses is not called.
        Observable.zip(observables, this::handleResponses)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {},
                        throwable -> ToastUtils.showShort("请求失败: " + throwable.getMessage())
                );
    }

    private Boolean handleResponses(Object[] responses) throws Throwable {
        for (int i = 0; i < responses.length; i++) {
            // The Gson round trip turns the untyped reply into a VtbBaseResult.
            VtbBaseResult baseResult = gson.fromJson(gson.toJson(responses[i]), VtbBaseResult.class);
            // 10000 表示请求成功，data 为文章数据的地址
            if (baseResult.getCode() == 10000) {
                // i indexes both the replies and ItemCatalog.names, so the reply at index 2 is
                // tagged with names[2].
                fetchArticles(baseResult.getData().toString(), ItemCatalog.names[i]);
            } else {
                ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败" : baseResult.getMsg());
            }
        }
        return true;
    }

    private void fetchArticles(String url, String kind) {
        request(requestService.requestGetData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                List<ArticleEntity> articles = gson.fromJson(gson.toJson(o), new TypeToken<List<ArticleEntity>>() {}.getType());
                articles = filterEmptyArticles(articles);
                for (ArticleEntity article : articles) {
                    if (null != article) article.setKind(kind);
                }
                // Lists are appended in the order fetches complete, not in urls order.
                articleGroups.add(articles);
                // incrementAndGet returns the new count, so only the sixth success of six triggers
                // the merge.
                if (completedCount.incrementAndGet() == urls.length) {
                    // 所有请求完成，合并结果
                    List<ArticleEntity> entityList = new ArrayList<>();
                    for(List<ArticleEntity> daList : articleGroups){
                        if (null != daList) entityList.addAll(daList);
                    }
                    view.queryJsonSuccess(entityList);
                }
            }
            @Override
            public void onFailure(ResponseThrowable responeThrowable) {
                super.onFailure(responeThrowable);
                ToastUtils.showShort("请求失败: " + responeThrowable.getMessage());
            }
        });
    }
    /**
     * Returns a new list; null entries are dropped as well as articles with empty content.
     */
    private List<ArticleEntity> filterEmptyArticles(List<ArticleEntity> articles) {
        List<ArticleEntity> filteredList = new ArrayList<>();
        for (ArticleEntity article : articles) {
            // Articles whose content list is empty are dropped. For example, three articles with
            // one empty content list leave two.
            if (null != article && !article.getContent().isEmpty()) {
                filteredList.add(article);
            }
        }
        return filteredList;
    }
}
