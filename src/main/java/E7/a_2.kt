package E7

/** R8 name of announcement.DynamicAnnouncement (its fields a..i in declaration order; callers use the real names). */
typealias a_2 = announcement.DynamicAnnouncement
