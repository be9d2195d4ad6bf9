/*
 * Defines one Function1 whose behaviour is picked by op_ID, with four untyped captured values that
 * each branch casts to the types it needs. Branches 0 to 4 each handle one kind of argument, and
 * any other op_ID falls through to the else branch. The secondary constructor always builds a
 * branch-1 instance. Each branch casts p1 and the fields without checking, so a wrong pairing of
 * op_ID and captured values throws ClassCastException on invoke. Branch 0 returns the H.z_2 value;
 * all other branches return Unit.
 */
package app.ui.details

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class StateActionLambda(
    val state: Any?,
    val key: Any?,
    val value: Any?,
    val extra: Any?,
    val op_ID: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Maps sheetState to state, expandLabel to key, partialExpandLabel to value and scope to
     * extra, with op_ID 1.
     */
    constructor(
        sheetState: S.j1_2,
        expandLabel: String,
        partialExpandLabel: String,
        extraLabel: String,
        scope: Rd.e_2,
    ) : this(sheetState, expandLabel, partialExpandLabel, scope, 1)

    override fun invoke(p1: Any?): Any? {
        return when (op_ID) {
            0-> {
                p1 as V.F_2
                val effect = state as H.j0_2
                // When effect.b() is false nothing is registered, but H.z_2() is still returned.
                if (effect.b()) {
                    val composeCallbacks = Ref.ObjectRef<V0.D_2?>()
                    val message = A.k0_2(effect.d, effect.t, composeCallbacks, 7)
                    val scope = key as V0.y_2
                    val service = scope.a

                    service.e(value as V0.x_2, extra as V0.m_2, message, effect.u)
                    val callbacks = V0.D_2(scope, service)
                    scope.b.set(callbacks)
                    // composeCallbacks was passed to A.k0_2 while still empty; filling it now
                    // makes the callbacks reachable through that same ref, and the object is also
                    // stored in scope.b and effect.e.
                    composeCallbacks.element = callbacks
                    effect.e = callbacks
                }
                return H.z_2()
            }

            1-> {
                val semantics = p1 as N0.j
                val sheetState = state as S.j1_2

                // Actions are added only when the anchor map has at least two entries.
                if ((sheetState.a.d().a as Map<*, *>).size > 1) {
                    val current = sheetState.a()
                    val partiallyExpanded = S.k1_2.PartiallyExpanded
                    val scope = extra as Rd.e_2
                    val anchoredState = sheetState.a

                    when (current) {
                        // From PartiallyExpanded the action uses key as its label; from any other
                        // state it uses value. Each action is added only if anchoredState.d
                        // accepts the target state.
                        partiallyExpanded -> if (anchoredState.d.invoke(S.k1_2.Expanded) as Boolean) {
                            val labels = S.E_2(scope, sheetState, 0)
                            semantics.c(N0.i_2.r, N0.a_2(key as String?, labels))
                        }
                        else -> if (anchoredState.d.invoke(partiallyExpanded) as Boolean) {
                            val labels = S.E_2(scope, sheetState, 1)
                            semantics.c(
                                N0.i_2.s,
                                N0.a_2(
                                    value as String?,
                                    labels
                                )
                            )
                        }
                    }
                }
                return Unit
            }

            2-> {
                val animationScope = p1 as u.l_2
                val animatable = state as u.d_2
                u.e_2.s(animationScope, animatable.c)
                val velocity = animationScope.e

                val _velocity = u.d_2.a(animatable, velocity.value)
                // The names are reversed from the logic: fling is true when the adjusted value
                // equals the raw one. With raw 120 and adjusted 100 the first path runs.
                val fling = velocity.value == _velocity
                @Suppress("UNCHECKED_CAST")
                val callback = value as Function1<Any?, Any?>?
                if (!fling) {
                    // The adjusted value is written to both holders before the callback, then
                    // animationScope.a() runs and the extra flag records that this path was taken.
                    animatable.c.b.value = _velocity
                    (key as u.n_2).b.value = _velocity

                    callback?.invoke(animatable)
                    animationScope.a()
                    (extra as Ref.BooleanRef).element = true
                } else {
                    callback?.invoke(animatable)
                }

                return Unit
            }

            3-> {
                val channel = (p1 as Number).toLong()
                val it = (state as V.W_2<Any?>).value as V.J0_2<Any?>?

                val time = if (it == null) channel else (it.value as Number).toLong()
                val clock = key as u.K_2
                val last = clock.c
                val children = clock.a
                val scope = extra as Md.C_2
                val scale = value as Ref.FloatRef

                // The start time resets to the frame time and every child is flagged for restart,
                // either on the first frame or when the scale read from scope changes.
                if (last == Long.MIN_VALUE || scale.element != u.e_2.n(scope.o())) {
                    clock.c = channel
                    val size = children.c
                    if (size > 0) {
                        val array = children.a
                        var positionMs = 0

                        // do-while bodies run once before testing, so the size > 0 guards keep an
                        // empty array from being indexed.
                        do {
                            (array[positionMs] as u.H_2).r = true
                        } while (++positionMs < size)
                    }

                    scale.element = u.e_2.n(scope.o())
                }

                val waveformWidth = scale.element
                // With a zero scale, each child jumps to e.c and is flagged for restart, and
                // clock.d is left unchanged.
                if (waveformWidth == 0.0f) {
                    val size = children.c

                    if (size > 0) {
                        val array = children.a
                        var i = 0

                        do {
                            val animation = array[i] as u.H_2
                            val amp = animation.e.c
                            animation.d.value = amp
                            animation.r = true
                        } while (++i < size)
                    }
                } else {
                    // Elapsed time is divided by the scale: time 2000, start 1000 and scale 2 give
                    // 500.
                    val frameTimeMillis = ((time - clock.c).toFloat() / waveformWidth).toLong()
                    val size = children.c
                    var result: Boolean
                    if (size > 0) {
                        val array = children.a
                        var i = 0
                        result = true

                        var animation: u.H_2?
                        do {
                            animation = (array[i] as u.H_2)
                            val isFinished = animation.f
                            if (!isFinished) {
                                val animationScope = animation.t
                                animationScope.b.value = false

                                // A restarted child takes the current elapsed time as its offset
                                // s, so its own play time starts at 0.
                                if (animation.r) {
                                    animation.r = false
                                    animation.s = frameTimeMillis
                                }

                                val playTimeNanos = frameTimeMillis - animation.s
                                val frameValue = animation.e.f(playTimeNanos)
                                animation.d.value = frameValue
                                val finishedFromDecay = animation.e.e(playTimeNanos)
                                animation.f = finishedFromDecay
                            }

                            // A child counts as unfinished whether or not it was stepped this
                            // frame, so result stays true only if every child has f set.
                            if (!animation.f) {
                                result = false
                            }
                        } while (++i < size)
                    } else {
                        result = true
                    }

                    val isDone = !result
                    // clock.d is true while any child is unfinished and false when the array is
                    // empty.
                    clock.d.value = isDone
                }

                return Unit
            }

            4-> {
                val animationScope = p1 as u.l_2
                val previous = state as Ref.FloatRef
                val delta = (animationScope.e.value as Number).toFloat() - previous.element
                val error = (key as x.D0).a(delta)
                previous.element = (animationScope.e.value as Number).toFloat()
                val velocity = (animationScope.a.b.invoke(animationScope.f) as Number).toFloat()
                (value as Ref.FloatRef).element = velocity

                // animationScope.a() is called when the value returned by key.a differs from the
                // delta by more than 0.5. For example, a delta of 10 and a result of 9.2 differ by
                // 0.8, so it is called.
                if (abs(delta - error) > 0.5f) {
                    animationScope.a()
                }
                extra as x.o
                return Unit
            }

            else -> {
                // Sets the state flag and then calls snapshot.a with an empty list as its last
                // argument.
                val result = p1 as z3.n_2
                (state as Ref.BooleanRef).element = true

                val receiver = emptyList<Any?>()
                val msg = value as z3.z_2

                val predicate = extra as Bundle?
                val snapshot = key as navigation.F_2
                snapshot.a(msg, predicate, result, receiver)
                return Unit
            }
        }
    }
}
