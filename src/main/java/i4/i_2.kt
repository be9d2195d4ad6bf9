/*
 * Gives coil's ImageRequest the name i_2 within package i4.
 */
package i4

typealias i_2 = coil.request.ImageRequest
