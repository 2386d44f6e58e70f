/*
 * Concrete binding for the category list fragment; it adds nothing and only forwards its
 * arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraClassifyBindingImpl extends FraClassifyBinding {
    public FraClassifyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
