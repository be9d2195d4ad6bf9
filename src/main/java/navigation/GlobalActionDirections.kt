package navigation

/** A global action of the navigation graph, without arguments. */
typealias GlobalActionDirections = ActionOnlyNavDirections
