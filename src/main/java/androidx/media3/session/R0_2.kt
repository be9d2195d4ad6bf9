/*
 * Names MediaSession R0_2, the type the package's R0_2 builder function returns.
 */
package androidx.media3.session

typealias R0_2 = MediaSession
