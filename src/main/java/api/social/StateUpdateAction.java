/*
 * Two-argument suspend lambda that puts an episode, marked through
 * BookmarkedEpisodes.withBookmarked, at the front of a BookmarksRepository's bookmarks state flow.
 * invoke makes a fresh copy with create and runs its body at once. The body has no suspension
 * point, so it completes in a single step.
 */
package api.social;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.home.model2.Episode;
import api.social.BookmarkedEpisodes;
import app.ui.compose3.ScreenComposables;
import kotlin.collections.CollectionsKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BookmarksRepository viewModel;
   public final Episode settings;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      // Reads the current list and then writes the new one as two separate steps on the same flow.
      MutableStateFlow bookmarks = this.viewModel.getBookmarks();
      Collection current = (Collection)bookmarks.getValue();
      // In the new list the marked episode comes first, followed by the entries that were current
      // when the flow was read.
      bookmarks.setValue(BookmarkedEpisodes.prepend(BookmarkedEpisodes.withBookmarked(this.settings), current));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ((StateUpdateAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   public StateUpdateAction(BookmarksRepository viewModel, Episode settings, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.settings = settings;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new StateUpdateAction(this.viewModel, this.settings, completion);
   }
}
