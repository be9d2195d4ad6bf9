package analytics2

// Which screen of the navigation history an analytics event is attributed to
enum class EventSource {
    CURRENT,
    PREVIOUS,
}
