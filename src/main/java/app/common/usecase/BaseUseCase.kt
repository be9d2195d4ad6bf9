package app.common.usecase

/**
 * Common base of the app's use cases; R8 merged several use cases into one class that selects its
 * operation by an int variant, so the base carries no members of its own.
 */
abstract class BaseUseCase
