package com.telberia.podcast.modules.home.podcast.presentation

import app.feature.state.AudioBookErrorState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import podcast.details.PodcastDetailsUIModel

/** A Hilt fragment entry point that names its component call component() (Hilt's generatedComponent()). */
interface PodcastComponentHolder : GeneratedComponentManager<Any> {
    fun component(): Any

    override fun generatedComponent(): Any = component()
}

/** The fragment's component, built on first call (Hilt's generatedComponent). */
internal fun FragmentComponentManager.getOrCreateComponent(): Any = generatedComponent()

/** The podcast section's state: loading, failed or loaded. */
internal val PodcastDetailsUIModel.state: app.feature.AudioBookScreenState get() = podcastSectionState

/** The failure's message (a string resource), shown above the retry button. */
internal val AudioBookErrorState.data: Int get() = messageRes
