/*
 * Names MediaSession.ControllerInfo P0_2, the controller behind each session callback.
 */
package androidx.media3.session

typealias P0_2 = MediaSession.ControllerInfo
