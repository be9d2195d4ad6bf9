package app.screen

/** Marks the app's read-only view iterators (Kotlin's KMappedMarker role): they take no part in Java collection mutation. */
interface IterableMarker : kotlin.jvm.internal.markers.KMappedMarker
