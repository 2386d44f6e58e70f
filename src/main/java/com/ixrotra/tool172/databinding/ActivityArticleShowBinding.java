/*
 * Binding for the article display screen; it exposes the list, a container and the included title
 * bar as a nested binding.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class ActivityArticleShowBinding extends BaseBinding {
    public final LayoutTitleBarBinding includeArticleShow;
    public final RecyclerView rvArticleShow;
    public final FrameLayout container;

    protected ActivityArticleShowBinding(DataBindingComponent component, View root) {
        // Both this binding and the nested title-bar binding list iv_title_back, so either one's
        // setOnClickListener reaches that button.
        super(component, root, R.id.iv_title_back);
        // find returns the include's root view; wrapping it gives a binding that can set the title
        // text through setTitleStr.
        includeArticleShow = new LayoutTitleBarBindingImpl(component, find(R.id.include_article_show));
        rvArticleShow = find(R.id.rv_article_show);
        container = find(R.id.container);
    }
}
