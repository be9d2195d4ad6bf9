/*
 * Lambda over UserProfile values for ProfileViewModel. Each invoke copies the profile into a new
 * instance through create, calls setState(false, EmptyStateRecord(profile, 15)) without
 * suspending, and returns Unit.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.json.UserProfile;

import support.EmptyStateRecord;

public final class ProfileErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Declared as Object and cast in invokeSuspend. invoke's own cast to UserProfile already
     * rejects other types, while null passes through to EmptyStateRecord.
     */
    public Object result;

    public final ProfileViewModel viewModel;

    public ProfileErrorCoroutine(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        ProfileErrorCoroutine profileEffectCoroutine = new ProfileErrorCoroutine(this.viewModel, continuation);
        profileEffectCoroutine.result = obj;
        return profileEffectCoroutine;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        ProfileErrorCoroutine profileEffectCoroutine = (ProfileErrorCoroutine) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        UserProfile userProfile = (UserProfile) this.result;

        // The 15 goes to EmptyStateRecord together with the profile; ProfileSaveCoroutine sends
        // the same record type with 13 to a different view model.
        EmptyStateRecord profileUiState = new EmptyStateRecord(userProfile, 15);
        viewModel.setState(false, profileUiState);

        return Unit.INSTANCE;
    }
}
