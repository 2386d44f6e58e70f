/*
 * Presenter contract with a single call that starts loading styles from a token.
 */
package com.ixrotra.tool172.style.presenter;

import com.viterbi.common.base.BasePresenter;

public interface StyleView extends BasePresenter {
    void loadStyles(String token);
}
