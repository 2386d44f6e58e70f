// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.net;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.exception.ResponseThrowable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(new ResponseThrowable(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(Object o);

    public void onFailure(ResponseThrowable t) {
        ToastUtils.showShort(t.getMessage());
    }
}
