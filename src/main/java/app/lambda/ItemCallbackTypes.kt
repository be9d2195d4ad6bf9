package app.lambda

/**
 * The click callbacks the episode cards pass their item (or its id) to; serializable, as the
 * compiled lambdas are.
 */
interface EpisodeAction : (Any?) -> Any?, java.io.Serializable

/** The context-menu callback of an episode card. */
typealias MenuAction = Function1<Any?, Any?>

/** A section item's click callbacks. */
typealias ItemAction = Function1<Any?, Any?>
