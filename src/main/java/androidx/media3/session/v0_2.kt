/*
 * Names MediaLibraryService.MediaLibrarySession v0_2, the session a library service offers
 * controllers.
 */
package androidx.media3.session

typealias v0_2 = MediaLibraryService.MediaLibrarySession
