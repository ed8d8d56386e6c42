/*
 * Holds shared static state for caching color state lists inflated under a theme: a per-thread
 * TypedValue slot, a lock object, and a weak map from a resources-and-theme key to a sparse array
 * of entries. Each entry pairs an inflated list with the Configuration it was made under.
 */
package resutil;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The cache of color state lists inflated under a theme, keyed by resources and theme.
 */
public final class ResourcesHelper {

    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    public static final Object CACHE_LOCK = new Object();
    /**
     * A WeakHashMap drops a key's entries once nothing else holds that key; an initial capacity of
     * 0 keeps it small until first used.
     */
    public static final WeakHashMap<ThemeKey, SparseArray<CacheEntry>> COLOR_STATE_CACHE =
            new WeakHashMap<>(0);

    public static final class ThemeKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public ThemeKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ThemeKey)) return false;
            ThemeKey other = (ThemeKey) o;
            // Resources must be non-null here, while a null theme matches only another null theme;
            // hashCode below uses the same two fields, so equal keys hash alike.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;

        public CacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
