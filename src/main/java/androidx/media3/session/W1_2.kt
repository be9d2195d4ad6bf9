/*
 * Names SessionCommands W1_2, the set of commands a session grants a controller.
 */
package androidx.media3.session

typealias W1_2 = SessionCommands
