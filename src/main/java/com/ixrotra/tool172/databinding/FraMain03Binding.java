/*
 * Binding for the notes tab: the note list, an empty-state image, an add button and a container.
 */
package com.ixrotra.tool172.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.qjx.R;

public abstract class FraMain03Binding extends BaseBinding {
    public final RecyclerView rvNoteBook;
    public final ImageView ivNoteNothing;
    public final ImageView ivAddNote;
    public final FrameLayout container;

    protected FraMain03Binding(DataBindingComponent component, View root) {
        // iv_add_note and iv_note_nothing are both click targets and exposed fields; tv_one_search
        // is reached only through setOnClickListener, so the layout must contain it.
        super(component, root, R.id.iv_add_note, R.id.iv_note_nothing, R.id.tv_one_search);
        rvNoteBook = find(R.id.rv_note_book);
        ivNoteNothing = find(R.id.iv_note_nothing);
        ivAddNote = find(R.id.iv_add_note);
        container = find(R.id.container);
    }
}
