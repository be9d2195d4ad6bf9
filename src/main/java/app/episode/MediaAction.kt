package app.episode

import app.home.model2.Episode

/**
 * An action a media screen hands to its view model (sendEvent). Open so that the screen's own
 * actions (ShowPriraRa, EpisodeNavArgs, ...) extend it.
 */
abstract class MediaAction {

    // The favourite toggle of a single item
    class SimpleFavourite : MediaAction()

    // The first page of items loaded for a list
    class InitialItems(val episodes: List<Episode>) : MediaAction()
}
