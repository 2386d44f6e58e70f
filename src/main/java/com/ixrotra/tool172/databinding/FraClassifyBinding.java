/*
 * Binding for a category list fragment: a list plus an empty-data text, with no click targets.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class FraClassifyBinding extends BaseBinding {
    public final RecyclerView recycler;
    public final TextView tvDataEmpty;

    protected FraClassifyBinding(DataBindingComponent component, View root) {
        // With no click ids, setOnClickListener does nothing for this layout.
        super(component, root);
        recycler = find(R.id.recycler);
        tvDataEmpty = find(R.id.tv_data_empty);
    }
}
