package app.home.screen

/** An item of a home section (episode, podcast, playlist, ...), as the grouped home sections of the screen state list it. */
typealias HomeRenderItem = app.home.model2.SectionItem
