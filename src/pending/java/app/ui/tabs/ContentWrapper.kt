/*
 * Captures the arguments of one of five calls so they can be replayed later through the (Composer,
 * Int) function. Each public constructor fixes a kind from 0 to 4 and maps its arguments into
 * first to fourth, flag and bits, and invoke casts them back according to kind. The changed
 * argument of invoke is ignored, and the stored bits supply the flags instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.tabs

import androidx.appcompat.app.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.widget.j
import app.feature.ConfiguredPremiumIcon
import app.home.model.MinimalUserUiModel
import app.podcast.ui2.ParagraphUI
import app.bookmarks.ActionFunction
import app.action.FunctionReferenceAdapter
import app.playback2.PlayerFunctionAdapter
import app.premium2.PremiumActionReference
import app.ui.layout.PodcastListLayout
import app.ui.podcasts.PodcastListOptions
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment

// Re-invokes one of several composables with its captured arguments; kind selects which one.
class ContentWrapper : (Composer, Int) -> Unit {
    /**
     * Chooses the branch in invoke and is set only through the constructors, so each value pairs
     * with the argument types that branch casts to.
     */
    private val kind: Int
    private val flag: Boolean
    /**
     * Kinds 0, 1 and 3 turn this into the changed mask passed to updateChangedFlags.
     */
    private val bits: Int
    /**
     * The fields first to fourth hold differently typed values for each kind, as laid out by the
     * constructor that set kind.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    
    private constructor(
        kind: Int,
        flag: Boolean,
        bits: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        this.kind = kind
        this.flag = flag
        this.bits = bits
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
    
    constructor(
        first: MinimalUserUiModel,
        second: String,
        flag: Boolean,
        third: Function1<*, *>,
        fourth: ConfiguredPremiumIcon,
        bits: Int
    ) : this(3, flag, bits, first, second, third, fourth)
    
    constructor(
        first: NormeNoOTPVerifyingFragment,
        second: String,
        flag: Boolean,
        third: FunctionReferenceAdapter,
        fourth: ActionFunction,
        bits: Int
    ) : this(1, flag, bits, first, second, third, fourth)
    
    /**
     * Kind 4; the trailing Int parameter is not stored, and bits later goes to j.t as an ordinary
     * argument.
     */
    constructor(
        first: List<*>,
        second: OblaVia?,
        flag: Boolean,
        bits: Int,
        third: PremiumActionReference,
        fourth: PremiumActionReference,
        unused: Int
    ) : this(4, flag, bits, first, second, third, fourth)
    
    /**
     * Kind 2; as with kind 4, the trailing Int is dropped.
     */
    constructor(
        first: ParagraphUI,
        second: PlayerFunctionAdapter,
        third: Function1<*, *>,
        fourth: Function2<*, *, *>,
        flag: Boolean,
        bits: Int,
        unused: Int
    ) : this(2, flag, bits, first, second, third, fourth)
    
    /**
     * Kind 0; the parameters arrive in the same order that PodcastList takes them, with third
     * before second, and invoke keeps that order.
     */
    constructor(
        flag: Boolean,
        first: ArrayList<*>,
        third: Function1<*, *>,
        second: PodcastListLayout,
        fourth: PodcastListOptions,
        bits: Int
    ) : this(0, flag, bits, first, second, third, fourth)
    
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // ORing 1 into bits sets the lowest bit of the changed mask, so stored bits of 6
                // become 7.
                ScreenComposables.PodcastList(
                    flag,
                    first as ArrayList<*>,
                    third as (Any?) -> Unit,
                    second as PodcastListLayout,
                    fourth as PodcastListOptions,
                    composer,
                    updateChangedFlags(bits or 1)
                )
            }
            // Calls renderContent on the captured fragment itself, with the remaining fields as
            // its arguments.
            1 -> {
                (first as NormeNoOTPVerifyingFragment).renderContent(
                    second as String,
                    flag,
                    third as FunctionReferenceAdapter,
                    fourth as ActionFunction,
                    composer,
                    updateChangedFlags(bits or 1)
                )
            }
            2 -> {
                // Here bits is a plain argument; the changed flags are fixed.
                ScreenComposables.ParagraphItem(
                    first as ParagraphUI,
                    second as PlayerFunctionAdapter,
                    third as (Any?) -> Unit,
                    fourth as (Any?, Any?) -> Unit,
                    flag,
                    bits,
                    composer,
                    updateChangedFlags(3465)
                )
            }
            // The mask is handled as in kind 0, so stored bits of 0 are passed as
            // updateChangedFlags(1).
            3 -> {
                b_2.h(
                    first as MinimalUserUiModel,
                    second as String,
                    flag,
                    third as (Any?) -> Unit,
                    fourth as ConfiguredPremiumIcon,
                    composer,
                    updateChangedFlags(bits or 1)
                )
            }
            else -> {
                // Here bits is a plain argument; the changed flags are fixed.
                j.t(
                    first as List<*>,
                    second as OblaVia?,
                    flag,
                    bits,
                    third as PremiumActionReference,
                    fourth as PremiumActionReference,
                    composer,
                    updateChangedFlags(9)
                )
            }
        }
    }
}
