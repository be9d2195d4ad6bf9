package app.lazy

import android.os.Handler
import android.os.Looper

/**
 * Lazily created instance of the [Handler] associated with the main looper. Use this for executing
 * tasks that need to be performed on [Thread] associated with the main looper.
 */
internal val MainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
