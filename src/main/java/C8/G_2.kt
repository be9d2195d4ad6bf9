package C8

/** A row's "more options" action (R8 name): the reaction row's and the playlist episode list's more button. */
typealias G_2 = kotlin.Function0<*>
