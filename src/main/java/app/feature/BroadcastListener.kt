package app.feature

/** A receiver registered with the app-local broadcast registry. */
typealias BroadcastListener = android.content.BroadcastReceiver
