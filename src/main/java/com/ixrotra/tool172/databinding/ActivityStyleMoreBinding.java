/*
 * Binding for the full style list screen: a RecyclerView under the included title bar, with only
 * the back button clickable.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class ActivityStyleMoreBinding extends BaseBinding {
    public final LayoutTitleBarBinding includeStyleMore;
    public final RecyclerView rvStyleMore;

    protected ActivityStyleMoreBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_title_back);
        // Wrapping the include root gives a nested binding whose setTitleStr writes the bar's
        // title text.
        includeStyleMore = new LayoutTitleBarBindingImpl(component, find(R.id.include_style_more));
        rvStyleMore = find(R.id.rv_style_more);
    }
}
