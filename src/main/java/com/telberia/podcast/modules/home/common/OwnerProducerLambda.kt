package com.telberia.podcast.modules.home.common

/** The owner producer of a view model lazy: passes on to the fragment's owner lambda. */
class OwnerProducerLambda(private val producer: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = producer()
}
