package app.di.lifecycle

/** MainActivity's name for Hilt's HiltViewModelFactory. */
typealias KeyedViewModelFactory = hilt.HiltViewModelFactory
