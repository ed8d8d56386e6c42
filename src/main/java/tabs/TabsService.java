package tabs;

import android.os.IInterface;

/**
 * A connected custom tabs service, reached through its binder.
 */
public interface TabsService extends IInterface {
}
