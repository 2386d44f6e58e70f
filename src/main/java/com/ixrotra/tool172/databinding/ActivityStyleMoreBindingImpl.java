/*
 * Concrete binding for the full style list screen; it adds nothing and only forwards both
 * constructor arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityStyleMoreBindingImpl extends ActivityStyleMoreBinding {
    public ActivityStyleMoreBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
