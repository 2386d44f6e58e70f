package com.ixrotra.tool172.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ixrotra.tool172.entitys.ArticleEntity;
import com.ixrotra.tool172.entitys.NoteBookEntity;
import com.ixrotra.tool172.entitys.StyleEntity;

/**
 * The app's one Room database. Main-thread queries are allowed because several callers query
 * synchronously on the main thread.
 */
@Database(entities = {ArticleEntity.class, StyleEntity.class, NoteBookEntity.class}, version = 1, exportSchema = false)
@TypeConverters(ListConverters.class)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;
    private static Context owner;

    /** One instance per Application (a new Application, as in each Robolectric test, gets its own). */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || owner != app) {
            owner = app;
            instance = Room.databaseBuilder(app, DatabaseManager.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ArticleDao getArticleDao();

    public abstract StyleDao getStyleDao();

    public abstract NoteBookDao getNoteBookDao();
}
