package com.ixrotra.tool172.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hand-written bindings share: the root tag, the binding members they leave empty, and
 * handing a click listener to the clickable views of the layout (those inside includes too).
 */
public abstract class BaseBinding extends ViewDataBinding {
    private final int[] clickIds;

    protected BaseBinding(DataBindingComponent component, View root, int... clickIds) {
        super(component, root, 0);
        this.clickIds = clickIds;
        setRootTag(root);
    }

    protected <T extends View> T find(int id) {
        return getRoot().findViewById(id);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickIds) {
            find(id).setOnClickListener(listener);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
