/*
 * Gives coil's ImageRequest.Builder the name h_2 within package i4.
 */
package i4

typealias h_2 = coil.request.ImageRequest.Builder
