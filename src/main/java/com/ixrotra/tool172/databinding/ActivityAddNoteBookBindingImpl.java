/*
 * Concrete binding for the add-note screen; it adds nothing and only forwards both constructor
 * arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddNoteBookBindingImpl extends ActivityAddNoteBookBinding {
    public ActivityAddNoteBookBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
