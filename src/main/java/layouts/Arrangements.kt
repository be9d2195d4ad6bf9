package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Row/column arrangements of the lowered screens (sizes in dp). */
object Arrangements {
    /** Arrangement.spacedBy([space].dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
