package app.common

// How a ToastMessage is shown
enum class LogLevel {
    Info,
    Alert,
    Error,
}
