/*
 * Another name for okio.Source, a stream that reads bytes into a Buffer.
 */
package ue

typealias c_2 = okio.Source
