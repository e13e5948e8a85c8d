/*
 * Room database implementation over two tables, draft_resume_table and saved_resume_table.
 * createOpenHelper builds the SQLite helper from the configuration, with ResumeDbOpenDelegate as
 * the open callback. createInvalidationTracker watches both tables, and clearAllTables empties
 * both in one transaction. resumeDao() builds a single shared DAO on first use.
 */
package com.ai.resumemaker.cvmaker.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.resume.db.ResumeDaoImpl;
import app.resume.db.ResumeDbOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ResumeBuilderDb_Impl extends ResumeBuilderDb {
    /**
     * Volatile, so that the unlocked read in resumeDao() sees a fully built DAO.
     */
    public volatile ResumeDaoImpl resumeDaoInstance;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean there are no shadow tables and no views to track.
        return new InvalidationTracker(this, hashMap, hashMap2, "draft_resume_table", "saved_resume_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration henAppClickParams) {
        // Room compares the two hash strings with the schema identity stored in the database when
        // it opens it.
        RoomOpenHelper setCallback = new RoomOpenHelper(henAppClickParams, new ResumeDbOpenDelegate(this), "548a89434971b9cd99aa68047c80f250", "51b47c7fbd53cd6cc69e350e8d4c3636");
        Context context = henAppClickParams.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags leave the no-backup-directory option and the data-loss-on-recovery
        // option off.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, henAppClickParams.name, setCallback, false, false);
        return henAppClickParams.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Empty, because no auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // ResumeDaoImpl needs no type converters.
        map.put(ResumeDaoImpl.class, Collections.emptyList());
        return map;
    }

    /** RoomDatabase's protected open step, for ResumeDbOpenDelegate in another package. */
    public final void setOpenDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker is hooked to the database only after mDatabase points to it.
        internalInitInvalidationTracker(db);
    }

    public final List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public final void clearAllTables() {
        // Both deletes share one transaction. If either fails, endTransaction runs without the
        // success mark and neither table is emptied.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `draft_resume_table`");
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `saved_resume_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final ResumeDaoImpl resumeDao() {
        // Lock-free fast path once the DAO exists; the second null check under the lock stops two
        // racing threads from creating two DAOs.
        if (this.resumeDaoInstance != null) {
            return this.resumeDaoInstance;
        }
        synchronized (this) {
            if (this.resumeDaoInstance == null) {
                this.resumeDaoInstance = new ResumeDaoImpl(this);
            }
            return this.resumeDaoInstance;
        }
    }
}
