package analytics2

/** Names of analytics events the app sends; [value] is what reaches the analytics backends. */
enum class AnalyticsEventName(val value: String) {
    /** A click on the home screen's announcement popup (its slug and which button). */
    POPUP_INTERACTION("popup_interaction"),
}
