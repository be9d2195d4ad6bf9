/*
 * Routes ten small follow-up actions through one three-argument suspend block, choosing the action
 * by the integer id given at construction. invoke copies the block with the same captured object
 * and the caller's continuation, then runs invokeSuspend at once. invokeSuspend switches on the id
 * again and logs a message, submits a state update, clears a flag or cancels a job on the captured
 * object. The id and the type of the object passed to the constructor must agree, because each
 * branch casts L$0 to its own type and a mismatch throws ClassCastException.
 */
package app.main;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Job;
import app.services.AppServices;
import accountsettings.AccountSettingsUIState;
import accountsettings.AccountSettingsViewModel;
import accountsettings.StateUpdater;
import app.actions2.CommentViewModel;
import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.flow.UserActivityProfileViewModel;
import app.notifications.CloudMessagingRepository;
import app.playlist2.CommentsDialogViewModel;
import app.premium2.PremiumSubscriptionViewModel;
import app.premium2.StateUpdateLambda;
import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import app.ui.compose4.ScopeUpdateScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import library.favorites.presentation.FavoritesDetailsViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.telberia.podcast.modules.downloader.domain.handler.DeleteListenedEpisodeJob;

/**
 * One class serves every id, so the id decides both how invoke casts the captured object and which
 * action invokeSuspend takes.
 */
public final class ActionSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both switches: 0 through 8 map to their own cases, and any other value
     * falls to the default, which re-creates the block with id 9.
     */
    public final int $r8$classId;
    /**
     * The object the action works on, fixed at construction and handed unchanged to each copy that
     * invoke makes.
     */
    public final Object L$0;

    /**
     * The arity 3 given to the superclass matches Function3, and the continuation becomes the
     * completion of this block.
     */
    public ActionSuspendLambda(Object obj, Continuation continuation, int classId) {
        super(3, continuation);
        this.$r8$classId = classId;
        this.L$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument is used, as the continuation. The first is cast to
        // FlowCollector2 and the second is not read, so a non-null first argument of another type
        // throws ClassCastException before any work.
        switch (this.$r8$classId) {
            case 0:
                FlowCollector2 flowCollector2 = (FlowCollector2) obj;
                // A fresh instance is made for each call and run with Unit as the resume value,
                // and its Unit result goes straight back to the caller.
                return new ActionSuspendLambda((MainViewModel) this.L$0, (Continuation) obj3, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                FlowCollector2 flowCollector22 = (FlowCollector2) obj;
                return new ActionSuspendLambda((CommentsDialogViewModel) this.L$0, (Continuation) obj3, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                FlowCollector2 flowCollector23 = (FlowCollector2) obj;
                return new ActionSuspendLambda((UserActivityProfileViewModel) this.L$0, (Continuation) obj3, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                FlowCollector2 flowCollector24 = (FlowCollector2) obj;
                return new ActionSuspendLambda((CommentViewModel) this.L$0, (Continuation) obj3, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                FlowCollector2 flowCollector25 = (FlowCollector2) obj;
                return new ActionSuspendLambda((CloudMessagingRepository) this.L$0, (Continuation) obj3, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                FlowCollector2 flowCollector26 = (FlowCollector2) obj;
                return new ActionSuspendLambda((AccountSettingsViewModel) this.L$0, (Continuation) obj3, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                FlowCollector2 flowCollector27 = (FlowCollector2) obj;
                return new ActionSuspendLambda((Job) this.L$0, (Continuation) obj3, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                FlowCollector2 flowCollector28 = (FlowCollector2) obj;
                return new ActionSuspendLambda((FavoritesDetailsViewModel) this.L$0, (Continuation) obj3, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                FlowCollector2 flowCollector29 = (FlowCollector2) obj;
                return new ActionSuspendLambda((DeleteListenedEpisodeJob) this.L$0, (Continuation) obj3, 8).invokeSuspend(Unit.INSTANCE);
            // Handles id 9 and any unknown id alike, always passing 9 to the copy so it lands in
            // the default branch again in invokeSuspend.
            default:
                FlowCollector2 flowCollector210 = (FlowCollector2) obj;
                return new ActionSuspendLambda((PremiumSubscriptionViewModel) this.L$0, (Continuation) obj3, 9).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch below finishes without suspending and returns Unit, so this marker is never
        // returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.$r8$classId) {
            case 0:
                // Each branch first hands the resume value to ScreenComposables.throwIfFailure,
                // before it touches the captured object.
                ScreenComposables.throwIfFailure(obj);
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger e2 = AppServices.appLogger();
                MainViewModel episodeDetailsViewModel = (MainViewModel) this.L$0;
                e2.getClass();
                // The log call goes through the AppLogger companion, not the instance fetched
                // above, and the message carries nothing from the captured view model.
                AppLogger.Companion.error("MainViewModel", "UserAccessRevoked error: ");
                return Unit.INSTANCE;
            case 1:
                ScreenComposables.throwIfFailure(obj);
                Lazy lazy2 = AppLogger.lazyInstance;
                AppLogger e3 = AppServices.appLogger();
                CommentsDialogViewModel commentsDialogViewModel = (CommentsDialogViewModel) this.L$0;
                e3.getClass();
                AppLogger.Companion.error("CommentsDialogViewModel", "getUserProfile: ");
                return Unit.INSTANCE;
            case 2:
                ScreenComposables.throwIfFailure(obj);
                Lazy lazy3 = AppLogger.lazyInstance;
                AppLogger e4 = AppServices.appLogger();
                UserActivityProfileViewModel userActivityProfileViewModel = (UserActivityProfileViewModel) this.L$0;
                e4.getClass();
                AppLogger.Companion.debug("UserActivityProfileVM", "getMyProfile: completed");
                return Unit.INSTANCE;
            case 3:
                ScreenComposables.throwIfFailure(obj);
                ((CommentViewModel) this.L$0).setState((kotlin.jvm.functions.Function1) new StateReducer(19));
                return Unit.INSTANCE;
            case 4:
                ScreenComposables.throwIfFailure(obj);
                ((CloudMessagingRepository) this.L$0).registered = false;
                return Unit.INSTANCE;
            case 5:
                ScreenComposables.throwIfFailure(obj);
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) this.L$0;
                // The StateUpdater is submitted only while the current AccountSettingsUIState has
                // no deleteAccountAction, so a pending action is left as it is.
                if (((AccountSettingsUIState) accountSettingsViewModel.currentState()).deleteAccountAction == null) {
                    accountSettingsViewModel.setState(new StateUpdater(accountSettingsViewModel, 1));
                }
                return Unit.INSTANCE;
            case 6:
                ScreenComposables.throwIfFailure(obj);
                ((Job) this.L$0).cancel(null);
                return Unit.INSTANCE;
            case 7:
                ScreenComposables.throwIfFailure(obj);
                ((FavoritesDetailsViewModel) this.L$0).setState((kotlin.jvm.functions.Function1) new ScopeUpdateScope(10));
                return Unit.INSTANCE;
            case 8:
                ScreenComposables.throwIfFailure(obj);
                Lazy lazy4 = AppLogger.lazyInstance;
                AppLogger e7 = AppServices.appLogger();
                DeleteListenedEpisodeJob deleteListenedEpisodeJob = (DeleteListenedEpisodeJob) this.L$0;
                e7.getClass();
                // Unlike the other log branches, the tag comes from the job's own logTag field
                // rather than from a fixed string.
                AppLogger.Companion.warn(deleteListenedEpisodeJob.logTag, "onStartJob: ");
                return Unit.INSTANCE;
            default:
                ScreenComposables.throwIfFailure(obj);
                ((PremiumSubscriptionViewModel) this.L$0).updateState(new StateUpdateLambda(8));
                return Unit.INSTANCE;
        }
    }
}
