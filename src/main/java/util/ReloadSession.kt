package util

/** Equality of two possibly null values (media3 Util.areEqual), as PlayerNotificationService compares session tokens. */
object ReloadSession {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
