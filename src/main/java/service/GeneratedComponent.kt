package service

/** A Hilt entry point that owns its component (PlayerNotificationService): GeneratedComponentManager. */
typealias GeneratedComponent = dagger.hilt.internal.GeneratedComponentManager<Any>
