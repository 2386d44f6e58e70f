/*
 * Concrete binding for the note search screen; it adds nothing and only forwards both constructor
 * arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchNoteBindingImpl extends ActivitySearchNoteBinding {
    public ActivitySearchNoteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
