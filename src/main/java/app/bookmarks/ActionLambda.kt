/*
 * Packs many unrelated behaviours behind one two-argument function object. The kind field, fixed
 * at construction, picks a branch in invoke, and target holds the captured object that branch
 * casts and uses. Most branches pass target, the first argument and a fixed value from V.d_2.V to
 * a UI call and return its result. Other branches compare two values, log, forward an index pair,
 * or update drag state from a pointer event. No cast is checked against kind, so a target of the
 * wrong type for its kind throws ClassCastException only when invoke runs.
 */
package app.bookmarks

import A0.u_2
import n0.e
import V.p_2
import androidx.compose.runtime.MutableFloatState
import app.actions2.ViewModelActionInvoker
import app.prinolin.HomeActionFunction
import app.banner.BannerUiModel
import app.banner.ToastMessageView
import app.bookmarks.showAccountConflictCard
import app.bookmarks.showOptionRow
import app.bookmarks.showSection
import app.bookmarks.InfoLabel
import app.follow2.SearchInSubscribedPodcastsParams
import app.home.compose.OptionUiModel
import app.home.model.ChannelSectionUIModel
import app.home.model.ShareOptionBase
import androidx.compose.foundation.lazy.LazyListItemInfo as ListItemInfo
import app.main.AppLogger
import app.playback.tracking.PlayerStateWithIsRunning
import app.player3.Active
import app.player.ui2.ViewModelRangeCallback
import app.podcast.ui2.ChapterUI
import app.services.AppServices
import app.settings.AudioGlobalSettingsViewModel
import app.subscription2.PremiumFeatureCardUIModel
import app.subscription2.PremiumFeaturePageUIModel
import app.ui.compose4.SwapItemsCoroutine
import app.ui.compose4.TabDragState
import app.ui.compose4.UIError as UiError
import app.ui.compose3.ScreenComposables
import app.common.ToastMessage
import app.ui5.ButtonRow
import app.bookmarks.ErrorIcon
import app.ui5.StatItem
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import com.telberia.podcast.modules.support.presentation.SupportFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import normeno.home.HomeActionSupplier

public class ActionLambda : Function2<Any?, Any?, Any?> {
  /**
   * Branch selector read on every invoke; values 0 to 25 have their own branches, and every other
   * value, negatives included, goes to the GrowthBook logging fallback.
   */
  public val kind: Int

  /**
   * Captured object for the chosen branch; each branch casts it to its own type, and the fallback
   * never reads it.
   */
  public val target: Any?

  public constructor(target: Any?, kind: Int, flags: Int) {
    this.kind = flags
    this.target = target
  }

  public constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * Only kinds 10, 12, 14, 20, 21, 22 and the fallback read the second argument; the rest ignore
   * it.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.kind) {
      0 -> {
        return ErrorIcon(this.target as Function0<*>, p1 as p_2, V.d_2.V(1))
      }
      1 -> {
        return showOptionRow(this.target as OptionUiModel, p1 as p_2, V.d_2.V(1))
      }
      2 -> {
        return (this.target as SupportFragment).Content(V.d_2.V(9), p1 as p_2)
      }
      3 -> {
        return com.bumptech.glide.e_2.f(this.target as ViewModelActionInvoker, p1 as p_2, V.d_2.V(1))
      }
      4 -> {
        return com.bumptech.glide.f_2.j(this.target as BannerUiModel, p1 as p_2, V.d_2.V(1))
      }
      5 -> {
        return showSection(this.target as ChannelSectionUIModel, p1 as p_2, V.d_2.V(49))
      }
      6 -> {
        return InfoLabel(this.target as () -> Unit, p1 as p_2, V.d_2.V(1))
      }
      7 -> {
        return ButtonRow(this.target as HomeActionFunction, p1 as p_2, V.d_2.V(1))
      }
      8 -> {
        return StatItem(this.target as ShareOptionBase, p1 as p_2, V.d_2.V(1))
      }
      9 -> {
        return showAccountConflictCard(this.target as AccountConflictTelleTo, p1 as p_2, V.d_2.V(1))
      }
      10 -> {
        // Returns true when both search params carry the same query text, so params that differ
        // only in other fields count as equal.
        val oldParams = p1 as SearchInSubscribedPodcastsParams
        val newParams = p2 as SearchInSubscribedPodcastsParams
        return oldParams.searchQuery.text == newParams.searchQuery.text
      }
      11 -> {
        return android.support.v4.media.session.e_2.b(this.target as AudioGlobalSettingsViewModel, p1 as p_2, V.d_2.V(9))
      }
      12 -> {
        val pointerScope = p1 as u_2
        val dragAmount = p2 as n0.b_2
        // The pointer change is consumed first, so it is consumed even when no item turns out to
        // be dragged.
        pointerScope.consume()
        val delta: Long = dragAmount.a
        val dragState = this.target as TabDragState
        val pointerDelta: Float = (dragState.dragOffset.value as Number).toFloat()
        val newPointerPos: Float = n0.b_2.e(delta) + pointerDelta
        val offsetState = dragState.dragOffset
        offsetState.value = newPointerPos
        // With no dragged item, the branch stops after updating the offset.
        val currentItem: ListItemInfo? = dragState.draggedItem()
        if (currentItem != null) {
          val itemOffset: Float = currentItem.offset.toFloat()
          // Example: offsetDelta() 20 and item offset 100 with size 50 give start 120, end 170 and
          // center 145.
          val currentStartOffset: Float = dragState.offsetDelta() + itemOffset
          val currentEndOffset: Float = currentItem.size + currentStartOffset
          val itemCenter: Float = (currentEndOffset - currentStartOffset) / 2.0F + currentStartOffset
          val listState = dragState.listState
          // First visible item, other than the dragged one, that lies under the dragged item's center
          var targetItem: ListItemInfo? = null
          for (item in listState.layoutInfo().visibleItems as Iterable<*>) {
            val candidate = item as ListItemInfo
            val itemStart: Int = candidate.offset
            val itemEnd: Int = candidate.size + itemStart
            // The center is truncated to Int. With center 145, an item at offset 130 with size 60
            // spans 130 to 190 and matches, while the dragged item itself is skipped by index.
            val center: Int = itemCenter.toInt()
            if (itemStart <= center && center <= itemEnd && currentItem.index != candidate.index) {
              targetItem = candidate
              break
            }
          }

          if (targetItem != null) {
            val scrollPosition = listState.scrollPosition
            val firstIndex: Int = scrollPosition.index.intValue()
            val targetIndex: Int = targetItem.index
            val anchorIndex: Int?
            if (targetIndex == firstIndex) {
              anchorIndex = currentItem.index
            } else if (currentItem.index == scrollPosition.index.intValue()) {
              anchorIndex = targetIndex
            } else {
              anchorIndex = null
            }

            if (anchorIndex != null) {
              Md.E_2.y(dragState.scope, null, null, SwapItemsCoroutine(dragState, anchorIndex, currentItem, targetItem, null), 3)
            } else {
              dragState.onMove.invoke(currentItem.index, targetIndex)
            }

            // The target index is recorded after either path, and the branch returns, so one event
            // never both swaps and auto-scrolls.
            dragState.swappedItemIndex.value = targetIndex
            return Unit
          }

          // Auto-scroll when the dragged item passes the viewport edge in the drag direction
          var scrollDelta: Float
          // The sign of the accumulated offset picks the edge: a positive offset checks the
          // viewport end, a negative one checks the viewport start, and zero requests nothing.
          if ((offsetState.value as Number).toFloat() > 0.0F) {
            // Example: end 1050 with viewportEndOffset 1000 gives 50; an end still inside the
            // viewport gives a negative value, clamped to 0.
            scrollDelta = currentEndOffset - listState.layoutInfo().viewportEndOffset
            if (scrollDelta < 0.0F) {
              scrollDelta = 0.0F
            }
          } else if ((offsetState.value as Number).toFloat() < 0.0F) {
            // Mirror case: start -30 with viewportStartOffset 0 gives -30; a start still inside
            // gives a positive value, clamped to 0.
            scrollDelta = currentStartOffset - listState.layoutInfo().viewportStartOffset
            if (scrollDelta > 0.0F) {
              scrollDelta = 0.0F
            }
          } else {
            scrollDelta = 0.0F
          }

          // A zero delta, from clamping or from a zero offset, sends no request to autoScroll.
          if (scrollDelta == 0.0F) {
            return Unit
          }
          dragState.autoScroll.request(scrollDelta)
          return Unit
        }

        return Unit
      }
      13 -> {
        return android.support.v4.media.session.e_2.i(this.target as UiError, p1 as p_2, V.d_2.V(1))
      }
      14 -> {
        val pointerScope = p1 as u_2
        val dragAmount = p2 as n0.b_2
        // Only positive drag values are added to the float state; zero or negative ones leave it
        // unchanged.
        if (n0.b_2.e(dragAmount.a) > 0.0F) {
          val state: MutableFloatState = this.target as MutableFloatState
          val current: Float = state.floatValue
          state.floatValue = n0.b_2.e(dragAmount.a) + current
        }

        // Whether the pointer is consumed depends only on this check, not on whether the state
        // changed above.
        if (!n0.b_2.b(A0.s_2.g(pointerScope, false), 0L)) {
          pointerScope.consume()
        }

        return Unit
      }
      15 -> {
        return ToastMessageView(this.target as ToastMessage, p1 as p_2, V.d_2.V(1))
      }
      16 -> {
        return (this.target as FavoritesListDetailsFragment).Content(V.d_2.V(9), p1 as p_2)
      }
      17 -> {
        return androidx.core.widget.j.B(this.target as HomeActionSupplier, p1 as p_2, V.d_2.V(1))
      }
      18 -> {
        return (this.target as NormeNoOTPVerifyingFragment).ScreenContent(V.d_2.V(9), p1 as p_2)
      }
      19 -> {
        return ScreenComposables.ChapterItem(this.target as ChapterUI, p1 as p_2, V.d_2.V(1))
      }
      // Kinds 20 and 21 both cast the two arguments to Int and pass them to the callback as one
      // Pair; a non-Int argument throws.
      20 -> {
        (this.target as ViewModelRangeCallback).invoke(Pair(p1 as Int, p2 as Int))
        return Unit
      }
      21 -> {
        (this.target as ViewModelRangeCallback).invoke(Pair(p1 as Int, p2 as Int))
        return Unit
      }
      22 -> {
        val oldState: PlayerStateWithIsRunning = p1 as PlayerStateWithIsRunning
        val newState: PlayerStateWithIsRunning = p2 as PlayerStateWithIsRunning
        // Both player states must be Active, or the cast throws. Only playbackState,
        // currentItem and isRunning decide equality, so other differences count as equal.
        val oldActive: Active = oldState.playerState as Active
        val newActive: Active = newState.playerState as Active
        var areEqual: Boolean = true
        if (oldActive.playbackState != newActive.playbackState || oldActive.currentItem != newActive.currentItem || oldState.isRunning != newState.isRunning) {
          areEqual = false
        }

        // The result is logged on every comparison, equal or not.
        AppServices.logger()
        AppLogger.log("AutoSyncEpisodePlayingTimeAndFinishedStatus", "invoke: areEqual: $areEqual")
        return areEqual
      }
      23 -> {
        androidx.appcompat.app.a_2.m(this.target as ArrayList<*>, p1 as p_2, V.d_2.V(9))
        return Unit
      }
      24 -> {
        PremiumFeatureCard(this.target as PremiumFeatureCardUIModel, p1 as p_2, V.d_2.V(9))
        return Unit
      }
      25 -> {
        PremiumFeaturePage(this.target as PremiumFeaturePageUIModel, p1 as p_2, V.d_2.V(1))
        return Unit
      }
      else -> {
        // Fallback for every kind outside 0 to 25: logs the experiment and result text and returns
        // Unit without reading target.
        val experiment: GBExperiment = p1 as GBExperiment
        val result: GBExperimentResult = p2 as GBExperimentResult
        AppServices.logger()
        AppLogger.log("GrowthBookService", "provideGrowthBook, gbExperiment: $experiment, gbExperimentResult: $result")
        return Unit
      }
    }
  }
}
