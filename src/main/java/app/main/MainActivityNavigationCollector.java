/*
 * Reacts to each PlayerUIState by checking five optional UiEvents and handing each one that is
 * present a callback into MainActivity. Support, episode details, user timeline profile and error
 * message use MainActivityCallback with selectors 3 to 6. Podcast details uses a FunctionAdapter
 * bound to navigateToPodcastDetails. create stores the state in L$0 of a fresh instance sharing
 * the activity, and invoke runs that instance at once. The body does not suspend.
 */
package app.main;

import app.events.UiEvent;
import app.playback2.PlayerUIState;
import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MainActivityNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public Object L$0;

    public MainActivityNavigationCollector(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainActivityNavigationCollector mainActivityNavigationCollector = new MainActivityNavigationCollector(this.$activity, continuation);
        mainActivityNavigationCollector.L$0 = obj;
        return mainActivityNavigationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to PlayerUIState, so a value of another type throws
        // ClassCastException before create runs.
        return ((MainActivityNavigationCollector) create((PlayerUIState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PlayerUIState playerUIState = (PlayerUIState) this.L$0;
        UiEvent uiEvent = playerUIState.getOnNavigateToSupport();
        MainActivity mainActivity = this.$activity;
        // A null event means nothing to do for that target. The five checks are independent, so
        // one state can trigger several handlers, in the order written.
        if (uiEvent != null) {
            uiEvent.handle(new MainActivityCallback(mainActivity, 3));
        }
        UiEvent uiEvent2 = playerUIState.getOnNavigateToEpisodeDetails();
        if (uiEvent2 != null) {
            uiEvent2.handle(new MainActivityCallback(mainActivity, 4));
        }
        UiEvent uiEvent3 = playerUIState.getOnNavigateToUserTimelineProfile();
        if (uiEvent3 != null) {
            uiEvent3.handle(new MainActivityCallback(mainActivity, 5));
        }
        UiEvent uiEvent4 = playerUIState.getOnNavigateToPodcastDetails();
        if (uiEvent4 != null) {
            // The adapter receives arity 1, the activity as receiver, and the name and JVM
            // signature of navigateToPodcastDetails(String), which takes a single String.
            uiEvent4.handle(new FunctionAdapter(1, mainActivity, MainActivity.class, "navigateToPodcastDetails", "navigateToPodcastDetails(Ljava/lang/String;)V", 0, 2));
        }
        UiEvent uiEvent5 = playerUIState.getOnShowErrorMessage();
        if (uiEvent5 != null) {
            uiEvent5.handle(new MainActivityCallback(mainActivity, 6));
        }
        return Unit.INSTANCE;
    }
}
