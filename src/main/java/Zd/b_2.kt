package Zd

/**
 * The descriptors that carry a contextual class (R8 name of kotlinx.serialization's ContextDescriptor). That class is
 * private to its file, so callers see it as the SerialDescriptor it is and read its class through capturedKClass
 * (ComposeScreensNames' `b`), which gives the same class and null for every other descriptor.
 */
typealias b_2 = kotlinx.serialization.descriptors.SerialDescriptor
