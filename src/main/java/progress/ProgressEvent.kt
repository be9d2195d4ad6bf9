package progress

/** One step of a tracked operation: its progress (0 to 1) and whether it completed. */
data class ProgressEvent(val progress: Float, val completed: Boolean)
