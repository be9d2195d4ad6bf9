/*
 * Picks the users-count row for index 0 or the premium label for index 1 each time it is invoked
 * with a Composer. The two constructors share seven fields, and the premium-label form keeps its
 * icon in the onUsersClick field, so invoke casts that field according to the index. The two Int
 * fields changedFlags and flags trade roles between the branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feature.ConfiguredPremiumIcon
import app.ui4.PodcastComposables
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Re-runs the captured composable call when its composition scope restarts.
class UserCountLambda private constructor(
    private val switchIndex: Int,
    val index: Int,
    val showBar: Boolean,
    val enabled: Modifier,
    val onUsersClick: Any,
    val changedFlags: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Index-1 layout: premiumIcon is kept in onUsersClick, and enabled may be any Modifier.
     */
    constructor(
        index: Int,
        showBar: Boolean,
        enabled: Modifier,
        premiumIcon: ConfiguredPremiumIcon,
        changedFlags: Int,
        flags: Int
    ) : this(1, index, showBar, enabled, premiumIcon, changedFlags, flags)

    /**
     * Index-0 layout: enabled must be Modifier.Companion, because invoke casts it back to that
     * type.
     */
    constructor(
        enabled: Modifier.Companion,
        showBar: Boolean,
        index: Int,
        changedFlags: Int,
        onUsersClick: Function1<UserScreenType, Unit>,
        flags: Int
    ) : this(0, index, showBar, enabled, onUsersClick, changedFlags, flags)

    /**
     * Branch 0 passes changedFlags as a plain argument and masks flags. Branch 1 masks
     * changedFlags and passes flags last. In both, the masked value has bit 0 set, so a stored 6
     * is sent as updateChangedFlags(7).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                PodcastComposables.UsersCountRow(
                    enabled as Modifier.Companion,
                    showBar,
                    index,
                    changedFlags,
                    onUsersClick as Function1<UserScreenType, Unit>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            else -> {
                PodcastComposables.ShowPremiumLabel(
                    index,
                    showBar,
                    enabled,
                    onUsersClick as ConfiguredPremiumIcon,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    flags
                )
            }
        }
    }
}
