package com.ixrotra.tool172.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.tool172.entitys.NoteBookEntity;

import java.util.List;

@Dao
public interface NoteBookDao {
    @Query("SELECT * FROM NoteBookEntity")
    List<NoteBookEntity> queryAll();

    /** Notes whose title contains the keyword. */
    @Query("SELECT * FROM NoteBookEntity WHERE title LIKE '%' || :keyword || '%'")
    List<NoteBookEntity> queryByKeyword(String keyword);

    /** Inserts a new note (id 0 gets a generated id). */
    @Insert
    void insert(NoteBookEntity entity);

    /** Updates the row with the note's id. */
    @Update
    void update(NoteBookEntity entity);
}
