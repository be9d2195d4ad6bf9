package app.notifications4

import app.feature.AudioBookScreenState

/** Content of the synthetic entry heading the unread notifications ("New"). */
object NewHeader : NotificationType()
