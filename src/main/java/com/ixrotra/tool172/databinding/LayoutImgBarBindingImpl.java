/*
 * Concrete binding for the image title bar; it adds nothing and only forwards arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgBarBindingImpl extends LayoutImgBarBinding {
    public LayoutImgBarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
