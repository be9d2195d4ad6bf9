package app.user

/**
 * The user source that FlowProvider (kind 24) takes by type; no caller reads a member of it, so it
 * declares none. Members are added with their callers.
 */
class UserSource
