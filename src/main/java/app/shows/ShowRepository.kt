package app.shows

/**
 * The shows source that ByIdUseCase (kind 4) takes by type; no caller reads a member of it, so it
 * declares none. Members are added with their callers.
 */
class ShowRepository
