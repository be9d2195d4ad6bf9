/*
 * Wraps three Compose button calls in one (Composer, Int) -> Unit object, so a composable can run
 * later with captured arguments. The kind set by the constructor picks which call invoke makes.
 * The file-level Suppress lets this file use members it could not otherwise see, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.controls.ControlButtons
import app.playeractions.PlayerAction
import app.playlist.SubscriptionButtons
import com.bumptech.glide.e_2

class PlaylistActionLambda : (Composer, Int) -> Unit {

    @JvmField
    val kind: Int

    @JvmField
    val flags: Int

    @JvmField
    val action: () -> Unit

    @JvmField
    val checked: Boolean

    constructor(flags: Int, changed: Int, action: () -> Unit, checked: Boolean) {
        kind = 0
        this.flags = flags
        this.action = action
        this.checked = checked
    }

    /**
     * PlayerAction is stored in a () -> Unit field, so it must be a function type. invoke casts it
     * back for kind 2.
     */
    constructor(action: PlayerAction, checked: Boolean, flags: Int) {
        kind = 2
        this.action = action
        this.checked = checked
        this.flags = flags
    }

    constructor(checked: Boolean, flags: Int, action: () -> Unit) {
        kind = 1
        this.checked = checked
        this.action = action
        this.flags = flags
    }

    /**
     * Kinds 1 and 2 set bit 1 in their stored flags before updateChangedFlags. Kind 0 passes only
     * 1 there and hands its stored flags to e_2.m as a separate argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val changedFlags = updateChangedFlags(1)
                e_2.m(flags, changedFlags, action, composer, checked)
            }
            1 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                SubscriptionButtons.SubscribeButton(checked, action, composer, changedFlags)
            }
            else -> {
                // Only instances from the PlayerAction constructor reach this branch, which is why
                // the cast back holds.
                val playerAction = action as PlayerAction
                val changedFlags = updateChangedFlags(flags or 1)
                ControlButtons.ActionButton(playerAction, checked, composer, changedFlags)
            }
        }
    }
}
