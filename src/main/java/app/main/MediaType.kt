package app.main

/**
 * Marker of a media screen drawn edge to edge: while one is started MainActivity's system bars are
 * transparent (FragmentVisibilityListener), and they are restored when none is left on top.
 */
interface MediaType
