package app.ui.compose

import announcement.DynamicAnnouncement

/** The popup announcement's primary button target (its deep link), as the button's click handler receives it. */
val DynamicAnnouncement.primaryButton: String? get() = buttonDeepLink

/** The popup announcement's secondary button target (its deep link; null without a second button). */
val DynamicAnnouncement.secondaryButton: String? get() = secondButtonDeepLink
