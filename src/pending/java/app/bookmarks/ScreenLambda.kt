/*
 * Wraps one of nine UI calls in a two-argument function object. Its six captured values are cast
 * to whatever types the chosen call expects. kind is fixed at construction and picks the call in
 * invoke. The first invoke argument is passed on as composer, and the second is never read. A
 * captured value of the wrong type for its kind throws ClassCastException only when invoke runs.
 */
package app.bookmarks

import V.p_2
import androidx.appcompat.widget.z_2
import app.bookauthor.CallbackReference
import app.bookauthor.ClickActionHandler
import app.bookmarks2.BookmarksUiModel
import app.content.ContentBySourceState
import app.discover.ui.ContentState
import app.home.model.BooksSectionUIModel
import app.home.model.EpisodeListUIModel
import app.main.FunctionAdapter
import app.notifications5.ActionDispatcher as NotificationActionDispatcher
import app.playback2.PlayerFunctionAdapter
import app.playback2.SheetActionHandler
import app.player.ui2.ActionInvoker
import episode.ui.EpisodeUIModel
import app.playlist.ui.PlaylistItemCard
import app.playlist2.ActionDispatcher
import app.podcast.ui2.EpisodeUIModel
import app.premium2.PremiumActionReference
import app.search2.SearchDiscoverUiModel
import app.subscription2.LegacyPremiumSubscriptionDialogUIModel
import app.timeline2.FragmentCallbackAdapter
import app.ui5.ListStateContent
import h0.n_2
import h0.q_2
import java.io.Serializable
import notifications2.MentionInPlaylistCommentNotification
import t.i0_2
import t.s_2
import ui.layout.compose.LitePlaylistResponseSerializer

public class ScreenLambda : Function2<Any?, Any?, Any?> {
  /**
   * Selects the branch: 0 to 7 have their own calls, and every other value, negatives included,
   * falls to the LegacyPremiumSubscriptionDialogUIModel call.
   */
  public val kind: Int

  /**
   * The six captured values are passed by position, and their types vary by kind; for example,
   * onMoreOptions is an h0.q_2 for kinds 2 and 3 and a CallbackReference for kind 5.
   */
  public val primary: Any?

  public val secondary: Any?

  public val tertiary: Any?

  public val onClick: Function<*>?

  public val onAction: Any?

  public val onMoreOptions: Any?

  public constructor(primary: Any?, secondary: Any?, tertiary: Serializable?, onClick: Function<*>?, onAction: Any?,
      onMoreOptions: Any?, flags: Int, kind: Int) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
    this.onClick = onClick
    this.onAction = onAction
    this.onMoreOptions = onMoreOptions
  }

  public constructor(primary: BooksSectionUIModel?, secondary: Function1<*, *>?, tertiary: Function1<*, *>?,
      onClick: Function1<*, *>?, onAction: Function1<*, *>?, onMoreOptions: Function1<*, *>?, flags: Int) {
    // Kind 4 matches branch 4, which casts primary to BooksSectionUIModel and the other five
    // values to Function1, in line with this constructor's parameter types.
    this.kind = 4
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
    this.onClick = onClick
    this.onAction = onAction
    this.onMoreOptions = onMoreOptions
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // The cast runs before the branch is chosen, so a first argument that is not p_2 throws for
    // every kind.
    val composer = p1 as p_2
    return when (this.kind) {
      0 -> ListStateContent(this.primary as BookmarksUiModel, this.secondary as UiState, this.tertiary as ActionDispatcher, this.onClick as UiAction, this.onAction as UiState, this.onMoreOptions as UiAction, composer, V.d_2.V(1))
      1 -> ContentState(this.primary as SearchDiscoverUiModel, this.secondary as UiState, this.tertiary as UiAction, this.onClick as UiAction, this.onAction as UiAction, this.onMoreOptions as UiAction, composer, V.d_2.V(1))
      // Kinds 2 and 3 cast the same six values to the same types and differ only in the call they
      // make.
      2 -> PlaylistItemCard(this.primary as EpisodeUIModel, this.secondary as LitePlaylistResponseSerializer, this.tertiary as FunctionAdapter, this.onClick as Function1<Any?, Unit>, this.onAction as FunctionAdapter, this.onMoreOptions as h0.q_2, composer, V.d_2.V(1))
      3 -> com.bumptech.glide.d_2.b(this.primary as EpisodeUIModel, this.secondary as LitePlaylistResponseSerializer, this.tertiary as FunctionAdapter, this.onClick as Function1<Any?, Unit>, this.onAction as FunctionAdapter, this.onMoreOptions as h0.q_2, composer, V.d_2.V(1))
      4 -> com.bumptech.glide.c_2.f(this.primary as BooksSectionUIModel, this.secondary as Function1<Any?, Unit>, this.tertiary as Function1<Any?, Unit>, this.onClick as Function1<Any?, Unit>, this.onAction as Function1<Any?, Unit>, this.onMoreOptions as Function1<Any?, Unit>, composer, V.d_2.V(196609))
      5 -> ContentBySourceState(this.primary as EpisodeListUIModel, this.secondary as ClickActionHandler, this.tertiary as ClickActionHandler, this.onClick as CallbackReference, this.onAction as CallbackReference, this.onMoreOptions as CallbackReference, composer, V.d_2.V(1))
      // Kind 6 expects a String in tertiary, which the general constructor accepts because String
      // is Serializable.
      6 -> android.support.v4.media.session.b_2.k(this.primary as q_2, this.secondary as EpisodeUIModel, this.tertiary as String, this.onClick as SheetActionHandler, this.onAction as i0_2, this.onMoreOptions as s_2, composer, V.d_2.V(262151))
      7 -> z_2.n(this.primary as MentionInPlaylistCommentNotification, this.secondary as NotificationActionDispatcher, this.tertiary as PlayerFunctionAdapter, this.onClick as NotificationActionDispatcher, this.onAction as PlayerFunctionAdapter, this.onMoreOptions as ActionInvoker, composer, V.d_2.V(1))
      else -> androidx.core.widget.d_2.v(this.primary as LegacyPremiumSubscriptionDialogUIModel, this.secondary as PremiumActionReference, this.tertiary as FragmentCallbackAdapter, this.onClick as PremiumActionReference, this.onAction as PremiumActionReference, this.onMoreOptions as PremiumActionReference, composer, V.d_2.V(1))
    }
  }
}
