/*
 * Shows one style as a vertical list: its title, then its description, then each content entry as
 * either a text row or an image row. The constructor flattens the entity into a single list of
 * Objects. getItemViewType chooses among four row types from each item's class and position,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the item back
 * according to the holder's class.
 */
package com.ixrotra.tool172.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lgzkmmax.qjx.R;
import com.ixrotra.tool172.entitys.StyleEntity;
import com.ixrotra.tool172.entitys.StyleItem;

import java.util.ArrayList;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_DESC = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_IMAGE = 3;

    /**
     * Position 0 is the title, position 1 is the description, and positions from 2 on hold
     * StyleItem entries in content order; for example, three content entries give five items.
     */
    private List<Object> items = new ArrayList<>();

    public StyleAdapter(StyleEntity styleEntity) {
        items.add(styleEntity.getTitle());
        items.add(styleEntity.getDesc());
        items.addAll(styleEntity.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        // Only the first two positions hold Strings, so any String after position 0 is treated as
        // the description.
        if (item instanceof String) {
            if (position == 0) {
                return TYPE_TITLE;
            } else {
                return TYPE_DESC;
            }
        } else if (item instanceof StyleItem) {
            StyleItem styleItem = (StyleItem) item;
            // Kind 1 is text and every other kind is an image, which is the opposite of
            // ArticleAdapter, where type 0 marks text; for example, an entry of kind 2 at position
            // 3 binds its cont as an image URL.
            return styleItem.getKind() == 1 ? TYPE_TEXT : TYPE_IMAGE;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class decides which cast runs, so a holder built for TYPE_DESC expects a
        // String at that position, and one built for TYPE_TEXT or TYPE_IMAGE expects a StyleItem.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) items.get(position));
        } else if (holder instanceof DescViewHolder) {
            ((DescViewHolder) holder).bind((String) items.get(position));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(((StyleItem) items.get(position)).getCont());
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(((StyleItem) items.get(position)).getCont());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_DESC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desc, parent, false);
            return new DescViewHolder(view);
        } else if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    static class DescViewHolder extends RecyclerView.ViewHolder {
        TextView descView;

        public DescViewHolder(@NonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.desc_view);
        }

        public void bind(String desc) {
            descView.setText(desc);
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(String text) {
            textView.setText(text);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }

        /**
         * into() on the same view drops the earlier request made for this holder, so reused rows
         * do not keep an older image while scrolling.
         */
        public void bind(String imgUrl) {
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .into(imageView);
        }
    }
}
