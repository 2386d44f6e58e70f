// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
