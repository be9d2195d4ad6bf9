package com.telberia.podcast.modules.home.article.series.presentation

/**
 * The owner producers of the article series fragment's view models: kind 0 (the series view model)
 * is owned by the fragment, kind 1 (the shared refresh view model) by the activity, so every details
 * screen sees the same one.
 */
class SeriesOwnerLambda(private val fragment: PrinoLinDetailsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> fragment.requireActivity()
        else -> fragment
    }
}
