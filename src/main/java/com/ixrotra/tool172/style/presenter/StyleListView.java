/*
 * View callback that receives the filtered style list after the second request succeeds.
 */
package com.ixrotra.tool172.style.presenter;

import com.viterbi.common.base.BaseView;
import com.ixrotra.tool172.entitys.StyleEntity;

import java.util.List;

public interface StyleListView extends BaseView {
    void queryJsonSuccess(List<StyleEntity> list);
}
