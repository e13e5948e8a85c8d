package com.ai.resumemaker.cvmaker.room;

import app.resume.db.ResumeDaoImpl;

import roomdb.BaseRoomDatabase;

/**
 * The concrete subclass ResumeBuilderDb_Impl supplies the DAO and the open helper.
 */
public abstract class ResumeBuilderDb extends BaseRoomDatabase {
    public abstract ResumeDaoImpl resumeDao();
}
