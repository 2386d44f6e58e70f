/*
 * Concrete binding for the style display screen; it adds nothing and only forwards both
 * constructor arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityStyleShowBindingImpl extends ActivityStyleShowBinding {
    public ActivityStyleShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
