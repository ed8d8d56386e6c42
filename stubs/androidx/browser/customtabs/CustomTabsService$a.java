package androidx.browser.customtabs;

/**
 * Stand-in for androidx.browser's custom tabs service binder: it holds only the service that it
 * belongs to.
 */
public class CustomTabsService$a {

    public final CustomTabsService this$0;

    public CustomTabsService$a(CustomTabsService service) {
        this$0 = service;
    }
}
