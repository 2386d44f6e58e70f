/*
 * Binding for the style search screen: the search box, warning text, result list, a container, and
 * the included title bar as a nested binding.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class ActivitySearchStyleBinding extends BaseBinding {
    public final LayoutTitleBarBinding include;
    public final EditText etSearch;
    public final TextView tvWarn;
    public final RecyclerView recyclerSearchStyle;
    public final FrameLayout container;

    protected ActivitySearchStyleBinding(DataBindingComponent component, View root) {
        // Only the back button and the search clear icon receive the listener; the other fields
        // get none from setOnClickListener.
        super(component, root, R.id.iv_title_back, R.id.iv_search_clear);
        // Here the include's id is simply include; wrapping its root lets callers set the title
        // with setTitleStr.
        include = new LayoutTitleBarBindingImpl(component, find(R.id.include));
        etSearch = find(R.id.et_search);
        tvWarn = find(R.id.tv_warn);
        recyclerSearchStyle = find(R.id.recycler_search_style);
        container = find(R.id.container);
    }
}
