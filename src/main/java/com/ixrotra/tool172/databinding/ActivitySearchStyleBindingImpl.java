/*
 * Concrete binding for the style search screen; it adds nothing and only forwards both constructor
 * arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchStyleBindingImpl extends ActivitySearchStyleBinding {
    public ActivitySearchStyleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
