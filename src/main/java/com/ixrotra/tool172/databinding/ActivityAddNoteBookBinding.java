/*
 * View holder for the add-note screen: it finds the title and content fields, image, time and
 * count views once, and makes the back button and both right title-bar buttons the click targets.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lgzkmmax.qjx.R;

public abstract class ActivityAddNoteBookBinding extends BaseBinding {
    public final EditText etAddTitle;
    public final EditText etAddContent;
    public final ImageView ivImageAddImg;
    public final TextView tvAddTime;
    public final TextView tvAddCount;

    protected ActivityAddNoteBookBinding(DataBindingComponent component, View root) {
        // These three title-bar buttons are the only views setOnClickListener reaches; the exposed
        // fields get no listener from it.
        super(component, root, R.id.iv_title_back, R.id.iv_title_right1, R.id.iv_title_right2);
        // Each lookup runs once, after super has set the root; findViewById yields null for an id
        // absent from the layout.
        etAddTitle = find(R.id.et_add_title);
        etAddContent = find(R.id.et_add_content);
        ivImageAddImg = find(R.id.iv_image_add_img);
        tvAddTime = find(R.id.tv_add_time);
        tvAddCount = find(R.id.tv_add_count);
    }
}
