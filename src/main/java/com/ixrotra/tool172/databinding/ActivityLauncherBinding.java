/*
 * Binding for the launcher screen, holding a masker view and a container.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.lgzkmmax.qjx.R;

public abstract class ActivityLauncherBinding extends BaseBinding {
    public final View masker;
    public final FrameLayout container;

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        // No click ids are passed, so setOnClickListener loops over nothing here.
        super(component, root);
        masker = find(R.id.masker);
        container = find(R.id.container);
    }
}
