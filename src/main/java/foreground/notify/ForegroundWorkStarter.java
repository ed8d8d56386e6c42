/*
 * Runnable that looks up one work spec by id in WorkManager's database and, if it has constraints,
 * registers it with the foreground dispatcher for constraint tracking. The id map, the tracked
 * collection and the constraints tracker are all updated under the dispatcher's lock. The tracker
 * is given the whole tracked collection each time.
 */
package foreground.notify;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import model.WorkSpec;
import model.WorkSpecDao;
import model.WorkSpecDao_Impl;

public class ForegroundWorkStarter implements Runnable{
    public final SystemForegroundDispatcher processor;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundWorkStarter(SystemForegroundDispatcher processor, WorkDatabase database, String workSpecId){
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpecDao workSpecDao = database.workSpecDao();
        // A null result means no spec with this id exists, and nothing is tracked.
        WorkSpec workSpec = ((WorkSpecDao_Impl) workSpecDao).getWorkSpec(workSpecId);
        // Only work specs with constraints are tracked by the dispatcher
        if ((workSpec != null) && workSpec.hasConstraints()) {
            synchronized (processor.mLock) {
                processor.mWorkSpecById.put(this.workSpecId, workSpec);
                processor.mTrackedWorkSpecs.add(workSpec);
                processor.mConstraintsTracker.replace(processor.mTrackedWorkSpecs);
            }
        }
    }
}
