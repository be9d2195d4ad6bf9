/*
 * Returns, as a zero-argument function, the notifications settings fragment it was built with.
 * Whatever kind holds, both branches hand back that same stored instance.
 */
package app.settings.ui

import Bd.ZeroArgFunction
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: MainNotificationsSettingsFragment, private val kind: Int) :
    Lambda<MainNotificationsSettingsFragment>(0), ZeroArgFunction<MainNotificationsSettingsFragment> {

    override fun invoke(): MainNotificationsSettingsFragment {
        when (kind) {
            0 -> {
                return fragment
            }
            else -> {
                return fragment
            }
        }
    }
}
