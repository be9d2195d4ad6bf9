package user.profile.data

/** A podcast of a user's profile (the podcasts the user runs), as the backend sends it. */
typealias Podcast = home.data.model.PodcastLiteResponse
