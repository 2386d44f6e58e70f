/*
 * View contract that receives the merged, kind-tagged article list after every source has loaded.
 */
package com.ixrotra.tool172.ui.mime.main;

import com.viterbi.common.base.BaseView;
import com.ixrotra.tool172.entitys.ArticleEntity;

import java.util.List;

public interface ArticleView extends BaseView {
    void queryJsonSuccess(List<ArticleEntity> entities);
}
