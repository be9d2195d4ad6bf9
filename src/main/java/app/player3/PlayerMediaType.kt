package app.player3

/** The media type (audio or video) the player is set to show, as the player preferences store it. */
typealias PlayerMediaType = MediaType
