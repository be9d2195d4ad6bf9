package z9

/**
 * R8 name of the merged one-argument callback type a screen gets for its messages and dialog actions (e.g. the
 * fragment's navigateToSupportFragment reference): any (T) -> Any? the fragment passes.
 */
typealias a_2 = kotlin.Function1<*, *>
