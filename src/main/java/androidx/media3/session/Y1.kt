/*
 * Names SessionResult Y1, the result code and extras a session command returns.
 */
package androidx.media3.session

typealias Y1 = SessionResult
