/*
 * Folds one playback speed, ContentState and MusicSetting into AudioGlobalSettingsViewModel state.
 * Each invoke builds a new lambda holding the three values and runs it at once, returning Unit;
 * the body wraps them in a PodcastRowBuilder and applies it with updateStateQuietly.
 */
package app.settings;

import app.home.bundle.MusicSetting;
import app.lambda.PodcastRowBuilder;
import app.player3.ContentState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackSpeedLambda extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public float speed;
    public ContentState playerState;
    public MusicSetting track;
    public final AudioGlobalSettingsViewModel viewModel;

    public PlaybackSpeedLambda(AudioGlobalSettingsViewModel vm, Continuation completion) {
        super(4, completion);
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object speed, Object playerState, Object track, Object completion) {
        // Any Number is accepted and narrowed to float, so a Double speed of 1.5 arrives as 1.5f.
        float s = ((Number) speed).floatValue();
        ContentState state = (ContentState) playerState;
        MusicSetting setting = (MusicSetting) track;
        Continuation continuation = (Continuation) completion;
        PlaybackSpeedLambda lambda = new PlaybackSpeedLambda(this.viewModel, continuation);
        lambda.speed = s;
        lambda.playerState = state;
        lambda.track = setting;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the values are used.
        ResultKt.throwOnFailure(result);
        float speed = this.speed;
        ContentState state = this.playerState;
        MusicSetting setting = this.track;
        // PodcastRowBuilder takes speed, setting, state, not the speed, state, setting order of
        // invoke.
        PodcastRowBuilder lambda = new PodcastRowBuilder(speed, setting, state);
        this.viewModel.updateStateQuietly(lambda);
        return Unit.INSTANCE;
    }
}
