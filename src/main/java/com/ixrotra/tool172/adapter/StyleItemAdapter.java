/*
 * Binds each style in a list to a card. Its banner URL is loaded into the image view, with the
 * error drawable shown while loading and if the load fails, and its title and description are set
 * as text.
 */
package com.ixrotra.tool172.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool172.entitys.StyleEntity;

import java.util.List;

public class StyleItemAdapter extends BaseRecylerAdapter<StyleEntity> {
    /**
     * Kept so that Glide loads can be started against it in convert.
     */
    private Context context;

    public StyleItemAdapter(Context context, List<StyleEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView iv = holder.getImageView(R.id.iv_img);
        StyleEntity datum = mDatas.get(position);
        String banner = datum.getBanner();
        Glide.with(context)
                .load(banner)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(iv);
        // The text fields come from the same entity as the banner and are read again by position.
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_content,mDatas.get(position).getDesc());
    }
}
