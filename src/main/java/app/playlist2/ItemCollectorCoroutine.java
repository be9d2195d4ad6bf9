/*
 * Applies each UserProfile it receives to the state of a CommentsDialogViewModel through
 * StateReducer2(profile, 5) and updateStateQuietly. invoke casts the value to UserProfile and
 * calls create, which builds a fresh instance holding that profile, then runs it right away. The
 * instance invoke is called on only supplies the view model.
 */
package app.playlist2;

import app.json.UserProfile;
import app.main.StateReducer2;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object, but it holds a UserProfile whenever it is set through invoke; invokeSuspend
     * casts it back.
     */
    public Object profile;
    public final CommentsDialogViewModel viewModel;

    public ItemCollectorCoroutine(CommentsDialogViewModel commentsDialogViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsDialogViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ItemCollectorCoroutine itemCollectorCoroutine = new ItemCollectorCoroutine(this.viewModel, continuation);
        itemCollectorCoroutine.profile = value;
        return itemCollectorCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ItemCollectorCoroutine) create((UserProfile) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        this.viewModel.updateStateQuietly(new StateReducer2((UserProfile) this.profile, 5));
        return Unit.INSTANCE;
    }
}
