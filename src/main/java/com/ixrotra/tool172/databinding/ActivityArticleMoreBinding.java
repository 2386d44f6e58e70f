/*
 * Binding for a tabbed article screen: it exposes the tab strip and the pager, and treats only
 * fixedImage as clickable.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lgzkmmax.qjx.R;

public abstract class ActivityArticleMoreBinding extends BaseBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;

    protected ActivityArticleMoreBinding(DataBindingComponent component, View root) {
        // fixedImage is the sole click id, so setOnClickListener touches only that view.
        super(component, root, R.id.fixedImage);
        tabLayout = find(R.id.tab_layout);
        viewPager2 = find(R.id.view_pager2);
    }
}
