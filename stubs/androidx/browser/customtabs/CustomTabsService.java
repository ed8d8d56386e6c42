package androidx.browser.customtabs;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.browser's custom tabs service, whose served build keeps this member
 * package-private: it holds only its map of each client's binder to the death recipient linked to
 * it, which is also its lock.
 */
public class CustomTabsService {

    public final Map<IBinder, IBinder.DeathRecipient> mDeathRecipientMap = new HashMap<>();
}
