/*
 * Binding for the settings tab: a switch and five clickable rows.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lgzkmmax.qjx.R;

public abstract class FraMainMyBinding extends BaseBinding {
    public final Switch stGxh;
    public final TextView llYinsiSetting;

    protected FraMainMyBinding(DataBindingComponent component, View root) {
        // Five rows are clickable, and ll_yinsi_setting is also kept as a TextView field; every
        // listed id must exist, or setOnClickListener throws on the null view.
        super(component, root, R.id.ll_mine_message, R.id.ll_yinsi_setting, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan);
        stGxh = find(R.id.st_gxh);
        llYinsiSetting = find(R.id.ll_yinsi_setting);
    }
}
