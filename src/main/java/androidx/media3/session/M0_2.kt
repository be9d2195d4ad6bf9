/*
 * Names the library session callback M0_2, which answers controllers' browse requests.
 */
package androidx.media3.session

typealias M0_2 = MediaLibraryService.MediaLibrarySession.Callback
