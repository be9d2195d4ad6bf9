package app.player3;

import app.analytics.AnalyticsEventHolder;
import app.auto.browse.PlaybackErrorHandler;
import app.common.flow.ErrorCatchingFlow;
import app.common.flow.FlowSource;
import app.content.MappedFlow;
import app.common.flow.OperatorFlow;
import app.common.flow.TransformFlow;
import app.player3.TickerFlowBlock;
import app.media.MediaAdapter;
import app.startup.Initializable;
import com.bumptech.glide.AudioBooksUi;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SilenceSkipTrackerJob extends AudioBooksUi implements Initializable {
    public final MediaAdapter playerHolder;
    public final PlayerStateFlowProvider clock;
    public final AnalyticsEventHolder settings;
    /**
     * Starts at -1, so it is below any non-negative timestamp until it is first set.
     */
    public long lastUpdateMillis;

    public SilenceSkipTrackerJob(MediaAdapter playerHolder, PlayerStateFlowProvider clock, AnalyticsEventHolder settings) {
        this.playerHolder = playerHolder;
        this.clock = clock;
        this.settings = settings;
        this.lastUpdateMillis = -1L;
    }

    @Override // app.startup.Initializable
    public final String id() {
        return "AutoTrackSilenceSkippedDurationUpdates";
    }

    @Override // app.startup.Initializable
    public final Flow invoke() {
        final PlayerStateFlowProvider playerStateFlowProvider = this.clock;
        // A ten-minute Duration, used as the ticker period.
        long period = DurationKt.toDuration(10, DurationUnit.MINUTES);
        Duration.Companion companion = Duration.Companion;
        // Ticks every ten minutes, starting without delay
        TickerFlowBlock ticker = new TickerFlowBlock(0L, period, null);
        FlowSource tickSource = new FlowSource(ticker);
        kotlin.coroutines.CoroutineContext dispatcher = playerStateFlowProvider.context;
        // flowOn acts only upstream, so the ticker and the stages built on it run on the
        // provider's dispatcher.
        Flow ticks = FlowKt.flowOn(tickSource, dispatcher);
        OperatorFlow firstStage = new OperatorFlow(17, ticks, playerStateFlowProvider);
        OperatorFlow secondStage = new OperatorFlow(18, firstStage, playerStateFlowProvider);
        OperatorFlow thirdStage = new OperatorFlow(19, secondStage, playerStateFlowProvider);
        PlaybackErrorHandler innerErrorHandler = new PlaybackErrorHandler(3, 8, null);
        // The inner handler wraps only the ticks and the three stages. A failure there is handled
        // before the filter and before the dispatcher switch.
        Flow guardedStages = FlowKt.flowOn(new ErrorCatchingFlow(thirdStage, innerErrorHandler), dispatcher);
        OperatorFlow filtered = new OperatorFlow(15, guardedStages, this);
        UpdateSkippedDurationAction updateAction = new UpdateSkippedDurationAction(this, null);
        // The stages below here run in the collector's context, not on the provider's dispatcher.
        Pd.f0_2 updates = new Pd.f0_2(filtered, updateAction, 1);
        PlaybackErrorHandler outerErrorHandler = new PlaybackErrorHandler(3, 7, null);
        // The outer handler catches failures from the filter and from the update action. Failures
        // the inner handler does not absorb also reach it.
        ErrorCatchingFlow guardedUpdates = new ErrorCatchingFlow(updates, outerErrorHandler);
        return new MappedFlow(guardedUpdates, 9);
    }
}
