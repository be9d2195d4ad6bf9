package androidx.media3.session

import androidx.media3.common.MediaItem

/** LibraryResult (of one MediaItem, as onGetItem answers); static members reached through the alias: ofItem, ofItemList, ofError. */
typealias s_2 = LibraryResult<MediaItem>
