package episodeactions

/** An action on an episode of a list screen (a click, its options, a toggle of its row). */
interface EpisodeAction
