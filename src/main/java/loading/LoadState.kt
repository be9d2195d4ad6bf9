package loading

/** The part of a screen state the slots read: whether a load is running. */
interface LoadState {
    val isLoading: Boolean
}
