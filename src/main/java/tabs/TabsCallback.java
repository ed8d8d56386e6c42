package tabs;

import android.os.IInterface;

/**
 * A custom tabs client's callback, reached through its binder.
 */
public interface TabsCallback extends IInterface {
}
