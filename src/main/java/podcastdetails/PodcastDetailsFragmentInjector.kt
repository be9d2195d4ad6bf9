package podcastdetails

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias PodcastDetailsFragmentInjector = app.audio.details.DetailsMarker
