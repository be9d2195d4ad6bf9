package reporting

/** The app logger under the name the error reports call it by (its companion logs through the shared instance). */
typealias ErrorReporter = app.main.AppLogger
