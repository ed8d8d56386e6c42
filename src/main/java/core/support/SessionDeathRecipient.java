/*
 * Cleans up after the remote callback of a custom tabs session dies. While holding the service's
 * mDeathRecipientMap lock, it finds the binder of the session token's callback, unlinks the
 * recipient stored for that binder and removes the map entry.
 */
package core.support;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsService$a;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class SessionDeathRecipient
	  implements IBinder.DeathRecipient
{

	public final SessionToken token;
	public final CustomTabsService$a serviceStub;

	public SessionDeathRecipient(  CustomTabsService$a customTabsServiceStub,   SessionToken sessionToken)
	{
		serviceStub = customTabsServiceStub;
		token = sessionToken;
	}

	@Override
	public final void binderDied()
	{
		// The enclosing CustomTabsService, read from the stub.
		CustomTabsService service = serviceStub.this$0;

		Objects.requireNonNull(service);
		try {
			synchronized (service.mDeathRecipientMap) {
				IInterface iface = token.callback;
				// A token made with only a pending intent has no callback, so there is nothing to
				// unlink.
				IBinder binder = iface == null ? null : iface.asBinder();

				if (binder != null) {
					// The entry is unlinked before it is removed. Unlinking a recipient that was
					// not linked throws NoSuchElementException, which the catch ignores.
					binder.unlinkToDeath(service.mDeathRecipientMap.getOrDefault(binder, null), 0);
					service.mDeathRecipientMap.remove(binder);
				}
			}
		}
		catch (NoSuchElementException exception)
		{
			// The recipient was not linked; nothing to undo.
		}


	}
}
