package home.data.model

/**
 * The common supertype of the home section item responses (episodes, podcasts, playlists,
 * audiobooks, articles, channels, users, timeline events). The first commit names it
 * HomeItemResponse, ResponseModel, ItemResponse and HomeItem; those supertype references point
 * here. Each subtype's class-level SerialName is its type name when a list of these is decoded
 * polymorphically.
 */
interface HomeItemResponse : pagination.HomeContent<HomeItemResponse>
