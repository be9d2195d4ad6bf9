package wa

/**
 * R8 name of the merged no-argument callback type a screen gets for its navigation (a list or dialog navigator,
 * e.g. the PriraRa dialog's support action): any () -> Any? the fragment passes.
 */
typealias t_2 = kotlin.Function0<*>
