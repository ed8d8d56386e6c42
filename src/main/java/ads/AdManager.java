package ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Scanner;

import model.CategoryItem;

/**
 * The app's content: categories and their stories, in an SQLite database that is made on first
 * use from the statements in assets/content.sql.
 */
public class AdManager extends SQLiteOpenHelper {

    /**
     * Kept for onCreate, which opens assets/content.sql through it.
     */
    public final Context context;

    /**
     * With openNow the database is made at once, so that later screens find it ready.
     */
    public AdManager(Context context, boolean openNow) {
        // Version 1 of content.db. onCreate runs only while the file has no version yet.
        super(context, "content.db", null, 1);
        this.context = context;
        if (openNow) {
            // Opening here runs onCreate at once when the file does not exist yet.
            getReadableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement ends with a semicolon at the end of a line; a story's text may span lines.
        try (Scanner statements = new Scanner(context.getAssets().open("content.sql"), "UTF-8").useDelimiter(";\\s*\\n")) {
            while (statements.hasNext()) {
                db.execSQL(statements.next());
            }
        } catch (IOException e) {
            // Throwing inside onCreate leaves the database without a version, so the next open
            // runs onCreate again.
            throw new IllegalStateException("content.sql cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<CategoryItem> loadCategories() {
        return query("SELECT id, name, description FROM category ORDER BY id");
    }

    /**
     * The category's stories in order; each item has its category's id, and its title as name.
     */
    public ArrayList<CategoryItem> loadStories(int categoryId) {
        return query("SELECT category_id, title, body FROM story WHERE category_id = ? ORDER BY id",
                String.valueOf(categoryId));
    }

    /**
     * The reminder's stories: all of them, today's first, so that the story changes each day.
     */
    public ArrayList<CategoryItem> loadItems() {
        // This is the same id order that loadStories uses, taken across all categories.
        ArrayList<CategoryItem> items = query("SELECT category_id, title, body FROM story ORDER BY id");
        if (!items.isEmpty()) {
            // A negative distance brings index (day % size) to the front and wraps the rest behind
            // it. With 9 stories on day 40, 40 % 9 = 4, so the fifth story comes first.
            Collections.rotate(items, -(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % items.size()));
        }
        return items;
    }

    /**
     * Column 1 fills both name and title, and column 0 becomes the item's id. For stories that id
     * is the category's id.
     */
    private ArrayList<CategoryItem> query(String sql, String... args) {
        ArrayList<CategoryItem> items = new ArrayList<>();
        // The cursor is closed even if reading fails.
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                items.add(new CategoryItem(c.getInt(0), c.getString(1), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }
}
