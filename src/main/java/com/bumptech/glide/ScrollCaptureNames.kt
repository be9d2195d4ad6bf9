@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
package com.bumptech.glide

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.IntRect

// The library members that HomeSectionContent's copy of ScrollCapture's visitScrollCaptureCandidates
// reads, under the names R8 gave them: the node's children / bounds coordinator / unmerged
// configuration, the IntRect edges and the MutableVector stack operations.

fun SemanticsNode.g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
    getChildren(includeReplacedSemantics, includeFakeNodes, false)
// Typed by the public LayoutCoordinates (a NodeCoordinator is one): an internal return type would reach the
// callers as a hidden type.
fun SemanticsNode.c(): LayoutCoordinates? = findCoordinatorToGetBounds()
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

/** The configuration's properties (its private map, read through its entries). */
val SemanticsConfiguration.a: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

fun LayoutCoordinates.c1(): Boolean = (this as NodeCoordinator).isTransparent()

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom

val ScrollAxisRange.b: () -> Float get() = maxValue

val MutableVector<*>.c: Int get() = size
fun <T> MutableVector<T>.d(index: Int, elements: List<T>): Boolean = addAll(index, elements)
fun MutableVector<*>.m(): Boolean = isNotEmpty()
fun <T> MutableVector<T>.o(index: Int): T = removeAt(index)
