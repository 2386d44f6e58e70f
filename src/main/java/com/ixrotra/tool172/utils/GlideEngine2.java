/*
 * Adapter that lets PictureSelector load images through Glide: plain loads, size-capped loads,
 * center-cropped grid and album-cover thumbnails, and pausing or resuming a context's requests.
 */
package com.ixrotra.tool172.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** PictureSelector's image engine, drawn with Glide. */
public class GlideEngine2 implements ImageEngine {
    /**
     * Returns a new instance on each call; the engine keeps no state, so instances are
     * interchangeable.
     */
    public static GlideEngine2 createGlideEngine() {
        return new GlideEngine2();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override caps the decoded image at maxWidth by maxHeight pixels instead of the view's
        // measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers go through the grid path, so they are center-cropped too.
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming act on the Glide request manager tied to the given context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
