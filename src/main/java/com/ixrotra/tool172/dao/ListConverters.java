/*
 * Room type converters that turn ArticleItem and StyleItem lists into JSON text columns and back,
 * using one shared Gson.
 */
package com.ixrotra.tool172.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.tool172.entitys.ArticleItem;
import com.ixrotra.tool172.entitys.StyleItem;

import java.util.List;

/** Stores the entities' content lists as JSON text. */
public class ListConverters {
    /**
     * Gson instances are thread-safe, so all four converters share this one.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromArticleItems(List<ArticleItem> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<ArticleItem> toArticleItems(String json) {
        // The anonymous TypeToken subclass keeps the List<ArticleItem> element type that erasure
        // would drop, so Gson builds ArticleItem objects rather than maps.
        return GSON.fromJson(json, new TypeToken<List<ArticleItem>>() {}.getType());
    }

    @TypeConverter
    public static String fromStyleItems(List<StyleItem> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<StyleItem> toStyleItems(String json) {
        // Same TypeToken approach as toArticleItems, for StyleItem elements.
        return GSON.fromJson(json, new TypeToken<List<StyleItem>>() {}.getType());
    }
}
