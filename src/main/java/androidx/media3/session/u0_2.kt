/*
 * Names MediaLibraryService.LibraryParams u0_2, the options sent with library browse requests.
 */
package androidx.media3.session

typealias u0_2 = MediaLibraryService.LibraryParams
