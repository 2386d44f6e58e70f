/*
 * Concrete binding for the article search screen; it adds nothing and only forwards both
 * constructor arguments.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchArticleBindingImpl extends ActivitySearchArticleBinding {
    public ActivitySearchArticleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
