package app.common

/** Requests the notification permission through a screen's [NotificationPermissionHelper]. */
object PermissionHandler {
    /** Asks for the permission; [onGranted] runs once it is granted, [onDenied] when it is refused. */
    @JvmStatic
    fun request(helper: NotificationPermissionHelper, onGranted: Function0<*>?, onDenied: Function0<*>?, mask: Int) {
        helper.requestPermission({ onGranted?.invoke() }, { onDenied?.invoke() })
    }
}
