// Stand-in for the bubble-navigation library's bar, written from the app's calls.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.gauravk.bubblenavigation.util.ViewUtils;

public class BubbleNavigationLinearView extends LinearLayout {
    private BubbleNavigationChangeListener listener;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> select(index));
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
            ViewUtils.updateDrawableColor(child.getBackground().mutate(), i == index ? ViewUtils.getThemeAccentColor(getContext()) : Color.WHITE);
        }
        if (listener != null) listener.onNavigationChanged(getChildAt(index), index);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener l) {
        listener = l;
    }
}
