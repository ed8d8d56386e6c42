package content;

/**
 * Holds the lock for work that reads a context's resources and theme together.
 */
public final class ContextHelper {
    public static final Object LOCK = new Object();
}
