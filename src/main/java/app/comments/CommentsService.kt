package app.comments

/** The comments Retrofit service that DI binds (SwitchingProvider3 binding 41) is the audio-article comments API. */
typealias CommentsService = CommentsApi
