// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseCommonPresenter<V extends BaseView> {
    private static final ApiService SERVICE = new Retrofit.Builder()
            .baseUrl("http://resource.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(ApiService.class);
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService requestService = SERVICE;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected void request(Observable<Object> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(observer);
    }
}
