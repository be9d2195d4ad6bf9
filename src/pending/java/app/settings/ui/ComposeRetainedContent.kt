/*
 * Calls one of three composable functions again with a stored key and its changed bits, as a
 * Function2 that receives a Composer and an Int. Kind 0 casts key to NotificationToggleAction,
 * kind 1 to SettingsActionReference, and any other kind to UserQueueViewModel. A key of the wrong
 * type, or a second argument that is not an Int, makes a cast throw. Before use, bits has its
 * lowest bit set.
 */
package app.settings.ui

import Bd.Function2
import V.Composer

import W7.SettingsActionReference
import android.support.v4.media.session.b_2
import android.support.v4.media.session.e_2
import androidx.appcompat.widget.z_2
import app.playback2.UserQueueViewModel

class ComposeRetainedContent(
    private val key: Any?,
    private val bits: Int,
    private val kind: Int,
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        p2 as Int
        when (kind) {
            0 -> {
                val zeroArgFunction = key as NotificationToggleAction
                b_2.s(zeroArgFunction, composer, V.d_2.V(bits or 1))
            }

            1 -> {
                val settingsAction = key as SettingsActionReference
                e_2.r(settingsAction, composer, V.d_2.V(bits or 1))
            }

            else -> {
                val viewModel = key as UserQueueViewModel
                z_2.w(viewModel, composer, V.d_2.V(bits or 1))
            }
        }
    }
}
