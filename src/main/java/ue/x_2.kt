/*
 * Another name for okio.Path, the file path type that FileSystem operations take.
 */
package ue

typealias x_2 = okio.Path
