package app.main

// The levels AppLogger hands to LogSink
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
