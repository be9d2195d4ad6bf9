package com.telberia.podcast.modules.home.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * The factory producer of a details fragment's view model lazy: the owner's default factory
 * (Hilt's, for an entry point), else the fragment's own.
 */
class OwnerFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
