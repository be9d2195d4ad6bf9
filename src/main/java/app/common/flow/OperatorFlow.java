/*
 * Routes the collection of many different upstreams through one class. kind, fixed at
 * construction, picks how upstream is cast and collected and which collector wraps the downstream
 * one; argument is handed to that wrapper. The class is both an app Flow and a kotlinx Flow: the
 * app-side collect turns its FlowCollector2 into a kotlinx FlowCollector and goes through the same
 * switch. Kinds 1 and 2 combine an array of app flows on FlowDispatcher.INSTANCE instead of
 * collecting a single upstream. Every branch passes COROUTINE_SUSPENDED up when the upstream
 * suspends and otherwise returns Unit, whatever the upstream returned.
 */
package app.common.flow;

import app.actions.ContentActions;
import app.actions.DispatchingFlow;
import app.actions.FlowProvider;
import app.auth.MappingCollector;
import app.bridge.CoroutineLambda;
import app.collector.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import app.core.TypedWrapper;
import app.audiobook.details.AudioBookDetailsViewModel;
import app.audiobook.details.AudioBookFlowCollector;
import app.fetch.SearchDependencies;
import app.flow.collect.SeriesFilterCollector;
import app.follow2.FollowActionHandler;
import app.home.screen.HomeViewModel;
import app.home.screen.SectionContentLoader;
import app.home.sections.DefaultHomeRepository;
import app.home.sections.HomeSectionRepository;
import app.home.sections.SectionsFlowCollector;
import app.main.SwitchingCollector;
import app.player2.FlowBranchCollector;
import app.player2.PlayerStore;
import app.player3.ConditionalFlowCollector;
import app.player3.PlayerStateFlowProvider;
import app.player3.PreferenceFlowSource;
import app.player3.PlayingEpisodeUpdate;
import app.player3.SilenceSkipTrackerJob;
import podcast.search.SearchResultsCoroutine;
import app.sleep.SleepMoodTimerHolder;
import app.social.sync.ReadStateMarker;
import flow.FlowCombiner;
import com.google.firebase.auth.FirebaseUser;
import java.util.List;

public final class OperatorFlow implements Flow, kotlinx.coroutines.flow.Flow {
    /**
     * Selects the branch in collect. Values 0 to 28 have their own cases; any other value,
     * negatives included, falls to the default.
     */
    public final int kind;
    /**
     * Held untyped and cast by each branch to the type it expects, so a mismatched value fails
     * with ClassCastException only when the flow is collected, not when it is built.
     */
    public final Object upstream;
    public final Object argument;

    /**
     * General constructor. Nothing is checked here, so kind, upstream and argument must already
     * match one of the branches in collect.
     */
    public OperatorFlow(int i, Object obj, Object obj2) {
        this.kind = i;
        this.upstream = obj;
        this.argument = obj2;
    }

    /**
     * Shortcut for kind 1, which combines every flow in the array. The Function4 is cast to
     * SuspendLambda, so a plain function object throws here.
     */
    public OperatorFlow(Flow[] flowArr, kotlin.jvm.functions.Function4 function4) {
        this.kind = 1;
        this.upstream = flowArr;
        this.argument = (kotlin.coroutines.jvm.internal.SuspendLambda) function4;
    }

    /** As an app Flow (bridge to the kotlinx collect): the app collector receives each value. */
    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        // The cast makes this call pick the kotlinx overload below instead of recursing into
        // itself. The method reference forwards each value to the app collector's emit, and it
        // throws NullPointerException at once if that collector is null.
        return collect((kotlinx.coroutines.flow.FlowCollector) flowCollector2::emit, continuation2);
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector2, Continuation continuation2) {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.upstream;
        // kind selects the upstream type and the collector wrapped around the downstream one
        switch (i) {
            // DispatchingFlow upstream. The SwitchingCollector gets code 22 together with the
            // SectionContentLoader; each branch chooses its own code, which is not derived from
            // kind.
            case 0: {
                Object objCollect = ((DispatchingFlow) obj2).collect(new SwitchingCollector(22, (Object) flowCollector2, (Object) (SectionContentLoader) obj), continuation2);
                // Only the suspension marker is passed up; any other result is reported as Unit.
                // The same test ends every branch.
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 1: {
                // SkipState gets the Function4 in its second slot and null in the first, the
                // mirror of CombineFlow kind 0, which fills only the first slot with a Function3.
                // The downstream kotlinx collector is wrapped back into a FlowCollector2 for the
                // combiner.
                Object objCollect = FlowCombiner.combine(FlowDispatcher.INSTANCE, new SkipState(null, (kotlin.jvm.functions.Function4) obj), (FlowCollector2) flowCollector2::emit, continuation2, (Flow[]) obj2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 2: {
                // Same combine as kind 1, but the values are combined by a CoroutineLambda built
                // with code 14 around the SearchResultsCoroutine instead of by SkipState.
                Object objCollect = FlowCombiner.combine(FlowDispatcher.INSTANCE, new CoroutineLambda((Continuation) null, (Object) (SearchResultsCoroutine) obj, 14), (FlowCollector2) flowCollector2::emit, continuation2, (Flow[]) obj2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 3: {
                // Plain kotlinx Flow upstream; SwitchingCollector code 24 carries the
                // HomeViewModel.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new SwitchingCollector(24, (Object) flowCollector2, (Object) (HomeViewModel) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 4: {
                // The upstream here is app.playlist2.TransformFlow, not this package's
                // TransformFlow. argument is ignored, and MappingCollector gets only the
                // downstream collector and code 12.
                Object objCollect = ((app.playlist2.TransformFlow) obj2).collect(new MappingCollector(flowCollector2, 12), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 5: {
                // FlowOperatorBase upstream, with the FirebaseUser passed to SwitchingCollector
                // code 25.
                Object objCollect = ((FlowOperatorBase) obj2).collect(new SwitchingCollector(25, (Object) flowCollector2, (Object) (FirebaseUser) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 6: {
                // Same shape as kind 0, but with code 28 and a FlowProvider as the wrapper's
                // argument.
                Object objCollect = ((DispatchingFlow) obj2).collect(new SwitchingCollector(28, (Object) flowCollector2, (Object) (FlowProvider) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 7: {
                // argument must be a List here; ReadStateMarker variant 0 wraps the downstream
                // collector.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new ReadStateMarker(flowCollector2, (List) obj, 0), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 8: {
                // Kinds 8 and 9 both use AudioBookFlowCollector with the view model. They differ
                // only in the upstream type and in variant 0 versus 1.
                Object objCollect = ((DispatchingFlow) obj2).collect(new AudioBookFlowCollector(flowCollector2, (AudioBookDetailsViewModel) obj, 0), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 9: {
                Object objCollect = ((app.playlist2.TransformFlow) obj2).collect(new AudioBookFlowCollector(flowCollector2, (AudioBookDetailsViewModel) obj, 1), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 10: {
                // upstream is first turned into a kotlinx Flow by FollowFlowOpsKt.asKotlinFlow, so
                // it need not be one already.
                Object objCollect = FollowFlowOpsKt.asKotlinFlow(obj2).collect(new CollectorDispatcher(0, flowCollector2, (FollowActionHandler) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 11: {
                // Each branch that uses CollectorDispatcher passes it a different code, each with
                // its own argument type; here code 2 goes with a PlayerStore.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(2, flowCollector2, (PlayerStore) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 12: {
                // Kinds 12, 13 and 14 differ only in the SeriesFilterCollector variant, 3, 4 or 5.
                // All three take a DispatchingFlow upstream and a String argument.
                Object objCollect = ((DispatchingFlow) obj2).collect(new SeriesFilterCollector(flowCollector2, (String) obj, 3), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 13: {
                Object objCollect = ((DispatchingFlow) obj2).collect(new SeriesFilterCollector(flowCollector2, (String) obj, 4), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 14: {
                Object objCollect = ((DispatchingFlow) obj2).collect(new SeriesFilterCollector(flowCollector2, (String) obj, 5), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 15: {
                // kotlinx Flow upstream, wrapped with CollectorDispatcher code 3 and the
                // SilenceSkipTrackerJob.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(3, flowCollector2, (SilenceSkipTrackerJob) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 16: {
                // Here a FlowBranchCollector is the flow being collected, with code 4 and the
                // PlayerStateFlowProvider.
                Object objCollect = ((FlowBranchCollector) obj2).collect(new CollectorDispatcher(4, flowCollector2, (PlayerStateFlowProvider) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 17: {
                // Kinds 17 to 19 share ConditionalFlowCollector and the PlayerStateFlowProvider,
                // with variants 0, 1 and 2. Kinds 18 and 19 collect another OperatorFlow, so that
                // inner instance's own kind decides what is collected underneath.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new ConditionalFlowCollector(flowCollector2, (PlayerStateFlowProvider) obj, 0), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 18: {
                Object objCollect = ((OperatorFlow) obj2).collect(new ConditionalFlowCollector(flowCollector2, (PlayerStateFlowProvider) obj, 1), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 19: {
                Object objCollect = ((OperatorFlow) obj2).collect(new ConditionalFlowCollector(flowCollector2, (PlayerStateFlowProvider) obj, 2), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 20: {
                // This package's TransformFlow is an app Flow, so it is collected through
                // FlowCollectBridgeKt.collect rather than through a kotlinx collect call.
                Object objCollect = FlowCollectBridgeKt.collect((TransformFlow) obj2, new CollectorDispatcher(5, flowCollector2, (PreferenceFlowSource) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 21: {
                // Kinds 20 and 21 and the default all pass a PreferenceFlowSource, with
                // CollectorDispatcher codes 5, 6 and 12.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(6, flowCollector2, (PreferenceFlowSource) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 22: {
                // app.playlist2.TransformFlow upstream, with the SearchDependencies under code 7.
                Object objCollect = ((app.playlist2.TransformFlow) obj2).collect(new CollectorDispatcher(7, flowCollector2, (SearchDependencies) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 23: {
                // Kinds 23 to 25 share one shape: a kotlinx Flow upstream with CollectorDispatcher
                // codes 8, 9 and 10.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(8, flowCollector2, (PlayingEpisodeUpdate) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 24: {
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(9, flowCollector2, (SleepMoodTimerHolder) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 25: {
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(10, flowCollector2, (ContentActions) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 26: {
                // Code 11 carries the HomeSectionRepository over an app.playlist2.TransformFlow
                // upstream.
                Object objCollect = ((app.playlist2.TransformFlow) obj2).collect(new CollectorDispatcher(11, flowCollector2, (HomeSectionRepository) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 27: {
                // Kinds 27 and 28 use SectionsFlowCollector variants 0 and 1 with the
                // DefaultHomeRepository, over different upstream types.
                Object objCollect = ((app.playlist2.TransformFlow) obj2).collect((kotlinx.coroutines.flow.FlowCollector) new SectionsFlowCollector(flowCollector2, (DefaultHomeRepository) obj, 0), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            case 28: {
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new SectionsFlowCollector(flowCollector2, (DefaultHomeRepository) obj, 1), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
            default: {
                // Reached by kind 29 and by every value outside 0 to 28, for example 40 or -1.
                Object objCollect = ((kotlinx.coroutines.flow.Flow) obj2).collect(new CollectorDispatcher(12, flowCollector2, (PreferenceFlowSource) obj), continuation2);
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : objCollect;
            }
        }
    }
}
