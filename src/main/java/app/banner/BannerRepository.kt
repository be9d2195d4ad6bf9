package app.banner

/**
 * The banner source that FlowProvider (kind 15) takes by type; no caller reads a member of it, so it
 * declares none. Members are added with their callers.
 */
class BannerRepository
