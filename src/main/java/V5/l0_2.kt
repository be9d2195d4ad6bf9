package V5

/** Guava's RegularImmutableList under its shortened name: an ImmutableList (the media3 item lists the car sets). */
typealias l0_2<E> = com.google.common.collect.ImmutableList<E>
