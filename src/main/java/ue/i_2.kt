/*
 * Another name for okio.BufferedSource, a source with buffering and convenience read methods.
 */
package ue

typealias i_2 = okio.BufferedSource
