package app.home.model2

/** The podcast repository's cached details page (the podcast with its episodes). */
typealias UserData = PodcastWithEpisodes
