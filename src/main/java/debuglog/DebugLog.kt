package debuglog

/** The app logger under the name the verbose debug logs call it by (its companion logs through the shared instance). */
typealias DebugLog = app.main.AppLogger
