/*
 * Room row for a style: a generated id, title, description, a banner string, and a list of
 * StyleItem parts kept as JSON by ListConverters.
 */
package com.ixrotra.tool172.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class StyleEntity implements Serializable {
    /**
     * An id of 0 before insert tells Room to generate one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String desc;
    public String banner;
    public List<StyleItem> content;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBanner() {
        return banner;
    }

    public List<StyleItem> getContent() {
        return content;
    }
}
