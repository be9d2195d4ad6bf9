/*
 * One callback class that writes into a Compose MutableState, with kind choosing how the incoming
 * value is checked, cast or mapped first. Some kinds store the value as it is, and some store it
 * only when a check passes. Others wrap it in ValueState, often paired with a more-options list
 * built by a mapper. Kind 8 ignores the value entirely. Casts throw ClassCastException when the
 * value has the wrong type for the kind, and filtered kinds leave the previous state untouched.
 */
package app.episode

import E0.g
import E0.w_2
import androidx.compose.runtime.MutableState
import androidx.core.widget.j
import app.common.TriggerState
import app.ui.compose4.ValueState
import app.features.model.FeatureInfo
import app.features.ui.FeatureDetailsItem
import app.mapping.EpisodeOptionsMapper
import app.podcast.ui2.EpisodeUIModel
import episode.ui.EpisodeDetailMapper
import episode.ui.EpisodeDetailUIModel
import episode.ui.EpisodeMapper
import episode.ui.EpisodeUIModel

class EpisodeStateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A non-dialog action is dropped, and the state keeps its old value.
                value as MediaAction
                if (value is DialogMediaAction) {
                    state.value = value
                }
            }
            1 -> {
                value as MediaAction
                // The state changes only when j.e0 returns true for the action.
                if (j.e0(value)) {
                    state.value = value
                }
            }
            2, 4 -> {
                value as Boolean
                state.value = value
            }
            3 -> {
                value as Boolean
                state.value = value
            }
            5 -> {
                value as Int
                // Turns a count into a flag: for example, 3 gives true, while 0 or a negative
                // count gives false.
                state.value = value > 0
            }
            6 -> {
                value as EpisodeUIModel
                state.value = ValueState(value)
            }
            7 -> {
                state.value = value
            }
            8 -> {
                // The incoming value is ignored.
                state.value = TriggerState
            }
            9 -> {
                value as MediaAction
                if (j.e0(value)) {
                    state.value = value
                }
            }
            10 -> {
                state.value = value
            }
            11 -> {
                state.value = value
            }
            12 -> {
                value as EpisodeUIModel
                // Kinds 12, 13 and 14 differ only in the mapper and the model type. Each stores
                // the options list paired with the model's optionsContext.
                state.value = ValueState(Pair(EpisodeMapper.toMoreOptions(value), value.optionsContext))
            }
            13 -> {
                value as EpisodeUIModel
                state.value = ValueState(Pair(EpisodeOptionsMapper.toMoreOptions(value), value.optionsContext))
            }
            14 -> {
                value as EpisodeDetailUIModel
                state.value = ValueState(Pair(EpisodeDetailMapper.toMoreOptions(value), value.optionsContext))
            }
            15 -> {
                state.value = value
            }
            16 -> {
                value as w_2
                state.value = value.g().H(value, true)
            }
            17 -> {
                value as Pair<*, *>
                // Each FeatureInfo becomes a FeatureDetailsItem built from its title and subtitle.
                // The first element of the pair is kept unchanged, and an empty list stays empty.
                val items = (value.second as Iterable<*>).map {
                    it as FeatureInfo
                    FeatureDetailsItem(it.title, it.subtitle)
                }
                state.value = ValueState(Pair(value.first, items))
            }
            18 -> {
                state.value = value
            }
            else -> {
                // Kinds without a case of their own, including negative ones, store the value
                // unchanged, like kinds 7, 10, 11, 15 and 18.
                state.value = value
            }
        }
    }
}
