package u8

/** ShareType (R8 name): what a share link points at. */
typealias f_2 = social.share.ShareType
