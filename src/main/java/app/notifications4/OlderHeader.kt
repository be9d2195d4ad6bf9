package app.notifications4

import app.feature.AudioBookScreenState

/** Content of the synthetic entry heading the read notifications ("Older"), shown after unread ones. */
object OlderHeader : NotificationType()
