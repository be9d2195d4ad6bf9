/*
 * Packs one of two composable calls into a (Composer, Int) -> Unit value. Each secondary
 * constructor stores its arguments in the shared untyped fields and fixes kind: kind 0 holds two
 * HomeActionFunction values and a Modifier for ComposeUiUtils.showActionButtons, and kind 1 holds
 * a callback and two strings for PlayerUtils.showConflictDialog. On invoke, the fields are cast
 * back to those types and passed on with the given Composer. The file-level suppression lets the
 * code call the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.accountconflict.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.prinolin.HomeActionFunction
import app.player.PlayerUtils
import app.podcast.ui.ComposeUiUtils

class ConflictDialogAction private constructor(
    private val kind: Int,
    private val content: Any?,
    private val action: Boolean,
    private val label: Boolean,
    private val proxy: Any?,
    private val extra: Any?
) : (Composer, Int) -> Unit {

    constructor(
        homeActionFunction: HomeActionFunction,
        action: Boolean,
        label: Boolean,
        homeActionFunction2: HomeActionFunction,
        modifier: Modifier,
        changed: Int
    ) : this(0, homeActionFunction, action, label, homeActionFunction2, modifier)

    /**
     * For the dialog variant, proxy holds continueButtonText and extra holds str2, so each field
     * means something different per kind.
     */
    constructor(
        function0: () -> Unit,
        continueButtonText: String,
        action: Boolean,
        label: Boolean,
        str2: String?,
        changed: Int
    ) : this(1, function0, action, label, continueButtonText, str2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Composer, i: Int) {
        // Since the primary constructor is private and only the two secondary constructors call
        // it, kind is always 0 or 1, and each branch's casts match what was stored.
        when (kind) {
            0 -> {
                // Both branches pass updateChangedFlags(1) to the callee as its changed flags, not
                // the incoming i.
                val flags = updateChangedFlags(1)
                ComposeUiUtils.showActionButtons(
                    content as HomeActionFunction,
                    action,
                    label,
                    proxy as HomeActionFunction,
                    extra as Modifier,
                    p,
                    flags
                )
            }
            else -> {
                val flags = updateChangedFlags(1)
                PlayerUtils.showConflictDialog(
                    content as () -> Unit,
                    proxy as String,
                    action,
                    label,
                    extra as String?,
                    p,
                    flags
                )
            }
        }
    }
}
