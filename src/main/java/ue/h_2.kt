/*
 * Another name for okio.BufferedSink, a sink with buffering and convenience write methods.
 */
package ue

typealias h_2 = okio.BufferedSink
