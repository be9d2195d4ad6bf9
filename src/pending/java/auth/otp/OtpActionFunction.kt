/*
 * A callable, taking a composer and an int, that re-invokes one of two composables with arguments
 * captured when it was built. Each public constructor fixes the mode and packs its arguments into
 * the shared generic fields: the fragment constructor sets 0, the word constructor sets 1. invoke
 * casts those fields back according to the mode, so the slot layout in the constructors and the
 * casts in invoke must stay in step.
 */
package auth.otp

import V.p_2
import app.bookmarks.ActionFunction
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import h0.q_2
import app.playback2.PlayerFunctionAdapter
import app.ui.compose3.ScreenComposables
import app.podcast.ui2.WordUI
import java.io.Serializable

// Recomposition callback: mode 0 redraws the OTP screen, any other mode a transcript word.
class OtpActionFunction private constructor(
    private val mode: Int,
    private val receiver: Any,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val value: Serializable?,
    private val action: Function<*>?,
    private val extra: Any?,
    private val changed: Int,
) : (p_2, Int) -> Unit {

    /**
     * Slots: receiver holds the fragment, value the string, action the ActionFunction and extra
     * the q_2 modifier.
     */
    constructor(
        fragment: NormeNoOTPVerifyingFragment,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        value: String,
        action: ActionFunction,
        modifier: q_2,
        changed: Int,
    ) : this(0, fragment, firstFlag, secondFlag, thirdFlag, value, action, modifier, changed)

    /**
     * Slots: receiver holds the word, value the adapter, and action and extra hold the offset
     * callbacks. The slot used differs from the fragment form.
     */
    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        word: WordUI,
        adapter: PlayerFunctionAdapter,
        updateWordOffset: (Int) -> Unit,
        updateMatchedWordOffset: (Int, Int) -> Unit,
        thirdFlag: Boolean,
        changed: Int,
        flags: Int,
    ) : this(1, word, firstFlag, secondFlag, thirdFlag, adapter, updateWordOffset, updateMatchedWordOffset, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: p_2,
        changedFlags: Int
    ) {
        // A cast that does not match the slot layout throws ClassCastException when the callable
        // is invoked, not when it is built.
        when (mode) {
            // Mode 0 sets the lowest bit of changed before passing it through V.d_2.V. Mode 1
            // passes changed unchanged and passes V.d_2.V(1) as a separate argument.
            0 -> (receiver as NormeNoOTPVerifyingFragment).VerifyingScreen(
                firstFlag,
                secondFlag,
                thirdFlag,
                value as String,
                action as ActionFunction,
                extra as q_2,
                composer,
                V.d_2.V(changed or 1),
            )

            else -> ScreenComposables.TranscriptWord(
                firstFlag,
                secondFlag,
                receiver as WordUI,
                value as PlayerFunctionAdapter,
                action as (Int) -> Unit,
                extra as (Int, Int) -> Unit,
                thirdFlag,
                changed,
                composer,
                V.d_2.V(1),
            )
        }
    }

}
