/*
 * Keeps the service, callback, component name and pending intent of a session in final fields. No
 * argument is checked, so any of them may be null.
 */
package core.support;

import android.app.PendingIntent;
import android.content.ComponentName;

import tabs.TabsCallback;
import tabs.TabsService;

public final class SessionParams {
	public final TabsService service;
	public final TabsCallback callback;
	public final ComponentName component;
	public final PendingIntent pendingIntent;

	public SessionParams( TabsService service,   TabsCallback callback,   ComponentName component,   PendingIntent pendingIntent) {
		this.service = service;
		this.callback = callback;
		this.component = component;
		this.pendingIntent = pendingIntent;
	}
}
