package app.download

/** Which notification kind the settings screen's permission dialog is about. */
typealias NotificationDialogType = NotificationType
