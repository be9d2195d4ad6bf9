package app.ui.compose4

/**
 * The merged state reducers of ScopeUpdateScope under the name lowered Java callers build them by
 * (e.g. kind 10: the favourites list details state with the common error message).
 */
class ReducerLambda(kind: Int) : Function1<Any, Any> by ScopeUpdateScope(kind)
