package app.auth.mapping

import podcast.search.SearchService

/**
 * The users-to-explore source (ExploreUsersViewModel's repository): the search API whose
 * users/suggest call lists the suggested users.
 */
class AuthResponseMapper(val searchService: SearchService)
