/*
 * Presenter contract with a single call that loads article data.
 */
package com.ixrotra.tool172.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface ArticleContract extends BasePresenter {
    void loadArticles();
}
