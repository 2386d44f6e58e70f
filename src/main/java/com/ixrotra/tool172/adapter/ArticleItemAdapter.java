package com.ixrotra.tool172.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool172.entitys.ArticleEntity;

import java.util.List;

public class ArticleItemAdapter extends BaseRecylerAdapter<ArticleEntity> {
    private Context context;

    public ArticleItemAdapter(Context context, List<ArticleEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView iv = holder.getImageView(R.id.iv_img);
        ArticleEntity datum = mDatas.get(position);
        // The cover is the ct of the first content entry. Each article needs a non-empty content
        // list, because an empty list throws from get(0).
        String imgUrl = datum.getContent().get(0).getCt();
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(iv);
        holder.setText(R.id.tv_title,mDatas.get(position).getTitle());
    }
}
