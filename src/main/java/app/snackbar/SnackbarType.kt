package app.snackbar

/** How a screen's snackbar looks: a plain note, a warning or an error. */
enum class SnackbarType { Info, Alert, Error }
