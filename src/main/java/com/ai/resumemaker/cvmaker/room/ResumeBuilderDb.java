package com.ai.resumemaker.cvmaker.room;

import app.resume.db.ResumeDaoImpl;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The concrete subclass ResumeBuilderDb_Impl supplies the DAO and the open helper.
 */
public abstract class ResumeBuilderDb extends RoomDatabase {
    private static ResumeBuilderDb instance;

    public abstract ResumeDaoImpl resumeDao();

    /** The one database of the app, built on first use from the application context. */
    public static synchronized ResumeBuilderDb getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), ResumeBuilderDb.class, "resume_builder_db").build();
        }
        return instance;
    }
}
