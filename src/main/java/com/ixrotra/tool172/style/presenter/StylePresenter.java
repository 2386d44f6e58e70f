/*
 * Loads styles in two chained requests. The first request is made with a token and returns a
 * result whose data, turned into a string, becomes the argument of a second request that returns
 * the style list. Styles with empty content are dropped before the list is passed to the view's
 * queryJsonSuccess. A non-success code shows a toast with the server message, or with a default
 * text when that message is empty.
 */
package com.ixrotra.tool172.style.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.net.BaseObserver;
import com.ixrotra.tool172.entitys.StyleEntity;
import com.ixrotra.tool172.entitys.VtbBaseResult;

import java.util.ArrayList;
import java.util.List;

public class StylePresenter extends BaseCommonPresenter<StyleListView> implements StyleView {
    public StylePresenter(StyleListView iBaseView) {
        super(iBaseView);
    }

    @Override
    public void loadStyles(String token) {
        request(requestService.requestGetData(token), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // The response is serialized back to JSON and parsed again so that the untyped
                // data fits VtbBaseResult.
                VtbBaseResult entity = gson.fromJson(gson.toJson(data), VtbBaseResult.class);
                // 10000 is the success code
                if (entity.getCode() == 10000) {
                    queryStyles(entity.getData().toString());
                }else {
                    ToastUtils.showShort(StringUtils.isEmpty(entity.getMsg()) ? "数据请求失败,请重新打开app" : entity.getMsg());
                }
            }

            @Override
            public void onFailure(ResponseThrowable e) {
                super.onFailure(e);
            }
        });
    }

    public void queryStyles(String path) {
        request(requestService.requestGetData(path), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                List<StyleEntity> list = gson.fromJson(gson.toJson(data), new TypeToken<List<StyleEntity>>() {
                }.getType());
                List<StyleEntity> filterList = new ArrayList<>();
                // A null or empty response never calls the view, so the screen gets no callback in
                // that case.
                if (list != null && list.size()>0) {
                    for (StyleEntity item : list) {
                        // For example, three styles in which one has an empty content list hand
                        // two styles to the view.
                        if (!item.getContent().isEmpty()) {
                            filterList.add(item);
                        }
                    }
                    view.queryJsonSuccess(filterList);
                }
            }

            @Override
            public void onFailure(ResponseThrowable e) {
                super.onFailure(e);
            }
        });
    }
}
