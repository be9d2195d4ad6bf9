package app.player3;

import app.media.MediaAdapter;
import app.player2.PlayerStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * A suspend action that pushes the ContentState's enabled flag into the player store's holder.
 */
public final class SetSkipEnabledAction extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerSettingsViewModel settings;
    public final ContentState controller;

    public SetSkipEnabledAction(PlayerSettingsViewModel playerSettingsController, ContentState contentState, Continuation continuation) {
        super(1, continuation);
        this.settings = playerSettingsController;
        this.controller = contentState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // The copy keeps the same controller and state. The flag is read when the action runs, not
        // when it is created.
        return new SetSkipEnabledAction(this.settings, this.controller, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((SetSkipEnabledAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // historyRepository must be a MediaAdapter whose target is a PlayerStore. Otherwise these
        // casts throw.
        MediaAdapter adapter = (MediaAdapter) this.settings.historyRepository;
        ContentState state = this.controller;
        PlayerStore store = (PlayerStore) adapter.target;
        boolean enabled = state.enabled;
        store.playerHolder.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
