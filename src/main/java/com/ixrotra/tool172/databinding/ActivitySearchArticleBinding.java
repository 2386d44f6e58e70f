/*
 * Binding for the article search screen: the search box, warning text, result list, and the
 * included title bar as a nested binding.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class ActivitySearchArticleBinding extends BaseBinding {
    public final LayoutTitleBarBinding include3;
    public final EditText etSearch;
    public final TextView tvWarn;
    public final RecyclerView recyclerSearchArticle;

    protected ActivitySearchArticleBinding(DataBindingComponent component, View root) {
        // Only the back button and the search clear icon receive the listener; the search box gets
        // none from setOnClickListener.
        super(component, root, R.id.iv_title_back, R.id.iv_search_clear);
        // The include's id is include3; the nested binding lets callers set its title with
        // setTitleStr.
        include3 = new LayoutTitleBarBindingImpl(component, find(R.id.include3));
        etSearch = find(R.id.et_search);
        tvWarn = find(R.id.tv_warn);
        recyclerSearchArticle = find(R.id.recycler_search_article);
    }
}
