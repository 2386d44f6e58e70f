// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> requestGetData(@Url String url);
}
