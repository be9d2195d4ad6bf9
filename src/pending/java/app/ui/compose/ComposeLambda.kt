/*
 * Packs up to seven captured objects and two integers into one Function2 so that a single class
 * can re-run any of fourteen composable calls (cases 0 to 12 plus a default branch) with a
 * composer supplied later. Each constructor writes its arguments into the lambdaArg slots,
 * sometimes out of parameter order, and either takes caseIndex from the caller or fixes it. invoke
 * then switches on caseIndex, casts the slots back to the types that branch expects and forwards
 * them in the callee's argument order. A constructor's slot layout and its branch's reads must
 * stay in step, because a mismatch only shows up when invoke runs, as a ClassCastException or a
 * wrong argument. Every branch returns Unit.
 */
package app.ui.compose

import ui.model.AccountSettingsUIModel
import app.audio.details.ArticleDetailsAction
import app.audio.details.ArticleDetailsCallback
import app.prinolin.HomeActionFunction
import app.audiobook.details.AudioBookDetailsActions
import app.bookmarks.ActionFunction
import app.home.model.BooksSectionUIModel
import app.coroutine.context.OblaViaComponents
import androidx.compose.runtime.internal.ComposableLambda
import core.ContentFunction
import core.UnitValue
import app.ui2.DelegatingFunction
import app.episode.EpisodeDetailsActionHandler
import app.podcast.ui2.CommentsDialogUIModel
import episode.EpisodeUIModel
import episodelist.EpisodeListUIModel
import episodes.EpisodeGroupUIModel
import episode.ui.EpisodeUIModel
import focus.FocusRequesterHolder
import functions.Function1
import functions.Function2
import functions.ZeroArgFunction
import input.Comment
import insets.ScreenInsets
import app.main.ActionLambda
import app.main.FunctionAdapter
import androidx.compose.ui.Modifier

import app.playback2.ActionReference
import playlist.LitePlaylistResponseSerializer
import podcast.ui.model.LibraryArticleSeriesUIModel
import podcast.ui.model.ListenLaterEpisodeUIModel
import app.ui4.PodcastComposables
import app.ui4.UiUtils
import preferences.SettingsItem
import app.premium2.PremiumActionReference
import androidx.compose.runtime.Composer
import runtime.ComposeHost
import screens.PodcastScreens
import sections.ArticleSections
import settings.SettingsSection
import text.TextStyle

/**
 * Restart lambda shared by several composables: [caseIndex] selects which composable is
 * invoked again with the captured arguments and the composer passed to [invoke].
 */
class ComposeLambda : Function2 {
    /**
     * Seven untyped slots whose meaning depends on caseIndex. For example, lambdaArg5 holds
     * onScrollDirectionChanged in cases 0 and 1 but onTogglePlay in case 9. Any change to the
     * slots a constructor writes needs the same change to the reads in its branch of invoke.
     */
    @JvmField val lambdaArg1: Any?
    @JvmField val lambdaArg2: Any?
    @JvmField val lambdaArg3: Any?
    @JvmField val lambdaArg4: Any?
    @JvmField val lambdaArg5: Any?
    @JvmField val lambdaArg6: Any?
    @JvmField val lambdaArg7: Any?
    @JvmField val changed: Int
    /**
     * Selects the branch in invoke. Cases 0 to 12 each have their own branch, and any other value,
     * such as 13 or -1, falls into the default PodcastListItem branch. The changed field is passed
     * on in one of two ways. Usually it is ORed with 1 and run through V.d_2.V as the final
     * argument. In cases 3, 10 and 11 and the default branch, it is instead a plain argument, and
     * a fixed constant goes through V.d_2.V.
     */
    @JvmField val caseIndex: Int

    /**
     * Stores the seven objects in slots 1 to 7 in parameter order. That is exactly the order in
     * which cases 3 and 10 and the default branch read them back, after passing changed as the
     * callee's first argument.
     */
    constructor(
        changed: Int,
        headerItem: ZeroArgFunction?,
        uiModel: Any?,
        onMoreClicked: ZeroArgFunction?,
        secondaryItem: kotlin.jvm.internal.FunctionReferenceImpl?,
        onTitleScrolledOut: Function1?,
        actionHandler: Function1?,
        modifier: Modifier?,
        flags: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.changed = changed
        this.lambdaArg1 = headerItem
        this.lambdaArg2 = uiModel
        this.lambdaArg3 = onMoreClicked
        this.lambdaArg4 = secondaryItem
        this.lambdaArg5 = onTitleScrolledOut
        this.lambdaArg6 = actionHandler
        this.lambdaArg7 = modifier
    }

    /**
     * Fixes caseIndex to 8. firstCallback goes to lambdaArg5 and secondCallback to lambdaArg2, so
     * the slots are out of parameter order. Case 8 reads lambdaArg1, 5, 2, 3, 4, 6, 7 in turn,
     * which restores this constructor's order when calling episodeCarouselSection.
     */
    constructor(
        uiModel: BooksSectionUIModel?,
        firstCallback: Function1?,
        secondCallback: Function1?,
        onItemClicked: Function1?,
        modifierCompanion: Modifier?,
        thirdCallback: Function1?,
        onMoreOptionClicked: Function1?,
        changed: Int
    ) {
        this.caseIndex = 8
        this.lambdaArg1 = uiModel
        this.lambdaArg5 = firstCallback
        this.lambdaArg2 = secondCallback
        this.lambdaArg3 = onItemClicked
        this.lambdaArg4 = modifierCompanion
        this.lambdaArg6 = thirdCallback
        this.lambdaArg7 = onMoreOptionClicked
        this.changed = changed
    }

    /**
     * Fixes caseIndex to 11 and keeps changed, which case 11 passes as the fourth argument of its
     * call. focusHolder lands in lambdaArg5 and insets in lambdaArg6. Case 11 passes lambdaArg6,
     * then lambdaArg7, then lambdaArg5, so the callee gets insets, serializer and focusHolder in
     * this parameter order.
     */
    constructor(
        comment: Comment?,
        delegate: DelegatingFunction?,
        modifier: Modifier?,
        changed: Int,
        textStyle: TextStyle?,
        insets: ScreenInsets?,
        serializer: LitePlaylistResponseSerializer?,
        focusHolder: FocusRequesterHolder?,
        flags: Int
    ) {
        this.caseIndex = 11
        this.lambdaArg1 = comment
        this.lambdaArg2 = delegate
        this.lambdaArg3 = modifier
        this.changed = changed
        this.lambdaArg4 = textStyle
        this.lambdaArg6 = insets
        this.lambdaArg7 = serializer
        this.lambdaArg5 = focusHolder
    }

    /**
     * Fills slots 1, 2, 3, 4, 6, 7 and 5 in parameter order, so the trailing callback ends up in
     * lambdaArg5. Cases 0, 1 and 4 read slots in that same order, taking lambdaArg5 last, just
     * before the composer. Which branch runs depends on the caseIndex the caller supplies.
     */
    constructor(
        uiModel: Any?,
        secondArg: ZeroArgFunction?,
        thirdArg: kotlin.jvm.internal.FunctionReferenceImpl?,
        fourthArg: kotlin.jvm.internal.FunctionReferenceImpl?,
        fifthArg: kotlin.jvm.internal.FunctionReferenceImpl?,
        sixthArg: ContentFunction?,
        callback: ContentFunction?,
        changed: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.lambdaArg1 = uiModel
        this.lambdaArg2 = secondArg
        this.lambdaArg3 = thirdArg
        this.lambdaArg4 = fourthArg
        this.lambdaArg6 = fifthArg
        this.lambdaArg7 = sixthArg
        this.lambdaArg5 = callback
        this.changed = changed
    }

    /**
     * Fills slots 1, 2, 3, 5, 4, 6 and 7 in parameter order, putting firstCallback in lambdaArg5
     * ahead of fourthArg in lambdaArg4. Cases 2, 5 and 6 read the slots in that same order. In
     * case 5, for instance, the fourth argument to PlaylistItemContent comes from lambdaArg5.
     */
    constructor(
        uiModel: Any?,
        secondArg: Any?,
        thirdArg: kotlin.jvm.internal.FunctionReferenceImpl?,
        firstCallback: Function1?,
        fourthArg: kotlin.jvm.internal.FunctionReferenceImpl?,
        secondCallback: Function1?,
        lastArg: Any?,
        changed: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.lambdaArg1 = uiModel
        this.lambdaArg2 = secondArg
        this.lambdaArg3 = thirdArg
        this.lambdaArg5 = firstCallback
        this.lambdaArg4 = fourthArg
        this.lambdaArg6 = secondCallback
        this.lambdaArg7 = lastArg
        this.changed = changed
    }

    /**
     * Fixes caseIndex to 7. Case 7 reads slots 1 to 7 in the order they are written here and hands
     * them to SwipeableList.
     */
    constructor(
        items: List<*>?,
        firstAdapter: FunctionAdapter?,
        delegate: DelegatingFunction?,
        modifier: Modifier?,
        secondAdapter: FunctionAdapter?,
        onSwiped: Function1?,
        secondCallback: Function1?,
        content: d0.a_2?,
        changed: Int
    ) {
        this.caseIndex = 7
        val defaultContent = ComposeDefaults.content
        this.lambdaArg1 = items
        this.lambdaArg2 = firstAdapter
        this.lambdaArg3 = delegate
        this.lambdaArg4 = secondAdapter
        this.lambdaArg5 = onSwiped
        this.lambdaArg6 = secondCallback
        this.lambdaArg7 = content
        this.changed = changed
    }

    /**
     * Fixes caseIndex to 12. firstCallback goes into lambdaArg5 and onReactionClicked into
     * lambdaArg3. Case 12 passes lambdaArg5 before lambdaArg3, so the dialog call receives them in
     * this parameter order.
     */
    constructor(
        uiModel: CommentsDialogUIModel?,
        modifier: Modifier?,
        firstCallback: Function1?,
        onReactionClicked: Function1?,
        secondCallback: Function1?,
        thirdCallback: Function1?,
        onDismiss: ZeroArgFunction?,
        changed: Int
    ) {
        this.caseIndex = 12
        this.lambdaArg1 = uiModel
        this.lambdaArg2 = modifier
        this.lambdaArg5 = firstCallback
        this.lambdaArg3 = onReactionClicked
        this.lambdaArg4 = secondCallback
        this.lambdaArg6 = thirdCallback
        this.lambdaArg7 = onDismiss
        this.changed = changed
    }

    /**
     * Fixes caseIndex to 9. Case 9 uses non-null casts for the model, ranking and all four
     * callbacks. A null in any of them therefore makes invoke throw before rankedEpisodeCard is
     * reached; only the modifier may be null.
     */
    constructor(
        uiModel: EpisodeUIModel?,
        ranking: String?,
        onTogglePlay: Function1?,
        onItemClicked: Function1?,
        onItemLongClicked: Function1?,
        onContextActionClicked: Function1?,
        modifier: Modifier?,
        changed: Int
    ) {
        this.caseIndex = 9
        this.lambdaArg1 = uiModel
        this.lambdaArg2 = ranking
        this.lambdaArg5 = onTogglePlay
        this.lambdaArg3 = onItemClicked
        this.lambdaArg4 = onItemLongClicked
        this.lambdaArg6 = onContextActionClicked
        this.lambdaArg7 = modifier
        this.changed = changed
    }

    /**
     * Runs the branch chosen by caseIndex, using the first argument as the composer. The second
     * argument only has to pass the Int cast, which throws if it is null or not an Int. Non-null
     * casts such as "as Function1" throw when their slot holds null, while nullable casts pass
     * null straight through to the callee.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val result = Unit
        val composer = param1 as ComposeHost?
        param2 as Int
        return when (caseIndex) {
            0 -> {
                // A non-null cast, so this branch fails if lambdaArg1 is null.
                val uiModel = lambdaArg1 as LibraryArticleSeriesUIModel
                val emptyValue = lambdaArg2 as ComposerEmptyValue?
                val firstAdapter = lambdaArg3 as FunctionAdapter?
                val premiumAction = lambdaArg4 as PremiumActionReference?
                val secondAdapter = lambdaArg6 as FunctionAdapter?
                val thirdAdapter = lambdaArg7 as FunctionAdapter?
                val onScrollDirectionChanged = lambdaArg5 as Function1
                // "changed or 1" sets the lowest bit before the V.d_2.V call. A changed of 6
                // becomes 7, while 7 stays 7.
                com.bumptech.glide.c_2.d(uiModel, emptyValue, firstAdapter, premiumAction, secondAdapter, thirdAdapter, onScrollDirectionChanged, composer, V.d_2.V(changed or 1))
                result
            }
            1 -> {
                val uiModel = lambdaArg1 as EpisodeListUIModel
                // Same layout as case 0, except that the second slot must hold a non-null
                // ZeroArgFunction rather than a nullable value.
                val showDeleteAll = lambdaArg2 as ZeroArgFunction
                val firstAdapter = lambdaArg3 as FunctionAdapter?
                val delegate = lambdaArg4 as DelegatingFunction?
                val secondAdapter = lambdaArg6 as FunctionAdapter?
                val action = lambdaArg7 as ActionLambda?
                val onScrollDirectionChanged = lambdaArg5 as Function1
                com.bumptech.glide.e_2.o(uiModel, showDeleteAll, firstAdapter, delegate, secondAdapter, action, onScrollDirectionChanged, composer, V.d_2.V(changed or 1))
                result
            }
            2 -> {
                val uiModel = lambdaArg1 as ListenLaterEpisodeUIModel
                val emptyValue = lambdaArg2 as ComposerEmptyValue?
                val firstAdapter = lambdaArg3 as FunctionAdapter?
                val onEpisodeClicked = lambdaArg5 as Function1
                // lambdaArg5 is read before lambdaArg4, so the callee gets onEpisodeClicked as its
                // fourth argument and secondAdapter as its fifth.
                val secondAdapter = lambdaArg4 as FunctionAdapter?
                val onScrollDirectionChanged = lambdaArg6 as Function1
                val flags = V.d_2.V(changed or 1)
                PodcastComposables.EpisodesSection(uiModel, emptyValue, firstAdapter, onEpisodeClicked, secondAdapter, onScrollDirectionChanged, lambdaArg7 as d0.a_2?, composer, flags)
                result
            }
            3 -> {
                val headerAction = lambdaArg1 as ArticleDetailsAction?
                val uiModel = lambdaArg2 as EpisodeGroupUIModel?
                val onMoreClicked = lambdaArg3 as ZeroArgFunction
                val actionFunction = lambdaArg4 as ActionFunction?
                val onTitleScrolledOut = lambdaArg5 as Function1
                val detailsCallback = lambdaArg6 as ArticleDetailsCallback?
                val modifier = lambdaArg7 as Modifier
                // Here changed does not go through V.d_2.V. It is passed as the first argument of
                // ArticleSection, and a fixed constant goes through V.d_2.V instead.
                val flags = V.d_2.V(12779521)
                ArticleSections.ArticleSection(changed, headerAction, uiModel, onMoreClicked, actionFunction, onTitleScrolledOut, detailsCallback, modifier, composer, flags)
                result
            }
            4 -> {
                val uiModel = lambdaArg1 as AccountSettingsUIModel?
                val firstSection = lambdaArg2 as SettingsSection?
                val firstItem = lambdaArg3 as SettingsItem?
                val secondItem = lambdaArg4 as SettingsItem?
                val thirdItem = lambdaArg6 as SettingsItem?
                val secondSection = lambdaArg7 as SettingsSection?
                val onDeleteAccountClicked = lambdaArg5 as ZeroArgFunction
                // The last slot read, lambdaArg5, must hold a non-null ZeroArgFunction. The six
                // before it may be null.
                PodcastComposables.AccountSettingsScreen(uiModel, firstSection, firstItem, secondItem, thirdItem, secondSection, onDeleteAccountClicked, composer, V.d_2.V(changed or 1))
                result
            }
            5 -> {
                val uiModel = lambdaArg1 as EpisodeUIModel?
                val serializer = lambdaArg2 as LitePlaylistResponseSerializer?
                val firstAdapter = lambdaArg3 as FunctionAdapter?
                val onItemClicked = lambdaArg5 as Function1
                val secondAdapter = lambdaArg4 as FunctionAdapter?
                val onMoreOptionsClicked = lambdaArg6 as Function1
                val flags = V.d_2.V(changed or 1)
                // Cases 5 and 6 read identical slots with identical casts and differ only in the
                // function they call.
                OblaViaComponents.PlaylistItemContent(uiModel, serializer, firstAdapter, onItemClicked, secondAdapter, onMoreOptionsClicked, lambdaArg7 as Modifier?, composer, flags)
                result
            }
            6 -> {
                val uiModel = lambdaArg1 as EpisodeUIModel?
                val serializer = lambdaArg2 as LitePlaylistResponseSerializer?
                val firstAdapter = lambdaArg3 as FunctionAdapter?
                val onItemClicked = lambdaArg5 as Function1
                val secondAdapter = lambdaArg4 as FunctionAdapter?
                val onMoreOptionsClicked = lambdaArg6 as Function1
                val flags = V.d_2.V(changed or 1)
                com.bumptech.glide.d_2.e(uiModel, serializer, firstAdapter, onItemClicked, secondAdapter, onMoreOptionsClicked, lambdaArg7 as Modifier?, composer, flags)
                result
            }
            7 -> {
                // Left uncast here. The List<*>? cast happens at the call, so a value that is not
                // a list throws only there.
                val items = lambdaArg1
                val firstAdapter = lambdaArg2 as FunctionAdapter?
                val delegate = lambdaArg3 as DelegatingFunction?
                val secondAdapter = lambdaArg4 as FunctionAdapter?
                val defaultContent = ComposeDefaults.content
                // onSwiped must be non-null, while lambdaArg6 is cast as nullable at the call.
                val onSwiped = lambdaArg5 as Function1
                val flags = V.d_2.V(changed or 1)
                val content = lambdaArg7 as d0.a_2?
                UiUtils.SwipeableList(items as List<*>?, firstAdapter, delegate, secondAdapter, onSwiped, lambdaArg6 as Function1?, content, composer, flags)
                result
            }
            8 -> {
                val uiModel = lambdaArg1 as BooksSectionUIModel
                // Kept as Any? until the call, where it is cast to Function1?, so null is
                // accepted.
                val secondCallback = lambdaArg2
                val onItemClicked = lambdaArg3 as Function1
                val thirdCallback = lambdaArg6
                val onMoreOptionClicked = lambdaArg7 as Function1
                val flags = V.d_2.V(changed or 1)
                com.bumptech.glide.UiHelpers.episodeCarouselSection(uiModel, lambdaArg5 as Function1?, secondCallback as Function1?, onItemClicked, lambdaArg4 as Modifier?, thirdCallback as Function1?, onMoreOptionClicked, composer, flags)
                result
            }
            9 -> {
                val uiModel = lambdaArg1 as EpisodeUIModel
                // A non-null String cast, so a null ranking throws here.
                val ranking = lambdaArg2 as String
                val onTogglePlay = lambdaArg5 as Function1
                val onItemClicked = lambdaArg3 as Function1
                val onItemLongClicked = lambdaArg4 as Function1
                val onContextActionClicked = lambdaArg6 as Function1
                val flags = V.d_2.V(changed or 1)
                com.bumptech.glide.UiHelpers.rankedEpisodeCard(uiModel, ranking, onTogglePlay, onItemClicked, onItemLongClicked, onContextActionClicked, lambdaArg7 as Modifier?, composer, flags)
                result
            }
            10 -> {
                val headerAction = lambdaArg1 as HomeActionFunction?
                val uiModel = lambdaArg2 as EpisodeUIModel?
                val onMoreClicked = lambdaArg3 as ZeroArgFunction
                val secondaryAction = lambdaArg4 as HomeActionFunction?
                val onTitleScrolledOut = lambdaArg5 as Function1
                val detailsActions = lambdaArg6 as AudioBookDetailsActions?
                val modifier = lambdaArg7 as Modifier
                // Same flag handling as case 3: changed is passed first and a fixed constant goes
                // through V.d_2.V.
                val flags = V.d_2.V(12779521)
                PodcastComposables.TitledEpisodeSection(changed, headerAction, uiModel, onMoreClicked, secondaryAction, onTitleScrolledOut, detailsActions, modifier, composer, flags)
                result
            }
            11 -> {
                val comment = lambdaArg1 as Comment?
                val delegate = lambdaArg2 as DelegatingFunction?
                val flags = V.d_2.V(113246593)
                val serializer = lambdaArg7 as LitePlaylistResponseSerializer?
                val focusHolder = lambdaArg5 as FocusRequesterHolder?
                androidx.core.widget.d_2.y(comment, delegate, lambdaArg3 as Modifier?, changed, lambdaArg4 as TextStyle?, lambdaArg6 as ScreenInsets?, serializer, focusHolder, composer, flags)
                result
            }
            12 -> {
                // Only uiModel and onReactionClicked use non-null casts. The remaining slots may
                // hold null.
                val uiModel = lambdaArg1 as CommentsDialogUIModel
                val firstCallback = lambdaArg5 as Function1?
                val onReactionClicked = lambdaArg3 as Function1
                val secondCallback = lambdaArg4
                val thirdCallback = lambdaArg6
                val onDismiss = lambdaArg7
                val flags = V.d_2.V(changed or 1)
                androidx.core.widget.d_2.h(uiModel, lambdaArg2 as Modifier?, firstCallback, onReactionClicked, secondCallback as Function1?, thirdCallback as Function1?, onDismiss as ZeroArgFunction?, composer, flags)
                result
            }
            else -> {
                // Reached for any caseIndex outside 0 to 12. It uses the same slot layout as cases
                // 3 and 10, and its header, model and action slots are cast to yet another set of
                // types.
                val headerAction = lambdaArg1 as ActionReference?
                val uiModel = lambdaArg2 as EpisodeUIModel?
                val onMoreClicked = lambdaArg3 as ZeroArgFunction
                val secondaryAction = lambdaArg4 as ActionReference?
                val onTitleScrolledOut = lambdaArg5 as Function1
                val actionHandler = lambdaArg6 as EpisodeDetailsActionHandler?
                val modifier = lambdaArg7 as Modifier
                // As in cases 3 and 10, changed goes in as the first argument of PodcastListItem
                // rather than through V.d_2.V.
                val flags = V.d_2.V(12779521)
                PodcastScreens.PodcastListItem(changed, headerAction, uiModel, onMoreClicked, secondaryAction, onTitleScrolledOut, actionHandler, modifier, composer, flags)
                result
            }
        }
    }
}
