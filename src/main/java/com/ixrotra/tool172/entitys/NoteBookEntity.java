/*
 * Room row for a note: a generated id, a title, body text, an image path and a last-modified
 * value, all settable except the id.
 */
package com.ixrotra.tool172.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class NoteBookEntity implements Serializable {
    /**
     * Left at 0, the id is generated on insert; an update matches the row by this id, so an
     * unsaved note with id 0 updates nothing.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String content;
    public String imgPath;
    public long lastModified;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
