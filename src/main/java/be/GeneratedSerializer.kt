/*
 * Refers to the serialization plugin's GeneratedSerializer interface under the same name in this
 * package.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package be

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
