package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The shared drawable loader; androidx.core resolves the drawable for the context's theme.
 */
public final class DrawableManager {

    /**
     * A single stateless instance that all callers share.
     */
    private static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    /**
     * Resolves the drawable against the given context's theme.
     */
    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
