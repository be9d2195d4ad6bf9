package com.telberia.podcast.modules.home.audio_book.presentation

/**
 * The owner producers of the audio book fragment's three view models: kind 0 (the shared refresh
 * view model) is owned by the activity, so every details screen sees the same one; kinds 1 (details)
 * and 2 (comments) by the fragment itself.
 */
class AudioBookFragmentLambda(private val fragment: AudioBookDetailsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
