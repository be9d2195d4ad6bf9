/*
 * Another name for okio.Buffer, an in-memory byte queue that acts as both source and sink.
 */
package ue

typealias g_2 = okio.Buffer
