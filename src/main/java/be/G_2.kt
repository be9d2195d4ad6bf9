/*
 * Gives the serialization plugin's GeneratedSerializer interface the short name G_2 here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package be

typealias G_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
