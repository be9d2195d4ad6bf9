package app.feature

/** How long a toast message stays on screen (app.common.ToastMessage; Short is its default). */
enum class TimeToLive {
    Short,
    Long
}
