/*
 * Shows one article as a vertical list of mixed rows: its title first, then each content entry as
 * either a text row or an image row. The constructor flattens the entity into a single list of
 * Objects. getItemViewType picks a row type from each item's runtime class and position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item back
 * according to the holder's class and binds its ct string.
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
import com.ixrotra.tool172.entitys.ArticleEntity;
import com.ixrotra.tool172.entitys.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    /**
     * Index 0 holds the title String, and every later index holds an ArticleItem in content order;
     * for example, a title with three content entries gives four items, at positions 0 to 3.
     */
    private List<Object> items = new ArrayList<>();
    public ArticleAdapter(ArticleEntity articleEntity) {
        items.add(articleEntity.getTitle());
        items.addAll(articleEntity.getContent());
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof String) {
            if (position == 0) {
                return TYPE_TITLE;
            }
        } else if (item instanceof ArticleItem) {
            ArticleItem contentItem = (ArticleItem) item;
            // Type 0 means text, and any other value is shown as an image, so its ct is treated as
            // an image URL.
            return contentItem.getType() == 0 ? TYPE_TEXT : TYPE_IMAGE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type, so the cast on the item must agree
        // with the type that getItemViewType chose for the same position.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) items.get(position));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(((ArticleItem) items.get(position)).getCt());
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(((ArticleItem) items.get(position)).getCt());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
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
         * Glide ties the load to the image view's context, and into() replaces any earlier request
         * on this recycled view, so a reused row does not keep showing a previous image.
         */
        public void bind(String imgUrl) {
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .into(imageView);
        }
    }
}
