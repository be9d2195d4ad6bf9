package app.lambda

import androidx.compose.runtime.MutableState
import app.home.model.LiteOblaViaModel
import app.recommendation.RecommendedItem

/**
 * Stores the item whose id matches the selected id, or null if none matches.
 */
class SelectById(
    private val items: List<Any?>,
    private val selectedItem: MutableState<Any?>,
    private val modeKey: Int,
) : Function1<String, Unit> {

    override fun invoke(selectedId: String) {
        when (modeKey) {
            0 -> {
                // The first match wins for duplicate ids. No match stores null and clears the
                // previous selection. Mode 0 expects RecommendedItem; any other mode expects
                // LiteOblaViaModel.
                val item = items.firstOrNull { ((it as RecommendedItem).id == selectedId) } as RecommendedItem?
                selectedItem.value = item
            }

            else -> {
                val item = items.firstOrNull { ((it as LiteOblaViaModel).id == selectedId) } as LiteOblaViaModel?
                selectedItem.value = item
            }
        }
    }
}
