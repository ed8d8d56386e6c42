package model;

/**
 * One row of a list: a category, or a story of a category.
 */
public class CategoryItem {
    /**
     * For a story this is its category's id, not its own.
     */
    public final int id;
    public final String name;
    /**
     * For a story this is the same text as name.
     */
    public final String title;
    public final String description;

    public CategoryItem(int id, String name, String title, String description) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.description = description;
    }
}
