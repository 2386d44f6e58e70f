package com.ixrotra.tool172.style.presenter;

import com.viterbi.common.base.IBasePresenter;

/**
 * Presenter contract. StylePresenter implements it with the token-based load.
 */
public interface StyleView extends IBasePresenter {
    void loadStyles(String token);
}
