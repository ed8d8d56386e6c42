package androidx.work.impl;

import model.WorkSpecDao;

/**
 * Stand-in for androidx.work's database, whose served build is a Room database of its own work
 * spec types: it hands out the work spec DAO that it was made with.
 */
public class WorkDatabase {

    private final WorkSpecDao workSpecDao;

    public WorkDatabase(WorkSpecDao workSpecDao) {
        this.workSpecDao = workSpecDao;
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
