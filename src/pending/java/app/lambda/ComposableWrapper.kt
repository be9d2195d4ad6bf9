/*
 * Packs the arguments of one of several composables into a single (Composer, Int) block, so the
 * call can be stored and run later. A constructor fills five untyped slots and a variant number.
 * invoke switches on the variant, casts each slot back to the type that composable needs, and
 * calls it with the composer. A slot's meaning changes with the variant, so the constructor used
 * and the variant given must agree.
 */
package app.lambda

import app.bookmarks.SearchFragmentCallbacks
import app.download2.DownloadState
import app.feature.AudioBookScreenState
import app.feature.ConfiguredSparkIcon
import app.home.model.LiteOblaViaModel
import app.home.model.MinimalUserUiModel
import app.playback2.PlayerActionCallback
import app.playback2.PlayerFunctionAdapter
import app.player3.MediaType
import app.bookmarks.ActionFunction
import app.ui3.PodcastScreens
import app.ui4.PodcastComposables

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

class ComposableWrapper : (Composer, Int) -> Unit {
    /**
     * The typed constructors set this to 4, 6 or 0. The two generic constructors take it from the
     * caller, for the other layouts.
     */
    val variant: Int
    val subject: Any?
    val callback: Any?
    val flag: Boolean
    /**
     * Slot names do not fix their content. In variant 2, for example, arg holds a click function
     * and callback holds a Modifier.
     */
    val arg: Any?
    val extra: Any?

    constructor(
        subject: ActionFunction,
        callback: () -> Unit,
        flag: Boolean,
        arg: MediaType,
        extra: PlayerFunctionAdapter,
        changed: Int
    ) {
        this.variant = 4
        this.subject = subject
        this.callback = callback
        this.flag = flag
        this.arg = arg
        this.extra = extra
    }

    /**
     * Values are stored without any check against the chosen variant. A mismatch only shows up
     * later, inside invoke.
     */
    constructor(
        subject: Any?,
        arg: Any?,
        flag: Boolean,
        callback: Function<*>,
        extra: Any?,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        this.subject = subject
        this.arg = arg
        this.flag = flag
        this.callback = callback
        this.extra = extra
    }

    /**
     * Differs from the constructor above only in parameter order and in leaving callback untyped,
     * which keeps the two signatures distinct.
     */
    constructor(
        subject: Any?,
        flag: Boolean,
        arg: Any?,
        callback: Any?,
        extra: Any?,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        this.subject = subject
        this.flag = flag
        this.arg = arg
        this.callback = callback
        this.extra = extra
    }

    /**
     * The Modifier in the arg slot is what tells this overload apart from the variant 0 one below,
     * which takes a String there.
     */
    constructor(
        flag: Boolean,
        subject: String,
        arg: Modifier,
        callback: () -> Unit,
        extra: () -> Unit,
        changed: Int
    ) {
        this.variant = 6
        this.flag = flag
        this.subject = subject
        this.arg = arg
        this.callback = callback
        this.extra = extra
    }

    constructor(
        flag: Boolean,
        subject: String,
        arg: String,
        callback: () -> Unit,
        extra: () -> Unit,
        changed: Int
    ) {
        this.variant = 0
        this.flag = flag
        this.subject = subject
        this.arg = arg
        this.callback = callback
        this.extra = extra
    }

   /**
    * Every call passes V.d_2.V(1), whatever changedFlags is. A field of the wrong type
    * for its variant fails with ClassCastException, and any variant outside 0..5 takes the variant
    * 6 layout.
    */
   override operator fun invoke(composer: Composer, changedFlags: Int) {
       when (this.variant) {
           0 -> PodcastComposables.ProfileAvatar(
               this.flag, this.subject as String,
               this.arg as String, this.callback as () -> Unit,
               this.extra as () -> Unit,
               composer, V.d_2.V(1)
           )
           // Variants 1, 2, 3 and 5 have no typed constructor, so they can only be reached through
           // the two generic ones.
           1 -> PodcastScreens.PodcastVerticalCard(
               this.subject as Modifier,
               this.arg as LiteOblaViaModel, this.flag,
               this.callback as SearchFragmentCallbacks, this.extra as SearchFragmentCallbacks,
               composer, V.d_2.V(1)
           )
           2 -> PodcastComposables.ItemCard(
               this.subject as MinimalUserUiModel,
               this.flag, this.arg as (Any?) -> Unit,
               this.callback as Modifier, this.extra as ConfiguredSparkIcon,
               composer, V.d_2.V(1)
           )
           3 -> AudioBookScreenState.DownloadStatus(
                this.subject as DownloadState, this.flag, this.arg as Modifier,
                this.callback as PlayerActionCallback, this.extra as PlayerActionCallback,
                composer, V.d_2.V(1)
           )
           // The variant 4 constructor writes its arguments into exactly these slots, so these
           // casts hold for wrappers it built.
           4 -> androidx.appcompat.app.a_2.A(
               this.subject as ActionFunction,
               this.callback as () -> Unit, this.flag,
               this.arg as MediaType, this.extra as PlayerFunctionAdapter,
               composer, V.d_2.V(1)
           )
           5 -> androidx.appcompat.app.b_2.w(
                this.subject as String, this.arg as String, this.flag,
                this.callback as () -> Unit, this.extra as Modifier,
                composer, V.d_2.V(1)
           )
           else -> androidx.appcompat.widget.z_2.r(
                this.flag, this.subject as String, this.arg as Modifier,
                this.callback as () -> Unit, this.extra as () -> Unit,
                composer, V.d_2.V(1)
           )
       }
   }
}
