/*
 * Room row for an article: a generated id, a title, a kind, and a list of content items stored as
 * JSON by ListConverters.
 */
package com.ixrotra.tool172.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class ArticleEntity implements Serializable {
    /**
     * An id of 0 before insert tells Room to generate one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public List<ArticleItem> content;
    public String kind;

    public String getTitle() {
        return title;
    }

    public List<ArticleItem> getContent() {
        return content;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
