package com.telberia.podcast.modules.home.common

import androidx.lifecycle.ViewModelStoreOwner

/** The owner producer of a view model lazy: passes on to the fragment's owner lambda (the fragment or its activity). */
class OwnerProducerLambda(private val producer: () -> Any?, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
