/*
 * Room queries over the style table: a row count, a capped fetch and bulk insert, plus full and
 * title-substring listings.
 */
package com.ixrotra.tool172.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.tool172.entitys.StyleEntity;

import java.util.List;

@Dao
public interface StyleDao {
    @Query("SELECT COUNT(*) FROM StyleEntity")
    long count();

    /**
     * Returns at most limit rows; with no ORDER BY, SQLite picks which ones.
     */
    @Query("SELECT * FROM StyleEntity LIMIT :limit")
    List<StyleEntity> queryLimit(int limit);

    /**
     * Uses Room's default ABORT conflict strategy, so an id clash makes the insert fail.
     */
    @Insert
    void insertAll(List<StyleEntity> list);

    /** All styles. */
    @Query("SELECT * FROM StyleEntity")
    List<StyleEntity> queryAll();

    /** Styles whose title contains the keyword. */
    @Query("SELECT * FROM StyleEntity WHERE title LIKE '%' || :keyword || '%'")
    List<StyleEntity> queryByKeyword(String keyword);
}
