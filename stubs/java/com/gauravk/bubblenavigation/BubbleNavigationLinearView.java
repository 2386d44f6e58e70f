// Stand-in for the bubble-navigation library's bar, written from the app's calls.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.I1I.IL1Iii_2;

public class BubbleNavigationLinearView extends LinearLayout {
    private com.gauravk.bubblenavigation.ILil.IL1Iii_2 listener;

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
            IL1Iii_2.ILil(child.getBackground().mutate(), i == index ? IL1Iii_2.IL1Iii(getContext()) : Color.WHITE);
        }
        if (listener != null) listener.IL1Iii(getChildAt(index), index);
    }

    public void setNavigationChangeListener(com.gauravk.bubblenavigation.ILil.IL1Iii_2 l) {
        listener = l;
    }
}
