/*
 * Binding for the first main tab: two lists, a container, and a search entry that is the only
 * click target.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class FraMain01Binding extends BaseBinding {
    public final RecyclerView rvItem;
    public final RecyclerView rvTypeList;
    public final FrameLayout container5;

    protected FraMain01Binding(DataBindingComponent component, View root) {
        // tv_one_search is clickable but is not kept as a field, so only setOnClickListener
        // reaches it.
        super(component, root, R.id.tv_one_search);
        rvItem = find(R.id.rv_item);
        rvTypeList = find(R.id.rv_type_list);
        container5 = find(R.id.container5);
    }
}
