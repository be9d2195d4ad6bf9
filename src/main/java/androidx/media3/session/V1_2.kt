/*
 * Names SessionCommand V1_2, a custom or predefined command a controller sends.
 */
package androidx.media3.session

typealias V1_2 = SessionCommand
