/*
 * Runs once as a coroutine body that routes the launching RoutingActivity's intent on to
 * MainActivity and then finishes the activity. A deep-link URI on the intent is copied over
 * unchanged. Without one, notification extras are read and, when a type is present, packed into a
 * NotificationPayload extra. create builds a fresh copy bound to the same activity and a new
 * continuation, and invoke runs that copy's invokeSuspend directly, which never suspends.
 */
package splash;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.telberia.podcast.modules.app.MainActivity;
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload;
import com.telberia.podcast.modules.splash.presentation.RoutingActivity;

import app.main.AppLogger;

import app.services.AppServices;

public final class RoutingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RoutingActivity activity;

    public RoutingCoroutine(RoutingActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RoutingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RoutingCoroutine coroutine = (RoutingCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any routing happens.
        kotlin.ResultKt.throwOnFailure(obj);
        RoutingActivity routingActivity = this.activity;
        Uri data = routingActivity.getIntent().getData();
        if (data != null) {
            // Deep link: forward the URI to the main screen
            Intent intent = new Intent(routingActivity, MainActivity.class);
            intent.setData(data);
            routingActivity.startActivity(intent);
            routingActivity.finish();
        } else {
            BaseBundle extras = routingActivity.getIntent().getExtras();
            // The id extra wins; episodeId is read only when id is missing, and both may be
            // absent, leaving null.
            String string = extras != null ? extras.getString("id") : null;
            if (string == null) {
                string = extras != null ? extras.getString("episodeId") : null;
            }
            String type = extras != null ? extras.getString("type") : null;
            // Without a type there is no payload and MainActivity gets a plain intent; a type with
            // neither id present still yields a payload whose id is null.
            NotificationPayload notificationPayload = type != null ? new NotificationPayload(string, type, "") : null;
            Intent homeIntent = new Intent(routingActivity, MainActivity.class);
            if (notificationPayload != null) {
                AppLogger logger = AppServices.getLogger();
                logger.debug("Navigator", "getHomeIntent() called with " + notificationPayload);
                homeIntent.putExtra("NOTIFICATION_PAYLOAD", notificationPayload);
            }
            routingActivity.startActivity(homeIntent);
            // finish follows startActivity on both branches, so the routing screen does not stay
            // behind MainActivity.
            routingActivity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
