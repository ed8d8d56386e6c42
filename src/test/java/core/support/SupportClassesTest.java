/*
 * Runs under Robolectric and checks support classes against the framework and stubbed library
 * classes. It covers color and drawable lookup, equality of session tokens, removal of a dead
 * client's death recipient, starting foreground work, posting and cancelling notifications, and
 * the data binder mapper's dependencies. Each test builds its own objects; the Robolectric
 * application is the only state they share.
 */
package core.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsService$a;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBinderMapper;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.dorratia.gktricks.DataBinderMapperImpl;
import com.dorratia.gktricks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import foreground.notify.ForegroundWorkStarter;
import foreground.notify.NotificationCancelRunnable;
import foreground.notify.NotificationShowRunnable;
import model.WorkSpec;
import model.WorkSpecDao_Impl;
import res.ColorResources;

@RunWith(RobolectricTestRunner.class)
public class SupportClassesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void colorsComeFromTheFrameworkAndDrawablesFromTheirResource() {
        int id = androidx.appcompat.R.color.abc_primary_text_material_dark;
        // The helper must give the same default color as the framework's own lookup of the same
        // id.
        assertEquals(app.getColorStateList(id).getDefaultColor(),
                ColorResources.getColorStateList(app, id).getDefaultColor());
        // The shadow reports which resource id the drawable was created from, so this checks that
        // musim itself was loaded.
        assertEquals(R.drawable.musim,
                shadowOf(ColorResources.getDrawable(app, R.drawable.musim)).getCreatedFromResId());
    }

    @Test
    public void sessionTokensMatchByPendingIntentElseByBinder() {
        Binder binder = new Binder();
        // Without a pending intent, the token gets its binder from the supplier.
        SessionToken byCallback = new SessionToken(() -> binder, null);
        assertSame(binder, byCallback.getBinder());
        // Two tokens without a pending intent are equal, and hash alike, when their suppliers give
        // the same binder; a new binder makes them differ.
        assertEquals(byCallback, new SessionToken(() -> binder, null));
        assertEquals(byCallback.hashCode(), new SessionToken(() -> binder, null).hashCode());
        assertNotEquals(byCallback, new SessionToken(Binder::new, null));

        PendingIntent pending = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        SessionToken byIntent = new SessionToken(null, pending);
        // Once a pending intent is given, equality goes by it, so a token that has only the intent
        // equals one that has the intent and a binder.
        assertEquals(byIntent, new SessionToken(() -> binder, pending));
        // A token without a pending intent never equals one that has one, even when both give the
        // same binder.
        assertNotEquals(byCallback, new SessionToken(() -> binder, pending));
        // A token built from only a pending intent has no binder to hand out. A token with neither
        // a binder source nor a pending intent is refused when it is built.
        assertThrows(IllegalStateException.class, byIntent::getBinder);
        assertThrows(IllegalStateException.class, () -> new SessionToken(null, null));
    }

    @Test
    public void deadClientsEntryIsDroppedFromTheService() {
        CustomTabsService service = new CustomTabsService();
        Binder dead = new Binder();
        Binder alive = new Binder();
        // The wrapper holds the service whose map the recipient must edit when its binder dies.
        SessionDeathRecipient recipient =
                new SessionDeathRecipient(new CustomTabsService$a(service), new SessionToken(() -> dead, null));
        service.mDeathRecipientMap.put(dead, recipient);
        // The live client's entry shows that binderDied removes only its own binder's key and does
        // not clear the map.
        service.mDeathRecipientMap.put(alive, () -> { });
        recipient.binderDied();
        assertFalse(service.mDeathRecipientMap.containsKey(dead));
        assertTrue(service.mDeathRecipientMap.containsKey(alive));
    }

    @Test
    public void foregroundWorkTracksOnlySpecsWithConstraints() {
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher();
        // Spec a is built with a second argument and spec b without one; in this test only a gets
        // tracked.
        WorkSpec waits = new WorkSpec("a", "network");
        WorkDatabase database = new WorkDatabase(new WorkSpecDao_Impl(waits, new WorkSpec("b")));
        new ForegroundWorkStarter(dispatcher, database, "b").run();
        // Both the spec without constraints and an id that the DAO cannot find must leave the
        // dispatcher untouched.
        new ForegroundWorkStarter(dispatcher, database, "missing").run();
        assertTrue(dispatcher.mWorkSpecById.isEmpty());
        new ForegroundWorkStarter(dispatcher, database, "a").run();
        // Spec a is stored under its id and handed to the constraints tracker, whose stub keeps
        // only the list it was last given.
        assertSame(waits, dispatcher.mWorkSpecById.get("a"));
        assertEquals(Collections.singletonList(waits), dispatcher.mConstraintsTracker.tracked);
    }

    @Test
    public void notificationsArePostedAndCancelledThroughTheService() {
        SystemForegroundService service = new SystemForegroundService(app);
        Notification notification = new NotificationCompat.Builder(app, "notifyme")
                .setSmallIcon(R.drawable.notilogo).build();
        // 7 is the notification id. Showing posts through the service's notification manager, and
        // cancelling the same id makes the shadow find nothing.
        new NotificationShowRunnable(service, 7, notification).run();
        assertSame(notification, shadowOf(service.mNotificationManager).getNotification(7));
        new NotificationCancelRunnable(service, 7).run();
        assertNull(shadowOf(service.mNotificationManager).getNotification(7));
    }

    @Test
    public void dataBinderMapperHandsBackTheBaseAdaptersMapper() {
        // The app's mapper must list exactly one dependency, the base adapters mapper.
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
