package model;

import java.util.Arrays;
import java.util.List;

/**
 * A piece of work by its id, with the constraints (such as "network" or "charging") that must
 * hold before it runs.
 */
public class WorkSpec {
    public final String id;
    public final List<String> constraints;

    public WorkSpec(String id, String... constraints) {
        this.id = id;
        // A fixed-size list backed by the argument array. With no constraints it is empty.
        this.constraints = Arrays.asList(constraints);
    }

    /**
     * Whether the work waits on any constraint.
     */
    public boolean hasConstraints() {
        // False when the spec was made with no constraints.
        return !constraints.isEmpty();
    }
}
