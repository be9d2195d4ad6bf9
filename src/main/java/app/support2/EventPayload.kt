package app.support2

/**
 * The support form's type; its order gives the analytics message_type (issue, idea, other).
 */
enum class EventPayload {
    Problem,
    Idea,
    Other,
}

/** The support state names the form type UiState. */
typealias UiState = EventPayload
