/*
 * Names CommandButton a_2, the button type of the custom layout R0_2 takes.
 */
package androidx.media3.session

typealias a_2 = CommandButton
