package com.telberia.podcast.modules.home.domain.model

/** The kind of a playable item (episode, audiobook, ...), as the player's navigation passes it. */
typealias PlayableType = app.home.model2.ContentType
