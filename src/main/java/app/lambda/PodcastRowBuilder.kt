/*
 * Builds a one-argument lambda whose behaviour depends on kind. Kind 0 takes a LazyListScope and
 * adds one lazy item per podcast of the stored section, giving each item the section, the click
 * callback and the float value. Kind 1 takes the current audio settings state and returns a copy
 * built from the float converted to a rate, whether the toggle equals Enabled, and the stored
 * player option. Each constructor fixes kind, and invoke casts the shared untyped fields back to
 * the types that its form stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lambda.IndexedItemLambda as IndexLambda
import app.settings.AudioGlobalSettingsUIState as ControlsUiState
import app.lambda.Converters
import app.home.bundle.MusicSetting as ToggleState
import app.home.model.PodcastsSectionUIModel
import app.player3.ContentState as PlayerOption

class PodcastRowBuilder : Function1<Any?, Any?> {
    /**
     * Only the constructors set this: 0 for the podcast-list form and 1 for the settings form, and
     * invoke treats every value other than 0 as the settings form.
     */
    val kind: Int
    val value: Float
    val data: Any?
    val state: Any?

    constructor(value: Float, data: ToggleState, state: PlayerOption) {
        this.kind = 1
        this.value = value
        this.data = data
        this.state = state
    }

    /**
     * In the podcast-list form, state must hold the click callback that is passed on to each item.
     */
    constructor(data: PodcastsSectionUIModel, state: Function1<*, *>, value: Float) {
        this.kind = 0
        this.data = data
        this.state = state
        this.value = value
    }

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val listScope = scope as LazyListScope
                val section = data as PodcastsSectionUIModel
                val onPodcastClicked = state as Function1<*, *>
                val podcasts = section.podcasts
                val size = podcasts.size
                val contentType = IndexLambda(18, podcasts)
                val items = LazyItemContent3(podcasts, section, onPodcastClicked, value, 1)
                listScope.items(size, null, contentType, ComposableLambdaImpl(-1091073711, true, items))
                return Unit
            }
            else -> {
                val current = scope as ControlsUiState
                val rate = Converters.toRateValue(value)
                return AudioSettingsStates.copyWith(
                    current,
                    null,
                    rate,
                    (data as ToggleState) == ToggleState.Enabled,
                    state as PlayerOption,
                    1923
                )
            }
        }
    }
}
