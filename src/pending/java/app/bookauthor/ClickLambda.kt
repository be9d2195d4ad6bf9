/*
 * Stores a kind, a flag and two objects, and forwards them with the composer to one of six
 * composable calls when invoked. The public constructors set the kind: the author constructor
 * gives 0, the toggle-subscription constructor gives 5, and the general one takes it explicitly.
 * The incoming changed value is ignored, and each branch passes its own updated changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bookauthor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.author.ui.showAuthor
import app.content.NotificationContent
import app.home.model2.AuthorInfo
import app.options.OptionModel
import app.player.speed.SpeedOption
import app.ui.compose3.ComposeUiHelpers
import app.ui.compose.showTitle
import app.video.FullScreenPlayer

class ClickLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any,
    private val second: Any,
) : Function2<Any, Any, Unit> {
    // The int "changed" arguments below are not stored.
    constructor(first: Any, flag: Boolean, second: Function<*>, changed: Int, kind: Int) :
        this(kind, flag, first, second)

    constructor(author: AuthorInfo, callbacks: BookAuthorCallbacks, flag: Boolean, changed: Int) :
        this(0, flag, author, callbacks)

    /**
     * Stores toggleSubscription as the first object and helpers as the second, matching the casts
     * in the last branch.
     */
    constructor(flag: Boolean, toggleSubscription: Function0<*>, helpers: ComposeUiHelpers, changed: Int) :
        this(5, flag, toggleSubscription, helpers)

    @Suppress("UnnecessaryBoxing")
    override fun invoke(
        composer: Any,
        changed: Any,
    ) {
        // Every kind other than 0 to 4 takes the last branch, so the kind-5 constructor is the one
        // built for it.
        when (kind) {
            0 ->
                (first as AuthorInfo).showAuthor(
                    second as BookAuthorCallbacks,
                    flag,
                    composer as Composer,
                    updateChangedFlags(1),
                )
            1 ->
                android.support.v4.media.session.e_2.d(
                    first as SpeedOption,
                    flag,
                    second as Function1<*, *>,
                    composer as Composer,
                    updateChangedFlags(1),
                )
            // This branch passes 385 rather than 1 to updateChangedFlags, and kind 4 passes 9.
            2 ->
                (first as String).showTitle(
                    flag,
                    second as Function0<*>,
                    composer as Composer,
                    updateChangedFlags(385),
                )
            3 ->
                androidx.core.widget.j.y(
                    first as OptionModel,
                    flag,
                    second as Function0<*>,
                    composer as Composer,
                    updateChangedFlags(1),
                )
            4 ->
                NotificationContent.showExit(
                    first as FullScreenPlayer,
                    flag,
                    second as Function0<*>,
                    composer as Composer,
                    updateChangedFlags(9),
                )
            else ->
                androidx.core.widget.d_2.O(
                    flag,
                    first as Function0<*>,
                    second as ComposeUiHelpers,
                    composer as Composer,
                    updateChangedFlags(1),
                )
        }
    }
}
