/*
 * Binds each note in the list to a row: its image path goes into the background view with rounded,
 * center-cropped styling, and the title, content and formatted last-modified time fill the three
 * text views. The row layout comes in through the constructor, and every row reads its note from
 * the inherited list mDatas by position.
 */
package com.ixrotra.tool172.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool172.entitys.NoteBookEntity;
import com.ixrotra.tool172.utils.VTBTimeUtils;

import java.util.List;

public class AddNoteBookAdapter extends BaseRecylerAdapter<NoteBookEntity> {
    private Context context;

    public AddNoteBookAdapter(Context context, List<NoteBookEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Rounds the image corners with a radius of 10 pixels.
        RoundedCorners transformation = new RoundedCorners(10);
        // The same error drawable is shown while the image loads and again if the load fails, and
        // the load runs at high priority.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);
        // ALL disk caching keeps both the source image and the transformed result, so a later bind
        // of the same path can skip the download and the rounding.
        RequestOptions options = requestOptions.apply(RequestOptions.bitmapTransform(transformation)).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image goes through the holder helper, using both option sets built just above.
        holder.setImageByUrlHasTag(context, R.id.iv_note_bg,  mDatas.get(position).getImgPath(), options);
        holder.setText(R.id.tv_note_title, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_note_content, mDatas.get(position).getContent());
        holder.setText(R.id.tv_note_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getLastModified()));
    }
}
