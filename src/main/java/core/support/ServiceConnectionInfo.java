package core.support;

import android.content.ComponentName;
import android.content.Context;

import tabs.TabsService;

/**
 * The state of a service connection. Contains a reference to the connected service, as well
 * as the component name.
 */
public class ServiceConnectionInfo {

    // The connected service
    public final TabsService service;
    // Component name of the connected service.
    public final ComponentName component;

    /**
     * The context argument is accepted but not stored.
     */
    public ServiceConnectionInfo(TabsService service, ComponentName component, Context context) {
        this.service = service;
        // Both fields are final and set only here.
        this.component = component;
    }
}
