package components

import dagger.hilt.internal.GeneratedComponentManager

/** A Hilt entry point that owns its component (fragment, service): GeneratedComponentManager. */
typealias ComponentHolder = GeneratedComponentManager<Any>
