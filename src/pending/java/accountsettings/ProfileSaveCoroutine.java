/*
 * Lambda over UserProfile values for ProfileEditViewModel. Each invoke creates a fresh instance
 * holding the profile and runs it at once; it calls setState(false, EmptyStateRecord(profile, 13))
 * and returns Unit.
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

public final class ProfileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so each call's profile sits in its own instance; an instance built by
     * the constructor keeps null.
     */
    public Object result;

    public final ProfileEditViewModel viewModel;

    public ProfileSaveCoroutine(ProfileEditViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        ProfileSaveCoroutine profileSaveCoroutine = new ProfileSaveCoroutine(this.viewModel, continuation);
        profileSaveCoroutine.result = obj;
        return profileSaveCoroutine;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        ProfileSaveCoroutine lambda2 = (ProfileSaveCoroutine) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda2.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // invoke passes Unit, so throwOnFailure never rethrows on that path; the profile is read
        // from result, not from obj.
        ResultKt.throwOnFailure(obj);
        UserProfile userProfile = (UserProfile) this.result;

        EmptyStateRecord profileUiState = new EmptyStateRecord(userProfile, 13);
        viewModel.setState(false, profileUiState);

        return Unit.INSTANCE;
    }
}
