/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer.
 * Each constructor writes its arguments into seven shared slots, a flag and the changed mask, and
 * also sets switchId. Two constructors take switchId from the caller, and three fix it at 2, 3 or
 * 4. invoke switches on switchId, casts each slot back to the parameter type of the chosen
 * composable, and passes along the composer and a mask derived from changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.articles.ArticleSearchQueryHandler
import app.articles.ui.ArticleSearchBar
import app.comments.CommentAuthor
import app.comments.actions.CommentCallback
import app.comments.menu.CommentMenuState
import app.common.ClickCallback
import app.home.listing.SectionListingUiModel
import app.home.listing.actions.SectionItemCallback
import app.home.listing.actions.SectionListingListener
import app.player.ui.PlayerCallback
import app.player.ui.state.PlayerUiState
import app.search.SearchQueryHandler
import app.ui.SearchBar
import app.ui.actions.ItemActionHandler
import app.ui.list.ListFooterConfig
import app.ui.list.ListStyle
import com.telberia.podcast.modules.home.presentation.SectionListingFragment
import java.io.Serializable

/** Restart lambda shared by several composables; [switchId] selects the one to call again. */
class DelegatingComposableLambda : Function2<Composer, Int, Unit> {

    /**
     * Chooses the branch in invoke: 0 is SearchBar, 1 is ArticleSearchBar, 2 is
     * SectionListingScreen, 3 to 5 are the helpers below, and any other value takes the final
     * branch.
     */
    val switchId: Int
    /**
     * target and arg1 to arg6 are shared slots whose meaning depends on switchId. Each constructor
     * fills them in the order its branch casts them back, and a mismatch shows up only as a
     * ClassCastException when invoke runs. There is no primary constructor, so each val must be
     * assigned exactly once in every constructor, and adding a slot means editing all five
     * constructors.
     */
    val target: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Function<*>?
    val arg4: Serializable?
    val arg5: Any?
    val arg6: Any?
    val flag: Boolean
    /**
     * Mask from the original call. Every branch sets its lowest bit before passing it to
     * updateChangedFlags, and the flags given to invoke are ignored.
     */
    val changed: Int

    /**
     * Layout for switchId 2. Storing thirdCallback in the Serializable slot arg4 and
     * secondCallback in the Function slot arg3 compiles only because SectionItemCallback is a
     * subtype of both.
     */
    constructor(
        fragment: SectionListingFragment,
        uiModel: SectionListingUiModel,
        firstCallback: SectionItemCallback,
        secondCallback: SectionItemCallback,
        thirdCallback: SectionItemCallback,
        fourthCallback: SectionItemCallback,
        listener: SectionListingListener,
        flag: Boolean,
        changed: Int
    ) {
        this.switchId = 2
        this.target = fragment
        this.arg1 = uiModel
        this.arg2 = firstCallback
        this.arg3 = secondCallback
        this.arg4 = thirdCallback
        this.arg5 = fourthCallback
        this.arg6 = listener
        this.flag = flag
        this.changed = changed
    }

    /**
     * Layout for switchId 4. comment goes to arg4 and is cast back as a non-null String, while
     * text, author, the two callbacks and menuState use arg1, arg2, arg3, arg5 and arg6.
     */
    constructor(
        modifier: h0.q_2,
        comment: String,
        flag: Boolean,
        text: String?,
        author: CommentAuthor?,
        firstCallback: CommentCallback,
        secondCallback: CommentCallback?,
        menuState: CommentMenuState?,
        changed: Int
    ) {
        this.switchId = 4
        this.target = modifier
        this.arg4 = comment
        this.flag = flag
        this.arg1 = text
        this.arg2 = author
        this.arg3 = firstCallback
        this.arg5 = secondCallback
        this.arg6 = menuState
        this.changed = changed
    }

    /**
     * The caller picks switchId, so the values given must satisfy that branch's casts. For
     * example, with 5, arg2 and arg4 must also be ClickCallback and arg5 an A.p0_2 or null, or
     * invoke throws.
     */
    constructor(
        target: Any?,
        flag: Boolean,
        arg1: Any?,
        arg2: kotlin.jvm.internal.FunctionReferenceImpl,
        arg3: Function<*>,
        arg4: kotlin.jvm.internal.FunctionReferenceImpl,
        arg5: Any?,
        arg6: Function<*>,
        changed: Int,
        switchId: Int
    ) {
        this.switchId = switchId
        this.target = target
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.changed = changed
    }

    /**
     * Layout for switchId 3, matching the cast order of the Dd.a_2.u call. ClickCallback fits both
     * arg3 and arg4 only because it is a Function and also Serializable.
     */
    constructor(
        items: List<*>,
        actionHandler: ItemActionHandler,
        modifier: h0.q_2,
        firstCallback: ClickCallback,
        secondCallback: ClickCallback,
        listStyle: ListStyle,
        flag: Boolean,
        onChange: Function1<*, *>,
        changed: Int
    ) {
        this.switchId = 3
        this.target = items
        this.arg1 = actionHandler
        this.arg2 = modifier
        this.arg3 = firstCallback
        this.arg4 = secondCallback
        this.arg5 = listStyle
        this.flag = flag
        this.arg6 = onChange
        this.changed = changed
    }

    /**
     * Layout shared by switchIds 0 and 1, whose branches read the slots the same way. queryHandler
     * is typed as a function reference here but is cast to SearchQueryHandler or
     * ArticleSearchQueryHandler in invoke, so the object passed must implement the one that
     * matches switchId.
     */
    constructor(
        flag: Boolean,
        queryHandler: kotlin.jvm.internal.FunctionReferenceImpl,
        onSearchIconClicked: () -> Unit,
        query: String?,
        onClearClicked: () -> Unit,
        inputHandler: kotlin.jvm.internal.AdaptedFunctionReference,
        onCancelClicked: () -> Unit,
        modifier: h0.q_2,
        changed: Int,
        switchId: Int
    ) {
        this.switchId = switchId
        this.flag = flag
        this.target = queryHandler
        this.arg1 = onSearchIconClicked
        this.arg4 = query
        this.arg2 = onClearClicked
        this.arg5 = inputHandler
        this.arg3 = onCancelClicked
        this.arg6 = modifier
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (this.switchId) {
            0 -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                // Slots map in the order flag, target, arg1, arg4, arg2, arg5, arg3, arg6, the
                // same order branch 1 uses.
                SearchBar(
                    this.flag,
                    this.target as SearchQueryHandler,
                    this.arg1 as () -> Unit,
                    this.arg4 as String?,
                    this.arg2 as () -> Unit,
                    this.arg5 as M0.j,
                    this.arg3 as () -> Unit,
                    this.arg6 as h0.q_2,
                    composer,
                    dirty
                )
            }
            1 -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                ArticleSearchBar(
                    this.flag,
                    this.target as ArticleSearchQueryHandler,
                    this.arg1 as () -> Unit,
                    this.arg4 as String?,
                    this.arg2 as () -> Unit,
                    this.arg5 as M0.j,
                    this.arg3 as () -> Unit,
                    this.arg6 as h0.q_2,
                    composer,
                    dirty
                )
            }
            2 -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                (this.target as SectionListingFragment).SectionListingScreen(
                    this.arg1 as SectionListingUiModel,
                    this.arg2 as SectionItemCallback,
                    this.arg3 as SectionItemCallback,
                    this.arg4 as SectionItemCallback,
                    this.arg5 as SectionItemCallback,
                    this.arg6 as SectionListingListener,
                    this.flag,
                    composer,
                    dirty
                )
            }
            3 -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                // Every cast here is nullable, so null slots are passed on to the callee instead
                // of failing at this point.
                Dd.a_2.u(
                    this.target as List<*>?,
                    this.arg1 as ItemActionHandler?,
                    this.arg2 as h0.q_2?,
                    this.arg3 as ClickCallback?,
                    this.arg4 as ClickCallback?,
                    this.arg5 as ListStyle?,
                    this.flag,
                    this.arg6 as Function1<*, *>?,
                    composer,
                    dirty
                )
            }
            4 -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                androidx.appcompat.widget.z_2.p(
                    this.target as h0.q_2?,
                    this.arg4 as String,
                    this.flag,
                    this.arg1 as String?,
                    this.arg2 as CommentAuthor?,
                    this.arg3 as CommentCallback?,
                    this.arg5 as CommentCallback?,
                    this.arg6 as CommentMenuState?,
                    composer,
                    dirty
                )
            }
            5 -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                // arg1, arg5 and arg6 must hold an H0.o, an A.p0_2 and a ListFooterConfig
                // respectively, or null. Any other type fails at the cast.
                androidx.appcompat.widget.z_2.j(
                    this.target as List<*>?,
                    this.flag,
                    this.arg1 as H0.o?,
                    this.arg2 as ClickCallback?,
                    this.arg3 as Function1<*, *>?,
                    this.arg4 as ClickCallback?,
                    this.arg5 as A.p0_2?,
                    this.arg6 as ListFooterConfig?,
                    composer,
                    dirty
                )
            }
            else -> {
                val dirty: Int = updateChangedFlags(this.changed or 1)
                // This branch covers every switchId outside 0 to 5. arg6 is cast as a non-null
                // Function1, so that slot must be set.
                androidx.core.widget.j.k(
                    this.target as PlayerUiState?,
                    this.flag,
                    this.arg1 as P0.f_2?,
                    this.arg2 as ItemActionHandler?,
                    this.arg3 as PlayerCallback?,
                    this.arg4 as PlayerCallback?,
                    this.arg5 as PlayerCallback?,
                    this.arg6 as Function1<*, *>,
                    composer,
                    dirty
                )
            }
        }
    }
}
