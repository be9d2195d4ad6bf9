package app.home.usecase

/**
 * The comment screens' use case for a media item's comments (SwitchingProvider3 binding 64 builds
 * it as ObserveUseCase over the CommentsRepository); see observeFollowState.
 */
typealias GetCommentOnMediaUseCase = app.usecase.ObserveUseCase
