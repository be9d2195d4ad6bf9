/*
 * Runs a stored callback or reads a stored state under the boolean value, with iconAction picking
 * the branch.
 */
package app.ui.compose4

import androidx.compose.runtime.MutableState
import podcast.ui.model.SubscribedPodcastsUIModel

class NotificationModuleImpl(
    private val iconAction: Int,
    private val error: Any,
    private val value: Boolean
) : () -> Any {
    override fun invoke(): Any {
        // Branches 0 to 2 are identical: the stored function runs only when value is true, and
        // Unit is returned either way.
        return when (iconAction) {
            0 -> {
                val qualityWarningMessage = error as () -> Any?
                if (value == true) {
                    qualityWarningMessage.invoke()
                }
                Unit
            }
            1 -> {
                val key = error as () -> Any?
                if (value == true) {
                    key.invoke()
                }
                Unit
            }
            2 ->{
                val key = error as () -> Any?
                if (value == true) {
                    key.invoke()
                }
                Unit
            }
             else -> {
                 // Other iconAction values read error as a MutableState and return true only when
                 // value and the current model's hasSearchFeature are both true.
                 val observeNetwork = error as MutableState<SubscribedPodcastsUIModel>
                (value && observeNetwork.value.hasSearchFeature)
            }
        }
    }
}
