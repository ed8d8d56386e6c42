package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Work specs kept by their ids.
 */
public class WorkSpecDao_Impl implements WorkSpecDao {

    private final Map<String, WorkSpec> workSpecs = new HashMap<>();

    public WorkSpecDao_Impl(WorkSpec... workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            // A later spec with the same id replaces the earlier one.
            this.workSpecs.put(workSpec.id, workSpec);
        }
    }

    /**
     * The work spec with the given id, or null.
     */
    public WorkSpec getWorkSpec(String id) {
        // Returns null for an id that was never given.
        return workSpecs.get(id);
    }
}
