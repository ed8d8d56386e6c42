package androidx.work.impl.foreground;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.WorkSpec;

/**
 * Stand-in for androidx.work's foreground dispatcher, whose served build has none of these
 * members: its lock, the work specs by id, the tracked specs, and the constraints tracker.
 */
public class SystemForegroundDispatcher {

    public final Object h = new Object();
    public final Map<String, WorkSpec> k = new HashMap<>();
    public final Set<WorkSpec> l = new HashSet<>();
    public final Tracker m = new Tracker();

    /**
     * Stand-in for the constraints tracker: it keeps the specs that it was last handed.
     */
    public static class Tracker {

        public final List<WorkSpec> tracked = new ArrayList<>();

        public void b(Iterable<WorkSpec> workSpecs) {
            tracked.clear();
            for (WorkSpec workSpec : workSpecs) {
                tracked.add(workSpec);
            }
        }
    }
}
