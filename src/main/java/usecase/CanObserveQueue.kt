package usecase

/**
 * Base of the use cases that observe the queue's episodes (EpisodeFlowSource,
 * EpisodeRepositoryProvider); it adds no state of its own.
 */
abstract class CanObserveQueue
