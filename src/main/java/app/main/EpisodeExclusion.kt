package app.main

import app.home.model2.Episode

/**
 * Whether the media is left out of the lists TransformEmitter case 5 builds: one the user cannot
 * play (not available to them).
 */
fun Episode.isExcluded(): Boolean = !available
