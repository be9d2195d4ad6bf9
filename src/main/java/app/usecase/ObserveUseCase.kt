package app.usecase

/**
 * Holds the repository a view model observes (comments or the subscription, SwitchingProvider3
 * bindings 39, 90 and 100) so several view models share one entry point to it.
 */
class ObserveUseCase(val repository: Any)
