package app.di

import dagger.hilt.internal.GeneratedComponentManager

/** A class that owns a Hilt component (application, activity): Hilt's GeneratedComponentManager. */
typealias ComponentOwner = GeneratedComponentManager<Any>
