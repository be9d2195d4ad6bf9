/*
 * Serves as the per-item lambda that f0_2 receives in AccountSettingsViewModel.startObserving.
 * Each invoke builds a fresh instance through create carrying the item, runs invokeSuspend
 * immediately and returns Unit. Nothing suspends, so the state update is done by the time invoke
 * returns.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.json.UserProfile;

import app.main.StateReducer2;

/**
 * Applies each received UserProfile to AccountSettingsViewModel through updateState, as an
 * StateReducer2 built with 11.
 */
public final class ProfileUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create accepts any object, but invoke casts to UserProfile first, so a non-profile throws
     * ClassCastException before create runs. A null passes both casts and reaches StateReducer2 as
     * null.
     */
    public Object result;

    public final AccountSettingsViewModel viewModel;

    public ProfileUpdateCoroutine(AccountSettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        ProfileUpdateCoroutine profileSuccessCoroutine = new ProfileUpdateCoroutine(this.viewModel, continuation);
        profileSuccessCoroutine.result = obj;
        return profileSuccessCoroutine;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        ProfileUpdateCoroutine profileSuccessCoroutine = (ProfileUpdateCoroutine) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileSuccessCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // invoke always passes Unit, so throwOnFailure has nothing to rethrow on that path; it
        // matters only when a failed Result is passed in directly as obj.
        ResultKt.throwOnFailure(obj);
        UserProfile userProfile = (UserProfile) this.result;
        StateReducer2 profileUiState = new StateReducer2(userProfile, 11);
        viewModel.updateState(profileUiState);

        return Unit.INSTANCE;
    }
}
