package model;

/**
 * Access to the stored work specs.
 */
public interface WorkSpecDao {
}
