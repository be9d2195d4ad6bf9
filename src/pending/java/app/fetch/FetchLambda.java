/*
 * Builds the flow that sends an UpdateUserProfileForm to the user profile repository held by a
 * ContentActions instance. An UpdateProfileCoroutine for the form is wrapped with Pd.k_2 and
 * joined with a ProfileFetchLambda by H0_2.w. That result and the repository's dispatcher are then
 * handed to H0_2.x. create and invoke only make a new instance with the same ContentActions and
 * form.
 */
package app.fetch;

import Pd.H0_2;
import app.actions.ContentActions;
import app.device.ProfileFetchLambda;
import app.device.UpdateProfileCoroutine;
import app.device.UserProfileRepository;
import app.json.UpdateUserProfileForm;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentActions repository;
    public final UpdateUserProfileForm params;

    public FetchLambda(ContentActions repository, UpdateUserProfileForm params, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchLambda(repository, params, completion);
    }

    @Override
    public final Object invoke(Object value, Object o1) {
        // The cast to Unit makes any other non-null argument type fail with ClassCastException,
        // but the value is then dropped.
        return ((FetchLambda) create((Unit) value, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // The cast requires ContentActions.repository to hold a UserProfileRepository, or a
        // ClassCastException follows. A null value fails at the getClass call below.
        UserProfileRepository userRepository = (UserProfileRepository) repository.repository;
        UpdateUserProfileForm form = params;
        userRepository.getClass();
        UpdateProfileCoroutine updateCoroutine = new UpdateProfileCoroutine(userRepository, form, null);
        Pd.k_2 source = new Pd.k_2(updateCoroutine);
        return H0_2.x(H0_2.w(new ProfileFetchLambda(userRepository, null), source), userRepository.dispatcher);
    }
}
