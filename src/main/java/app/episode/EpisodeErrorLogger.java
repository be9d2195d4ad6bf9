/*
 * Error handler for flows in EpisodeViewModel: invoke takes the collector, the thrown error and a
 * continuation, creates a fresh logger with the same variant holding the error, and runs it at
 * once. invokeSuspend then logs the error at error level under the view model's tag, with a
 * message chosen by variant. Variants 0 to 2 only log; any other value also replaces the view
 * model's state with its error state. The collector argument is ignored and Unit is always
 * returned.
 */
package app.episode;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;
import app.main.AppLogger;
import app.services.AppServices;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Logs the failure of a flow; the variant selects which action failed.
 */
public final class EpisodeErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    /**
     * Holds the error being logged; the constructor leaves it null, and invoke sets it on the copy
     * it creates before that copy's body runs.
     */
    public Throwable error;
    /**
     * Fixed at construction; selects the message in invokeSuspend and is carried over to each copy
     * invoke creates.
     */
    public final int variant;
    public final EpisodeViewModel viewModel;

    public EpisodeErrorLogger( EpisodeViewModel viewModel, Continuation continuation, int variant )
    {
        super( 3, continuation );

        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke( Object collector, Object throwable, Object continuation )
    {
        int variant = this.variant;
        // The cast throws ClassCastException if the second argument is not a Throwable; null
        // passes the cast.
        Throwable error = (Throwable) throwable;
        Continuation cont = (Continuation) continuation;

        // Each case builds a copy whose variant equals its own number; the default maps any other
        // value to 3, so that copy also takes the default branch in invokeSuspend. For example
        // variant 7 gives a copy with variant 3, which logs and then updates the state.
        switch ( variant )
        {
            case 0:
            {
                EpisodeErrorLogger logger = new EpisodeErrorLogger( this.viewModel, cont, 0 );
                logger.error = error;
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend( unit );
                return unit;
            }
            case 1:
            {
                EpisodeErrorLogger logger = new EpisodeErrorLogger( this.viewModel, cont, 1 );
                logger.error = error;
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend( unit );
                return unit;
            }
            case 2:
            {
                EpisodeErrorLogger logger = new EpisodeErrorLogger( this.viewModel, cont, 2 );
                logger.error = error;
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend( unit );
                return unit;
            }
            default:
            {
                EpisodeErrorLogger logger = new EpisodeErrorLogger( this.viewModel, cont, 3 );
                logger.error = error;
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend( unit );
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        Unit unit = Unit.INSTANCE;
        EpisodeViewModel viewModel = this.viewModel;

        switch ( this.variant )
        {
            case 0:
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the logger was resumed with a failure rather than a value.
                ResultKt.throwOnFailure( obj );
                Throwable error = this.error;
                Lazy lazyLogger = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = viewModel.getTag();
                AppLogger.Companion.error( tag, "addAudioBookToLibrarySideEffect: ", error );
                return unit;
            }
            case 1:
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( obj );
                Throwable error = this.error;
                Lazy lazyLogger = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = viewModel.getTag();
                AppLogger.Companion.error( tag, "togglePlayingWithDisabledPriraRa: ", error );
                return unit;
            }
            case 2:
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( obj );
                Throwable error = this.error;
                Lazy lazyLogger = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = viewModel.getTag();
                AppLogger.Companion.error( tag, "observePlayingEpisode:", error );
                return unit;
            }
            default:
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( obj );
                Throwable error = this.error;
                Lazy lazyLogger = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = viewModel.getTag();
                AppLogger.Companion.error( tag, "togglePlayingEpisode: ", error );
                // Only this branch changes the UI state: the error is turned into an error state,
                // which then replaces the current one.
                viewModel.updateState( viewModel.createErrorState( error ) );
                return unit;
            }
        }
    }
}
