/*
 * Binding for the second main tab: a type list and a container, with a search entry and a
 * more-styles icon as click targets.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class FraMain02Binding extends BaseBinding {
    public final RecyclerView rvTypeList;
    public final FrameLayout container;

    protected FraMain02Binding(DataBindingComponent component, View root) {
        // The search text and the more-styles icon get the listener; neither one is kept as a
        // field.
        super(component, root, R.id.tv_two_search, R.id.iv_more_style);
        rvTypeList = find(R.id.rv_type_list);
        container = find(R.id.container);
    }
}
