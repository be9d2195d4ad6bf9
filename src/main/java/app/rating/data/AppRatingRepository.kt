/*
 * Holds the remoteService that both rating lambda classes call.
 */
package app.rating.data

class AppRatingRepository internal constructor(
    internal val remoteService: UiState,
)
