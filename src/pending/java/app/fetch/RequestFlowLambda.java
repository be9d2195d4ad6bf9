/*
 * Combines a current UserProfile and an edit form into one flow that saves the profile.
 * invokeSuspend passes the form's name, last name and non-null handle through Kd.h_2.X0 and copies
 * the form with the results. A new handle that is set and differs from the profile's is first
 * searched, and FetchLambda is chained onto the search results. Otherwise the update flow is built
 * directly on the repository's dispatcher. In both cases H0_2.w joins an UploadProfileImageLambda,
 * given the copied form, the old profile and the ContentActions, to that flow.
 */
package app.fetch;

import Pd.H0_2;
import app.actions.ContentActions;
import app.device.ProfileFetchLambda;
import app.device.UpdateProfileCoroutine;
import app.device.UserProfileRepository;
import app.json.UpdateUserProfileForm;
import app.json.UserProfile;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final UpdateUserProfileForm params;
    public final ContentActions repository;

    public RequestFlowLambda(ContentActions repository, UpdateUserProfileForm params, Continuation completion) {
        super(2, completion);
        this.params = params;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateUserProfileForm params = this.params;
        RequestFlowLambda lambda = new RequestFlowLambda(repository, params, completion);
        // The UserProfile arrives as the first argument of invoke and is kept here for
        // invokeSuspend.
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((RequestFlowLambda) create((UserProfile) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        UserProfile profile = (UserProfile) input;
        UpdateUserProfileForm params = this.params;
        // name and lastName go straight to X0, while userHandle is null-checked first. A missing
        // handle therefore stays null in the copy.
        String name = Kd.h_2.X0(params.name).toString();
        String lastName = Kd.h_2.X0(params.lastName).toString();
        String userHandle = params.userHandle;
        UpdateUserProfileForm updated = UpdateUserProfileForm.copy(params, name, lastName, null,
                userHandle != null ? Kd.h_2.X0(userHandle).toString() : null, false, null, 105);

        ContentActions repository = this.repository;
        repository.getClass();

        // The handles are compared with equals, so a profile with a null handle counts as changed
        // against any non-null new handle. A null new handle always skips the search.
        String handle = updated.userHandle;
        kotlinx.coroutines.flow.Flow flow;
        // A changed handle goes through a search before the profile update.
        if (handle != null && !handle.equals(profile.userHandle)) {
            // ContentActions.dispatcher must hold a SearchDataSource, or this cast fails with
            // ClassCastException.
            kotlinx.coroutines.flow.Flow searchResults = ((SearchDataSource) repository.dispatcher).search(handle);
            flow = H0_2.w(new FetchLambda(repository, updated, null), searchResults);
        } else {
            // This is the same update flow that FetchLambda builds, used directly when no search
            // is needed.
            UserProfileRepository userRepository = (UserProfileRepository) repository.repository;
            userRepository.getClass();
            UpdateProfileCoroutine updateCoroutine = new UpdateProfileCoroutine(userRepository, updated, null);
            Pd.k_2 source = new Pd.k_2(updateCoroutine);
            flow = H0_2.x(H0_2.w(new ProfileFetchLambda(userRepository, null), source), userRepository.dispatcher);
        }
        return H0_2.w(new UploadProfileImageLambda(updated, profile, repository, null), flow);
    }
}
