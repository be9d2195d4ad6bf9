/*
 * Names MediaSession.MediaItemsWithStartPosition Q0_2: items with a start index and position.
 */
package androidx.media3.session

typealias Q0_2 = MediaSession.MediaItemsWithStartPosition
