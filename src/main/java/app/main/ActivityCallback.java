/*
 * Runs one of four setup steps when an activity's context becomes available, picked by the id
 * given at construction. Ids 0, 1 and the default case inject MainActivity, RoutingActivity and
 * WebviewActivity once each, guarded by that activity's own injected flag. Id 2 attaches the
 * AppCompat delegate and hands it any saved state.
 */
package app.main;

import com.telberia.podcast.modules.app.MainActivity;
import com.telberia.podcast.modules.core.presentation.WebviewActivity;
import com.telberia.podcast.modules.splash.presentation.RoutingActivity;
import app.common.ScopedComponent;
import app.snapshot.Broadcaster;
import app.navigation.DynamicLinkResolver;
import Ha.SplashCallback;

public final class ActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Picks the branch in onContextAvailable. 0, 1 and 2 are explicit, and any other value falls
     * to the WebviewActivity branch, so the activity passed in must match its id or the cast
     * throws ClassCastException.
     */
    public final int id;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ActivityCallback(androidx.appcompat.app.AppCompatActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (this.id) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                // The flag is set before the injection runs, so a second context callback on the
                // same activity skips this block.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // generatedComponent must return an object that is both a ServiceLifecycle and
                    // a ServiceRegistry, or the double cast throws ClassCastException.
                    ServiceRegistry component = (ServiceRegistry) (ServiceLifecycle) mainActivity.generatedComponent();
                    // Both fields are filled inside the guard, so each activity instance gets them
                    // assigned only once.
                    mainActivity.broadcaster = (Broadcaster) component.dependencyContainer.provider1.get();
                    mainActivity.dynamicLinkResolver = (DynamicLinkResolver) component.component.sharedDependencyProvider.get();
                }
                return;
            }
            case 1: {
                RoutingActivity routingActivity = (RoutingActivity) this.activity;
                if (!routingActivity.injected) {
                    routingActivity.injected = true;
                    ((SplashCallback) routingActivity.a()).getClass();
                }
                return;
            }
            case 2: {
                androidx.appcompat.app.AppCompatActivity appCompatActivity = this.activity;
                androidx.appcompat.app.AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // installViewFactory runs before delegate.onCreate, the same order
                // AppCompatActivity uses when it sets up its delegate.
                delegate.installViewFactory();
                // consumeRestoredStateForKey removes the entry as it returns it. On a fresh start
                // nothing was saved under androidx:appcompat, so onCreate receives null.
                android.os.Bundle savedState = appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(savedState);
                return;
            }
            default: {
                WebviewActivity webviewActivity = (WebviewActivity) this.activity;
                if (!webviewActivity.injected) {
                    webviewActivity.injected = true;
                    ((ScopedComponent) webviewActivity.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
