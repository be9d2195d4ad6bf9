package app.startup

/**
 * State of one Initializable in InitializablesRunner (and of a splash initializable in
 * InitializerErrorHandler): running, finished, or failed with an error.
 */
enum class RunnerStatus {
    Running,
    Finished,
    Failed,
}
