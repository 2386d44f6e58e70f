/*
 * Binding for the shared title bar that screen bindings nest from their includes; only its back
 * button is clickable.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lgzkmmax.qjx.R;

public abstract class LayoutTitleBarBinding extends BaseBinding {
    protected LayoutTitleBarBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_title_back);
    }

    public void setTitleStr(String titleStr) {
        // tv_title is looked up on each call, and the type witness makes find return a TextView.
        this.<TextView>find(R.id.tv_title).setText(titleStr);
    }
}
