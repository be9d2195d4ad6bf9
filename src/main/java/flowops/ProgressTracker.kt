package flowops

/** Tracks a progress stream: whether the last event it saw had completed. */
class ProgressTracker {
    var completed: Boolean = false
}
