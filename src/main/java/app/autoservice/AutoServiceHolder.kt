package app.autoservice

/**
 * The Android Auto media service's side of RepositoryFlowFactory (its auto constructor takes one).
 * No caller builds the factory over it or reads a member of it, so it carries nothing yet.
 */
class AutoServiceHolder
