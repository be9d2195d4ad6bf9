package compose

/** Holds the themed values a composition observes, keyed in [stateMap]. */
class ComposeLambda(val stateMap: StateMap)
