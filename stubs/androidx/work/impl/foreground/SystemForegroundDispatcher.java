package androidx.work.impl.foreground;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.WorkSpec;

/**
 * Stand-in for androidx.work's foreground dispatcher, whose served build keeps these members
 * package-private: its lock, the work specs by id, the tracked specs, and the constraints tracker.
 */
public class SystemForegroundDispatcher {

    public final Object mLock = new Object();
    public final Map<String, WorkSpec> mWorkSpecById = new HashMap<>();
    public final Set<WorkSpec> mTrackedWorkSpecs = new HashSet<>();
    public final Tracker mConstraintsTracker = new Tracker();

    /**
     * Stand-in for the constraints tracker: it keeps the specs that it was last handed.
     */
    public static class Tracker {

        public final List<WorkSpec> tracked = new ArrayList<>();

        /**
         * Only records the specs; the real tracker also watches their constraints.
         */
        public void replace(Iterable<WorkSpec> workSpecs) {
            tracked.clear();
            for (WorkSpec workSpec : workSpecs) {
                tracked.add(workSpec);
            }
        }
    }
}
