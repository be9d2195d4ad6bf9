/*
 * Flow error and completion handling for the support screen, written as three-argument suspend
 * functions that take a FlowCollector, a Throwable and a Continuation. invoke makes a new instance
 * with the same mode, binds the Throwable as error and runs invokeSuspend once. Mode 0 only logs
 * the error at debug level under getIsPremiumUser. Mode 1 pushes a failure message into state.
 * Mode 2 treats a null Throwable as success, tracking analytics and updating state through a
 * LambdaDispatcher, and shows the failure message otherwise.
 */
package app.support2;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import analytics2.SerializerProvider;
import app.analytics.AnalyticsTracker;
import app.bookmarks.ValueStateUpdate;
import app.episode.flow.LambdaDispatcher;
import app.main.AppLogger;
import app.playlist2.PlaylistAnalytics;
import app.services.AppServices;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.LinkedHashMap;

public final class SupportErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Throwable bound per copy by invoke; mode 2 takes null as its success case.
     */
    public Throwable error;
    public final int mode;
    public final SupportViewModel owner;

    public SupportErrorCoroutine(SupportViewModel supportViewModel, Continuation continuation2, int i) {
        super(3, continuation2);
        this.mode = i;
        this.owner = supportViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        // The FlowCollector is cast but nothing is emitted to it in any mode.
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (i) {
            case 0:
                SupportErrorCoroutine supportErrorCoroutine = new SupportErrorCoroutine(this.owner, continuation2, 0);
                supportErrorCoroutine.error = th;
                Unit unit = Unit.INSTANCE;
                supportErrorCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                SupportErrorCoroutine supportErrorCoroutine2 = new SupportErrorCoroutine(this.owner, continuation2, 1);
                supportErrorCoroutine2.error = th;
                Unit unit2 = Unit.INSTANCE;
                supportErrorCoroutine2.invokeSuspend(unit2);
                return unit2;
            // Any mode from 2 upward produces a copy with mode 2.
            default:
                SupportErrorCoroutine supportErrorCoroutine3 = new SupportErrorCoroutine(this.owner, continuation2, 2);
                supportErrorCoroutine3.error = th;
                Unit unit3 = Unit.INSTANCE;
                supportErrorCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Unit unit = Unit.INSTANCE;
        SupportViewModel supportViewModel = this.owner;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th = this.error;
                AppServices.getInstance().getClass();
                // Only logs, leaving screen state untouched; string concatenation turns a null
                // error into "getIsPremiumUser: error: null".
                AppLogger.Companion.debug(supportViewModel.tag(), "getIsPremiumUser: error: " + th);
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Hands false and the text from commonFailureMessage to updateStateInternal, the
                // same call the error branch of mode 2 makes.
                supportViewModel.updateStateInternal(false, new ValueStateUpdate(supportViewModel.commonFailureMessage(this.error), 26));
                break;
            default:
                Throwable th2 = this.error;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A null error takes the success path; any non-null Throwable goes to the failure
                // update at the end.
                if (th2 == null) {
                    // Form type, slider value and message are read before the state is updated
                    // below, so tracking sees the values present at completion.
                    EventPayload uiState = ((SupportUIState) supportViewModel.currentState()).getSelectedFormType();
                    Float f = supportViewModel.getSliderValue();
                    String str2 = ((SupportUIState) supportViewModel.currentState()).getMessage();
                    PlaylistAnalytics playlistAnalytics = supportViewModel.getAnalytics();
                    playlistAnalytics.getClass();
                    // Ordinal 0 maps to issue, 1 to idea and 2 to other. Any further form type
                    // throws, so a new EventPayload constant needs a label here.
                    int ordinal = uiState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            Object serializerProvider = AnalyticsEventType.Companion;
                            str = "idea";
                        } else if (ordinal == 2) {
                            Object serializerProvider2 = AnalyticsEventType.Companion;
                            str = "other";
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        Object serializerProvider3 = AnalyticsEventType.Companion;
                        str = "issue";
                    }
                    // The send_message event is built from the pair of message_type and the label
                    // picked above, for example other for ordinal 2.
                    LinkedHashMap mapOf = od.z_2.r0(new Pair("message_type", str));
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("send_message", mapOf, null, 4);
                    // The tracker is cast to AnalyticsTracker, so a tracker of any other type
                    // throws here before any event is sent.
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) playlistAnalytics.getAnalytics().getTracker();
                    analyticsTracker.track(analyticsEvent);
                    // new_review is tracked only when a slider value is present, and it carries
                    // the message text under message_content rather than the slider value.
                    if (f != null) {
                        LinkedHashMap mapOf2 = od.z_2.r0(new Pair("message_content", str2));
                        analyticsTracker.track(new AnalyticsEvent("new_review", mapOf2, null, 4));
                    }
                    // State changes only after both events are tracked, so an exception while
                    // tracking leaves the state as it was.
                    supportViewModel.updateStateQuietly(new LambdaDispatcher(supportViewModel, 3));
                } else {
                    // Same failure update as mode 1, with no analytics sent.
                    supportViewModel.updateStateInternal(false, new ValueStateUpdate(supportViewModel.commonFailureMessage(th2), 26));
                }
                // Mode 2 returns here, while the other modes break to the shared return; every
                // path yields Unit.
                return unit;
        }
        return unit;
    }
}
