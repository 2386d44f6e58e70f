/*
 * Binding for the style display screen; it exposes the list, a container and the included title
 * bar as a nested binding.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class ActivityStyleShowBinding extends BaseBinding {
    public final LayoutTitleBarBinding includeStyleShow;
    public final RecyclerView rvStyleShow;
    public final FrameLayout container;

    protected ActivityStyleShowBinding(DataBindingComponent component, View root) {
        // iv_title_back is the only click id, so setOnClickListener reaches the back button alone.
        super(component, root, R.id.iv_title_back);
        // find returns the include's root view; the nested binding can set the title and also wire
        // the same back button.
        includeStyleShow = new LayoutTitleBarBindingImpl(component, find(R.id.include_style_show));
        rvStyleShow = find(R.id.rv_style_show);
        container = find(R.id.container);
    }
}
