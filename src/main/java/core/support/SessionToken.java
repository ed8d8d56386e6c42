package core.support;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;

import tabs.TabsCallback;

/**
 * Identifies a session by its callback, its pending intent, or both.
 */
public class SessionToken {
    public final TabsCallback callback;

    public final PendingIntent pendingIntent;

    public SessionToken( TabsCallback callback,  PendingIntent pendingIntent) {
        // At least one of callback and pendingIntent must be set. Either alone is a valid token.
        if (callback == null && pendingIntent == null) {
            throw new IllegalStateException("CustomTabsSessionToken must have either a session id or"
                    + " a callback (or both).");
        }
        this.callback = callback;
        this.pendingIntent = pendingIntent;
    }

    /**
     * @throws IllegalStateException if no callback was provided when the token was created.
     */
    public final IBinder getBinder() {
        // Only a callback yields a binder. A token with only a pending intent throws here.
        IInterface iface = callback;
        if (iface == null) {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder "
                    + "or pending session");
        }
        return iface.asBinder();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionToken)) return false;
        SessionToken other = (SessionToken) o;
        // If one has a pending intent and the other doesn't then they are different.
        if ((pendingIntent == null) != (other.pendingIntent == null)) return false;

        // When both tokens have pending intents, the intents alone decide equality and the
        // callbacks are ignored.
        if (pendingIntent != null) return pendingIntent.equals(other.pendingIntent);

        // Reached only when both lack pending intents, so both must have callbacks or getBinder
        // throws.
        return getBinder().equals(other.getBinder());
    }

    @Override
    public int hashCode() {
        // Follows the same order as equals, so equal tokens produce equal hashes.
        return (pendingIntent != null) ? pendingIntent.hashCode() : getBinder().hashCode();
    }
}
