package app.player3

/** A word of the episode transcript that matched a transcript search (CollectorDispatcher collects them). */
typealias EpisodeScriptLine = app.home.model2.Word
