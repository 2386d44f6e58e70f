/*
 * Binding for the main screen: a ViewPager2 for pages and a bubble navigation bar, with no click
 * targets.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.lgzkmmax.qjx.R;

public abstract class ActivityMainBinding extends BaseBinding {
    public final ViewPager2 mainPage;
    public final BubbleNavigationLinearView appTabbar;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        // With an empty click-id list, setOnClickListener sets no listener, so navigation bar
        // clicks are not wired through this binding.
        super(component, root);
        mainPage = find(R.id.main_page);
        appTabbar = find(R.id.app_tabbar);
    }
}
