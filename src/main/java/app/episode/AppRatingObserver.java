/*
 * Suspending callback that receives a Boolean, logs it at debug level under the view model's tag
 * and, when it is true, sends ShowAppRatingEffect through the view model. invoke builds a fresh
 * copy through create, storing the Boolean in canShow, and runs that copy's body straight away, so
 * the callback never suspends and always returns Unit.
 */
package app.episode;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;
import app.main.AppLogger;
import app.services.AppServices;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Logs whether the app rating may be shown and, if so, asks the view model to show it.
 */
public final class AppRatingObserver extends SuspendLambda implements Function2<Object, Object, Object>
{
    public boolean canShow;
    public final EpisodeViewModel viewModel;

    public AppRatingObserver( EpisodeViewModel viewModel, Continuation continuation )
    {
        super( 2, continuation );

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation )
    {
        AppRatingObserver observer = new AppRatingObserver( this.viewModel, continuation );
        // Unboxing throws NullPointerException for a null value and ClassCastException for
        // anything that is not a Boolean.
        observer.canShow = (Boolean) obj;

        return observer;
    }

    @Override
    public final Object invoke( Object obj, Object continuation )
    {
        Boolean value = (Boolean) obj;
        AppRatingObserver observer = (AppRatingObserver) create( value, (Continuation) continuation );
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend( unit );

        return unit;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result rather than a
        // value.
        ResultKt.throwOnFailure( obj );
        boolean canShow = this.canShow;
        Lazy lazyLogger = AppLogger.lazyInstance;
        AppLogger logger = AppServices.getLogger();
        EpisodeViewModel viewModel = this.viewModel;
        String tag = viewModel.getTag();
        String message = "canShowAppRating: " + canShow;
        AppLogger.Companion.debug( tag, message );

        // A false value is only logged; no effect is sent.
        if ( canShow )
        {
            viewModel.sendEffect( ShowAppRatingEffect.INSTANCE );
        }

        return Unit.INSTANCE;
    }
}
