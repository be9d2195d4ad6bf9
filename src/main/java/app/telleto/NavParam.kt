package app.telleto

/**
 * Base of the navigation requests the screens send to the navigation collector (episode, podcast,
 * playlist); [kind] is the merged class's discriminator (the three data requests pass 0).
 */
abstract class NavParam(val kind: Int)
