package app.reviews

/**
 * The reviews source that ByIdUseCase (kind 3) takes by type; no caller reads a member of it, so it
 * declares none. Members are added with their callers.
 */
class ReviewRepository
