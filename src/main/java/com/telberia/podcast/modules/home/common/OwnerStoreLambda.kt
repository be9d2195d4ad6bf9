package com.telberia.podcast.modules.home.common

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store and extras producers of a details fragment's view model lazies (one merged class):
 * odd variants give the owner's ViewModelStore, even variants its default creation extras
 * (CreationExtras.Empty for an owner without a default factory).
 */
class OwnerStoreLambda(private val owner: Lazy<*>, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        val storeOwner = owner.value as ViewModelStoreOwner
        return if (variant % 2 == 1) {
            storeOwner.viewModelStore
        } else {
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
