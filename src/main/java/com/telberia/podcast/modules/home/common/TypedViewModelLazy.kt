package com.telberia.podcast.modules.home.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A details fragment's view model, created on first read from its owner's store, factory and
 * creation extras (androidx's ViewModelLazy, for producers given as plain function objects).
 */
class TypedViewModelLazy<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any?,
) : Lazy<VM> {
    private val lazy: Lazy<VM> = ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras },
    )

    override val value: VM get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}
