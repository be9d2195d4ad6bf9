/*
 * Holds two untyped arguments, a stored flags word and a kind code, and invoke calls one
 * composable with the given Composer. It first casts first and second to the types that kind's
 * branch expects. Each typed secondary constructor fixes kind to the branch whose casts match its
 * own parameter types. The primary and five-argument constructors accept any kind. A mismatched
 * pairing fails with ClassCastException only when invoke runs, not when the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.downloads.DownloadComposables
import app.entries.ListEntry
import app.episodes.EpisodeComposables
import app.handlers.SelectionHandler
import app.items.PackageItem
import app.items.PackageUiModel
import app.lists.ListSections
import app.model.LabelStyle
import app.model.RequestGroup
import app.offline.DownloadAction
import app.packages.PackageActions
import app.screens.ScreenComposables
import app.scroll.ScrollDirection
import app.selection.SelectionComposables
import app.tricks.TrickActions
import app.ui5.ScreenComposablesKt
import app.ui.compose3.ScrollObservers

// Restart lambda shared by several composables; kind selects which one is re-invoked.
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    // The first argument is not used.
    constructor(ignored: Int, flags: Int, kind: Int, first: Any?, second: Any?) :
        this(first, second, flags, kind)

    /**
     * Kind 11 casts first to ArrayList and second to () -> Unit, exactly this constructor's
     * parameter types.
     */
    constructor(first: ArrayList<*>, second: () -> Unit, flags: Int) : this(first, second, flags, 11)

    /**
     * Kind 0 later casts first to List<String>; the element type is unchecked, so non-String
     * elements are not caught at the cast.
     */
    constructor(first: List<*>, second: (String) -> Unit, flags: Int) : this(first, second, flags, 0)

    constructor(first: List<*>, second: PackageActions, flags: Int) : this(first, second, flags, 13)

    constructor(first: PackageUiModel, second: () -> Unit, flags: Int) : this(first, second, flags, 15)

    /**
     * The changed argument is ignored. Most branches pass the stored flags with bit 0 set through
     * updateChangedFlags, so flags 6 becomes 7. Kinds 4 and 8 pass fixed values instead and hand
     * flags on as a separate last argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val x: Int = flags
        when (kind) {
            0 -> ScreenComposables.showSuggestions(
                first as List<String>,
                second as (String) -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            1 -> com.bumptech.glide.e_2.e(
                first as () -> Unit,
                second as () -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            2 -> EpisodeComposables.showItemList(
                first as List<*>,
                second as TrickActions,
                composer,
                updateChangedFlags(x or 1)
            )

            3 -> SelectionComposables.SelectionList(
                first as ArrayList<*>,
                second as SelectionHandler,
                composer,
                updateChangedFlags(x or 1)
            )

            // Fixed changed flags; the stored value is passed on as the defaults mask.
            4 -> ListSections.ShapedList(
                first as ArrayList<*>,
                second as G.e_2,
                composer,
                updateChangedFlags(9),
                x
            )

            // Kind 5's second argument has the same cast type, d0.a_2, as the second argument of
            // kind 8.
            5 -> android.support.v4.media.session.b_2.o(
                first as () -> Unit,
                second as d0.a_2,
                composer,
                updateChangedFlags(x or 1)
            )

            // The list and grid observers take the same direction callback but different
            // first-argument types, so swapping kinds 6 and 7 fails the first cast.
            6 -> ScrollObservers.ListScrollObserver(
                first as B.D_2,
                second as (ScrollDirection) -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            7 -> ScrollObservers.GridScrollObserver(
                first as C.F_2,
                second as (ScrollDirection) -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            // Fixed changed flags; the stored value is passed on as the defaults mask.
            8 -> ScreenComposablesKt.ContentBox(
                first as Modifier,
                second as d0.a_2,
                composer,
                updateChangedFlags(49),
                x
            )

            9 -> DownloadComposables.TextLabel(
                first as String,
                second as LabelStyle,
                composer,
                updateChangedFlags(x or 1)
            )

            10 -> DownloadComposables.DownloadToggle(
                first as DownloadAction,
                second as () -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            11 -> androidx.appcompat.app.a_2.y(
                first as ArrayList<*>,
                second as () -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            // Kind 12 takes the ArrayList second, unlike kinds 3, 4, 11 and the default branch,
            // which take it first.
            12 -> ListSections.RequestSection(
                first as RequestGroup,
                second as ArrayList<*>,
                composer,
                updateChangedFlags(x or 1)
            )

            13 -> androidx.core.widget.j.s(
                first as List<*>,
                second as PackageActions,
                composer,
                updateChangedFlags(x or 1)
            )

            // Kind 14 takes PackageActions first, the reverse of kind 13 and the default branch.
            14 -> androidx.core.widget.j.A(
                first as PackageActions,
                second as PackageItem,
                composer,
                updateChangedFlags(x or 1)
            )

            15 -> androidx.appcompat.widget.z_2.t(
                first as PackageUiModel,
                second as () -> Unit,
                composer,
                updateChangedFlags(x or 1)
            )

            // This is the last explicit kind; any other value, negatives included, falls through
            // to ListSections.PackageSection.
            16 -> androidx.core.widget.d_2.e(
                first as ListEntry,
                second as P0.f_2,
                composer,
                updateChangedFlags(x or 1)
            )

            else -> ListSections.PackageSection(
                first as ArrayList<*>,
                second as PackageActions,
                composer,
                updateChangedFlags(x or 1)
            )
        }
    }
}
