/*
 * Names MediaSession.ConnectionResult N0_2, a session's answer to each connecting controller.
 */
package androidx.media3.session

typealias N0_2 = MediaSession.ConnectionResult
