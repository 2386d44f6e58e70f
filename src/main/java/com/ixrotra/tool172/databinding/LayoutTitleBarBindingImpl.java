/*
 * Concrete binding for the shared title bar; it adds nothing and only forwards arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    public LayoutTitleBarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
