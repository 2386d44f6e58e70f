/*
 * Concrete binding for the notes tab; it adds nothing and only forwards arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
