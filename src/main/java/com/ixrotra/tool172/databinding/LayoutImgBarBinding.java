/*
 * Binding for an image title bar whose back button and two right-side buttons are its only click
 * targets; it exposes no fields.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lgzkmmax.qjx.R;

public abstract class LayoutImgBarBinding extends BaseBinding {
    protected LayoutImgBarBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_title_back, R.id.iv_title_right1, R.id.iv_title_right2);
    }
}
