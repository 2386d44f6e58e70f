/*
 * Room queries over the article table: a row count, a capped fetch, bulk insert, and lookup by
 * kind or by title substring.
 */
package com.ixrotra.tool172.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.tool172.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {
    @Query("SELECT COUNT(*) FROM ArticleEntity")
    long count();

    /**
     * Returns at most limit rows; with no ORDER BY, SQLite picks which ones.
     */
    @Query("SELECT * FROM ArticleEntity LIMIT :limit")
    List<ArticleEntity> queryLimit(int limit);

    @Insert
    void insertAll(List<ArticleEntity> list);

    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind")
    List<ArticleEntity> queryByClassify(String kind);

    /**
     * The keyword sits between % wildcards, so a title matches if it contains the keyword
     * anywhere.
     */
    @Query("SELECT * FROM ArticleEntity WHERE title LIKE '%' || :keyword || '%'")
    List<ArticleEntity> queryByKeyword(String keyword);
}
