/*
 * Implements one three-argument function whose behaviour is picked by caseIndex, so a single class
 * serves as several Compose callbacks. Some cases take a Composer as the second argument and build
 * remembered objects; others are measure blocks taking a MeasureScope, a Measurable and packed
 * Constraints. Case 3 remembers a CachedMeasure that holds the resolved text inputs and wraps it
 * in a case 2 instance, which measures the child against the cached minSize. The last case
 * likewise creates a case 7 instance as its layout block. Composer cases must call rememberedValue
 * in the same order on every pass, because each call reads the next slot of the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.layout.compose

import actions.ClickHandler
import common.RowContent
import composable.ComposableLambdaHolder
import factories.ClipHolder
import app.font.FontFamilyResolver
import font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import app.ui.details.CachedMeasure
import foundation.UiHelpers
import helpers.ComposeHelpers
import interaction.ClickTarget
import interaction.SelectionCallback
import interaction.SelectionEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import modifier.ComposedModifier
import androidx.compose.ui.Modifier

import node.ComposeLocals
import app.layout2.ItemKeyFactory
import platform.AppLocals
import androidx.compose.runtime.Composer

import runtime.ComposerScope
import runtime.ComposerUtils
import androidx.compose.runtime.MutableState
import runtime.ScopeHolder
import runtime.SnapshotPolicies
import androidx.compose.runtime.State
import selection.MagnifierDefaults
import selection.ScrollCallback
import selection.SelectionController
import styles.TextStyles
import text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import unit.PackedSize

// Several lambda bodies share this class; caseIndex selects the body, captured is its captured value.
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Any caseIndex outside 0 to 7 runs the last branch. Arguments are cast without checks, so an
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? =
        when (caseIndex) {

            // Remembers a PointerHandler for the captured adapter and returns it. The handler is
            // rebuilt only when comp.changed reports a different adapter, or when the slot is
            // still empty on the first composition.
            0 -> {
                val comp  = second as Composer
                comp.startReplaceableGroup(-1415685722)
                val stamp = captured as FunctionReferenceAdapter
                val stampChanged = comp.changed(stamp)
                var result = comp.rememberedValue()
                if (stampChanged || result === androidx.compose.runtime.Composer.Empty) {
                    result = PointerHandler(stamp)
                    comp.updateRememberedValue(result)
                }
                val handler = result as PointerHandler
                // Closes the group opened at the start of this case; the two calls must stay
                // paired.
                comp.endReplaceGroup()
                handler
            }

            // Materializes the captured Modifier against the caller's composer, then writes the
            // modifier and the compound key hash into the composer held by the ComposerScope in
            // first.
            1 -> {
                val scope  = (first as ComposerScope).composer
                val comp   = second as Composer
                // The hash is read from the caller's composer before the restart group is opened
                // on the other composer.
                val key    = comp.compoundKeyHash
                val local  = ComposedModifier.materialize(comp, captured as Modifier)
                scope.startRestartGroup(509942095)
                V.d_2.R(ComposeLocals.setModifier, scope, local)
                val setKeyHash = ComposeLocals.setCompositeKeyHash
                // Only write the key hash when inserting or when it changed.
                if (scope.inserting || scope.rememberedValue() != key) {
                    ComposeHelpers.updateCompositeKeyHash(key, scope, key, setKeyHash)
                }
                scope.endReplaceableGroup(false)
                Unit
            }

            2 -> {
                val scope   = first as MeasureScope
                val meas    = second as Measurable
                // Despite its name, cstMax holds the whole packed Constraints value, and the min
                // and max of each axis are read from it below.
                val cstMax  = (third as Constraints).value
                val packed  = (captured as CachedMeasure).minSize

                // Width from the high 32 bits, height from the low 32 bits, each kept within the incoming bounds.
                val childConstraints = Constraints.copy(
                    cstMax,
                    com.bumptech.glide.f_2.E((packed shr 32).toInt(), Constraints.minWidth(cstMax), Constraints.maxWidth(cstMax)),
                    0,
                    com.bumptech.glide.f_2.E((packed and 0xffffffffL).toInt(), Constraints.minHeight(cstMax), Constraints.maxHeight(cstMax)),
                    0,
                    10
                )
                // The child is measured with the adjusted constraints. The parent then reports
                // exactly the child's size and no alignment lines.
                val pc = meas.measure(childConstraints)

                scope.layout(pc.width, pc.height, emptyMap(), ComposeLambdaInner(pc, 7))
            }

            // Builds a layout Modifier from four remembered slots, always read in this order:
            // resolved style, typeface state, CachedMeasure and the case 2 measure block.
            3 -> {
                val comp         = second as Composer
                comp.startReplaceableGroup(1582736677)

                val activeDensity   = comp.consume(AppLocals.localDensity) as Density
                val activeFontRes   = comp.consume(AppLocals.localFontFamilyResolver) as FontFamilyResolver
                val activeLayoutDir = comp.consume(AppLocals.localLayoutDirection) as LayoutDirection
                val styleKey        = captured as TextStyle

                // Uses or rather than || so that both changed calls always run; each call records
                // its argument in the composer, and skipping one would shift the slot sequence.
                val dirtyStyleCheck = comp.changed(styleKey) or comp.changed(activeLayoutDir)
                var resolvedStyle   = comp.rememberedValue()
                if (dirtyStyleCheck || resolvedStyle === androidx.compose.runtime.Composer.Empty) {
                    resolvedStyle = TextStyles.resolveDefaults(styleKey, activeLayoutDir)
                    comp.updateRememberedValue(resolvedStyle)
                }

                val mergedStyle = resolvedStyle as TextStyle
                // The typeface State is recomputed when the font resolver or the merged style
                // changes. Missing span values fall back to FontWeight.Normal, style 0 and
                // synthesis 1 before the resolver is called.
                val dirtyTypefaceCheck = comp.changed(activeFontRes) or comp.changed(mergedStyle)
                var sharedTypefaceStateHolder = comp.rememberedValue()
                if (dirtyTypefaceCheck || sharedTypefaceStateHolder === androidx.compose.runtime.Composer.Empty) {
                    val para = mergedStyle.spanStyle
                    val fontFamily = para.fontFamily
                    val fontWeight = para.fontWeight ?: FontWeight.Normal
                    val fontStyle = para.fontStyle?.value ?: 0
                    val fontSynthesis = para.fontSynthesis?.value ?: 1
                    // Only a FontFamilyResolverImpl is accepted here; any other resolver type
                    // throws ClassCastException.
                    val resolver = activeFontRes as FontFamilyResolverImpl
                    sharedTypefaceStateHolder = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    comp.updateRememberedValue(sharedTypefaceStateHolder)
                }

                val typefaceState   = sharedTypefaceStateHolder as State<*>
                var blockOverrideCache = comp.rememberedValue()
                // The CachedMeasure is created once and afterwards changed in place rather than
                // replaced, so its identity stays stable across recompositions.
                if (blockOverrideCache === androidx.compose.runtime.Composer.Empty) {
                    val initialTypeface = typefaceState.value
                    val newLambdaCache  = CachedMeasure()
                    blockOverrideCache = newLambdaCache
                    newLambdaCache.layoutDirection = activeLayoutDir
                    newLambdaCache.density = activeDensity
                    newLambdaCache.fontFamilyResolver = activeFontRes
                    newLambdaCache.style = styleKey
                    newLambdaCache.typeface = initialTypeface
                    newLambdaCache.minSize = UiHelpers.computeMinSize(styleKey, activeDensity, activeFontRes)
                    comp.updateRememberedValue(blockOverrideCache)
                }

                val cache = blockOverrideCache as CachedMeasure
                val typefaceSnapshot = typefaceState.value
                // Any differing input, such as a new density or a new typeface value read from the
                // State, refreshes every cached field and recomputes minSize. Layout direction is
                // compared by identity.
                val requireSpanRebuild = activeLayoutDir !== cache.layoutDirection || activeDensity != cache.density ||
                        activeFontRes != cache.fontFamilyResolver || mergedStyle != cache.style || typefaceSnapshot != cache.typeface

                if (requireSpanRebuild) {
                    cache.layoutDirection = activeLayoutDir
                    cache.density = activeDensity
                    cache.fontFamilyResolver = activeFontRes
                    cache.style = mergedStyle
                    cache.typeface = typefaceSnapshot
                    cache.minSize = UiHelpers.computeMinSize(mergedStyle, activeDensity, activeFontRes)
                }

                // changedInstance compares by identity. Because the cache object is reused, the
                // case 2 block is rebuilt only when the identity of the cache changes. That block
                // reads minSize from the cache at measure time, so in-place updates still reach
                // measurement.
                val spanChangeFlag = comp.changedInstance(cache)
                var policyCache    = comp.rememberedValue()
                if (spanChangeFlag || policyCache === androidx.compose.runtime.Composer.Empty) {
                    policyCache = ComposeLambda(cache, 2)
                    comp.updateRememberedValue(policyCache)
                }

                @Suppress("UNCHECKED_CAST")
                val modifiedScope = androidx.compose.ui.layout.a_2.b(androidx.compose.ui.Modifier, policyCache as (Any?, Any?, Any?) -> Any?)
                comp.endReplaceGroup()
                modifiedScope
            }

            // Wraps the given modifier in a composed modifier built from two remembered callbacks.
            // Both callbacks share one MutableState that holds a PackedSize.
            4 -> {
                val modifier = first as Modifier
                val comp     = second as Composer
                comp.startReplaceableGroup(1980580247)

                val density          = comp.consume(AppLocals.localDensity) as Density
                var constraintsState = comp.rememberedValue()
                if (constraintsState === androidx.compose.runtime.Composer.Empty) {
                    // The state is created once, starting from a zero PackedSize under
                    // neverEqualPolicy, and is then handed to both callbacks below.
                    constraintsState = V.d_2.K(PackedSize(0L), SnapshotPolicies.neverEqualPolicy)
                    comp.updateRememberedValue(constraintsState)
                }

                val measuredSize   = constraintsState as MutableState<*>
                val controller     = captured as SelectionController
                val controllerChanged = comp.changedInstance(controller)
                var dragHandlerHolder = comp.rememberedValue()
                // The ClickHandler is rebuilt when the controller instance changes, and the
                // ScrollCallback when the density changes. Both keep the same measuredSize state,
                // so a size written by one is seen by the other.
                if (controllerChanged || dragHandlerHolder === androidx.compose.runtime.Composer.Empty) {
                    dragHandlerHolder = ClickHandler(20, controller, measuredSize)
                    comp.updateRememberedValue(dragHandlerHolder)
                }

                @Suppress("UNCHECKED_CAST")
                val positionProvider = dragHandlerHolder as () -> Any?
                val densityChanged   = comp.changed(density)
                var sourceRef = comp.rememberedValue()
                if (densityChanged || sourceRef === androidx.compose.runtime.Composer.Empty) {
                    sourceRef = ScrollCallback(density, measuredSize, 1)
                    comp.updateRememberedValue(sourceRef)
                }

                @Suppress("UNCHECKED_CAST")
                val sizeCallback = sourceRef as (Any?) -> Any?
                val springSpec   = MagnifierDefaults.springSpec
                val composedModifier = ComposedModifier.composed(modifier, ClipHolder(2, positionProvider, sizeCallback))
                comp.endReplaceGroup()
                composedModifier
            }

            // Measures the child with the incoming constraints unchanged and takes its size. The
            // child is placed through an ItemKeyFactory that holds the placeable and the captured
            // ClickTarget.
            5 -> {
                val scope  = first as MeasureScope
                val pc     = (second as Measurable).measure((third as Constraints).value)
                val width  = pc.width
                val height = pc.height
                val componentStamp = captured as ClickTarget
                scope.layout(width, height, emptyMap(), ItemKeyFactory(22, pc, componentStamp))
            }

            // Opens and closes an empty group, then returns the captured RowContent as it is.
            6 -> {
                val comp     = second as Composer
                comp.startReplaceableGroup(438406499)
                comp.endReplaceGroup()
                captured as RowContent
            }

            // Measure block created by the last case. It works like case 5, but placement goes
            // through a FocusHandler that also receives the MeasureScope and the captured
            // SelectionCallback.
            7 -> {
                val scope   = first as MeasureScope
                val pc      = (second as Measurable).measure((third as Constraints).value)
                val width   = pc.width
                val height  = pc.height
                val selectionKey = captured as SelectionCallback
                scope.layout(width, height, emptyMap(), FocusHandler(scope, selectionKey, pc, 23))
            }

            else -> {
                // Composes the captured content with a modifier that adds a case 7 layout and a
                // SelectionEffect draw block. It also registers a second SelectionEffect through
                // disposableEffect.
                val drawScope = first as DrawScope
                val comp      = second as Composer

                val seedValue = comp.rememberedValue()
                // On the first composition the slot is empty and a ScopeHolder is created; later
                // passes reuse the stored holder, so the same coroutine scope is kept.
                val coroutineScope = ((if (seedValue === androidx.compose.runtime.Composer.Empty) ComposeHelpers.rememberScope(ComposerUtils.createCompositionScope(comp), comp) else seedValue) as ScopeHolder).coroutineScope
                var initializer = comp.rememberedValue()
                // This slot and the later ones have no change keys, so their objects are created
                // once and keep the DrawScope from the first composition.
                if (initializer === androidx.compose.runtime.Composer.Empty) {
                    initializer = SelectionCallback(drawScope, coroutineScope)
                    comp.updateRememberedValue(initializer)
                }
                val dataContext = initializer as SelectionCallback

                var outerMeasurement = comp.rememberedValue()
                if (outerMeasurement === androidx.compose.runtime.Composer.Empty) {
                    outerMeasurement = ComposeLambda(dataContext, 7)
                    comp.updateRememberedValue(outerMeasurement)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutModifier = androidx.compose.ui.layout.a_2.b(androidx.compose.ui.Modifier, outerMeasurement as (Any?, Any?, Any?) -> Any?)
                var drawLambdaCache = comp.rememberedValue()
                if (drawLambdaCache === androidx.compose.runtime.Composer.Empty) {
                    drawLambdaCache = SelectionEffect(dataContext, 1)
                    comp.updateRememberedValue(drawLambdaCache)
                }
                @Suppress("UNCHECKED_CAST")
                val drawModifier = androidx.compose.ui.draw.a_2.c(layoutModifier, drawLambdaCache as (Any?) -> Any?)
                (captured as ComposableLambdaHolder).invoke(dataContext, drawModifier, comp, 6)
                var postDraw = comp.rememberedValue()
                if (postDraw === androidx.compose.runtime.Composer.Empty) {
                    postDraw = SelectionEffect(dataContext, 2)
                    comp.updateRememberedValue(postDraw)
                }
                @Suppress("UNCHECKED_CAST")
                ComposerUtils.disposableEffect(Unit, postDraw as (Any?) -> Any?, comp)
                Unit
            }
        }
}
