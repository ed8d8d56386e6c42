/*
 * Resolves color state lists from resource ids. On API 23 (M) and above it calls the framework
 * directly; below M it first checks a per-context cache. On a cache miss it inflates the XML with
 * ColorStateListInflater and caches the result. If that yields nothing, it falls back to
 * getColorStateListFromResources, which uses ResourcesHelper's theme-keyed cache and then the
 * framework. Cache entries keep the Configuration they were made under and are dropped once it no
 * longer matches. Each cache is read and written only under its lock.
 */
package res;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import drawable.DrawableManager;

import java.util.WeakHashMap;

import resutil.ColorStateListInflater;
import resutil.ResourcesHelper;

@SuppressLint("RestrictedAPI")
public final class ColorResources {

    /**
     * One reusable TypedValue per thread, so isColorInt does not allocate on each call.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    /**
     * Weak keys let a context's entries be collected once nothing else references that context.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListEntry>>
            COLOR_STATE_LIST_CACHE = new WeakHashMap<>(0);
    /**
     * Guards every read and write of COLOR_STATE_LIST_CACHE, because neither WeakHashMap nor
     * SparseArray is thread-safe.
     */
    public static final Object CACHE_LOCK = new Object();

    public static ColorStateList getColorStateList(Context context, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resourceId);
        }
        ColorStateList csl = getCachedColorStateList(context, resourceId);
        if (csl != null) {
            return csl;
        }
        csl = inflateColorStateList(context, resourceId);
        if (csl != null) {
            addColorStateListToCache(context, resourceId, csl);
            return csl;
        }
        // Reached for plain color ints and failed inflations; neither result is stored in this
        // class's cache.
        return getColorStateListFromResources(context, resourceId);
    }

    private static ColorStateList getCachedColorStateList(
            Context context, int resId) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListEntry> entries = COLOR_STATE_LIST_CACHE.get(context);
            // An empty array is treated the same as a missing one.
            if (entries != null && entries.size() > 0) {
                ColorStateListEntry entry = entries.get(resId);
                if (entry != null) {
                    // If the cached ColorStateList has the matching Configuration, use it
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    } else {
                        // Configuration change so remove the cached entry
                        entries.remove(resId);
                    }
                }
            }
        }

        return null;
    }

    private static void addColorStateListToCache(
            Context context,
            int resId,
            ColorStateList colorStateList) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListEntry> entries = COLOR_STATE_LIST_CACHE.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                COLOR_STATE_LIST_CACHE.put(context, entries);
            }
            // append behaves like put when resId is not the largest key, so an existing entry for
            // resId is replaced. The stored Configuration is compared with equals on later
            // lookups.
            entries.append(
                    resId,
                    new ColorStateListEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        if (isColorInt(context, resId)) {
            // A plain color integer is left for the framework to resolve
            return null;
        }

        final Resources r = context.getResources();
        final XmlResourceParser xml = r.getXml(resId);

        // Any exception while parsing is logged and turned into null, which sends the caller to
        // the framework fallback.
        try {
            return ColorStateListInflater.inflate(r, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        }
        return null;
    }

    private static boolean isColorInt(Context context, int resId) {
        final Resources r = context.getResources();
        TypedValue value = TYPED_VALUE.get();
        if (value == null) {
            value = new TypedValue();
            TYPED_VALUE.set(value);
        }

        // Passing true resolves references, so an alias to a color is judged by its final type.
        r.getValue(resId, value, true);

        // The range covers the framework's color int formats, such as #RGB and #AARRGGBB.
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    // Resolves the color through the theme-keyed resources cache, falling back to the framework
    private static ColorStateList getColorStateListFromResources(Context context, int resId) {
        final Resources r = context.getResources();
        final Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValueHolder = ResourcesHelper.TYPED_VALUE;
        // Not taken when called from getColorStateList, which already returned for M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return r.getColorStateList(resId, theme);
        }
        // Lookups here use a key built from both r and theme rather than from the context.
        ResourcesHelper.ThemeKey key = new ResourcesHelper.ThemeKey(r, theme);
        ColorStateList csl = null;
        synchronized (ResourcesHelper.CACHE_LOCK) {
            SparseArray<ResourcesHelper.CacheEntry> entries = ResourcesHelper.COLOR_STATE_CACHE.get(key);
            if (entries != null && entries.size() > 0) {
                ResourcesHelper.CacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // A configuration mismatch removes the stale entry, leaving csl null so the
                    // list is resolved again.
                    if (entry.configuration.equals(r.getConfiguration())) {
                        csl = entry.value;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
        }
        if (csl != null) {
            return csl;
        }

        TypedValue value = typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        r.getValue(resId, value, true);
        // Only values that are not color ints are inflated from XML. A color int leaves csl null
        // and reaches the framework call below.
        if (!(value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            final XmlResourceParser xml = r.getXml(resId);
            try {
                csl = ColorStateListInflater.inflate(r, xml, theme);
            } catch (Exception e) {
                Log.e("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (csl != null) {
            synchronized (ResourcesHelper.CACHE_LOCK) {
                WeakHashMap<ResourcesHelper.ThemeKey, SparseArray<ResourcesHelper.CacheEntry>> cache =
                        ResourcesHelper.COLOR_STATE_CACHE;
                SparseArray<ResourcesHelper.CacheEntry> entries = cache.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }
                // The stored configuration is checked against r's configuration on later lookups.
                entries.append(resId, new ResourcesHelper.CacheEntry(csl, key.resources.getConfiguration()));
            }
        } else {
            // Plain framework lookup, used for color ints and failed inflations; its result is not
            // cached.
            csl = r.getColorStateList(resId);
        }
        return csl;
    }

    /**
     * Delegates entirely to the shared DrawableManager instance.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    /**
     * Pairs a cached list with the Configuration it was created under, so a configuration change
     * invalidates it.
     */
    public static class ColorStateListEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorStateListEntry(ColorStateList colorStateList,
                            Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
