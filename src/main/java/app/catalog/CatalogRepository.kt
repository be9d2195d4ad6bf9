package app.catalog

/**
 * The content catalog source that FlowProvider (kind 8) and FollowActionHandler take by type; neither
 * calls a member on it, so it declares none. Members are added with their callers.
 */
class CatalogRepository
