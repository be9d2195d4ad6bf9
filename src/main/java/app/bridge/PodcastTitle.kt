package app.bridge

/** A podcast's title as the analytics of its page report it (show_name): its name. */
val app.home.model2.Podcast.title: String get() = name
