/*
 * Concrete binding for the first main tab; it adds nothing and only forwards arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
