/*
 * Concrete binding for the tabbed article screen; it adds nothing and only forwards both
 * constructor arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArticleMoreBindingImpl extends ActivityArticleMoreBinding {
    public ActivityArticleMoreBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
