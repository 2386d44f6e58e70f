/*
 * Concrete binding for the article display screen; it adds nothing and only forwards both
 * constructor arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArticleShowBindingImpl extends ActivityArticleShowBinding {
    public ActivityArticleShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
