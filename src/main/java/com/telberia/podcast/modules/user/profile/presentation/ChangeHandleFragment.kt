/*
 * A fragment that shows a handle-editing screen through the view built in onCreateView and gets
 * its ChangeHandleViewModel through the factory ad.a_2.U builds. On the first attach it obtains
 * its component and casts it to ChangeHandleFragmentInjector; getContext and onGetLayoutInflater
 * hand out wrappers built from the base context and this fragment, created lazily by
 * injectContext. changeHandleContent draws a ChangeHandleUiState in one box: a text field with an
 * optional error message, a progress indicator while loading, a toast when a message is present,
 * and a save button enabled by state.isSaveEnabled. Pressing done on the keyboard and tapping the
 * button both reach onSave.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.telberia.podcast.modules.user.profile.presentation

import A.r_2
import H.h0_2
import H.i0_2
import H0.o0_2
import N8.y_2
import S.T0_2
import S.V_2
import S.X_2
import V.l_2
import V.p_2
import app.feature.M_2
import app.feature.S_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cd.f_2
import cd.j
import ed.b_2
import h0.a_2
import h0.n_2
import handlestate.ChangeHandleUiState
import serialization.hash.c_2
import profile.ChangeHandleViewModel
import profileinjection.ChangeHandleFragmentInjector

class ChangeHandleFragment : Fragment(), b_2 {
    var hiltContext: j? = null
    var contextInjected: Boolean = false
    @Volatile
    var componentManager: f_2? = null
    val lock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once per
     * instance.
     */
    var injected = false
    val viewModel by viewModels<ChangeHandleViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        if (!injected) {
            injected = true
            // Only the cast runs; nothing is read from the component here.
            a() as ChangeHandleFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextOfAttachedFragment = hiltContext
        // Holds when no wrapper exists yet or when f_2.c of the existing wrapper is the activity
        // now being attached.
        S_2.G(
            contextOfAttachedFragment == null ||
                    f_2.c(contextOfAttachedFragment) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectContext()
        if (!injected) {
            injected = true
            a() as ChangeHandleFragmentInjector
        }
    }

    override fun getContext(): Context? {
        // Null comes back only when there is no base context and contextInjected is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        injectContext()
        return hiltContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // viewModels() without an explicit factory reads this property, so viewModel comes from
        // what ad.a_2.U builds.
        return ad.a_2.U(
            this, super.defaultViewModelProviderFactory
        )
    }

    fun injectContext() {
        if (hiltContext == null) {
            hiltContext = j(super.getContext(), this)
            contextInjected = a.a_2.W(super.getContext())
        }
    }

    override fun a(): Any {
        // The outer check skips the lock once componentManager is set; the inner one stops two
        // threads that both saw null from each creating an f_2.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return (componentManager!!).a()
    }

    // Compiled composable: the handle field, an optional progress indicator, a toast message and the save button.
    fun changeHandleContent(
        inputHandler: N8.i_2,
        onSave: Kb.d_2,
        state: ChangeHandleUiState,
        composer: p_2,
        changed: Int
    ) {
        composer.startRestartGroup(1761562578)
        // Slots are inputHandler (4 changed, 2 unchanged), onSave (32/16) and state (256/128);
        // with nothing changed, dirty is 146.
        val dirty = changed or (if (composer.changedInstance(inputHandler)) 4 else 2) or (if (composer.changedInstance(onSave)) 32 else 16) or
            (if (composer.changed(state)) 256 else 128)
        // The body is skipped only when all three slots read unchanged and the composer allows
        // skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val defaultSpacing = M_2.a
            val boxModifier = M_2.h(fillMaxSize, 24f, 7)
            val boxPolicy = r_2.e(h0.b_2.a, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = a_2.c(composer, boxModifier)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, boxPolicy)
            V.d_2.R(G0.j.e, composer, boxLocals)
            val setCompositeKey = G0.j.g
            // The compound key is written only on insertion or when the stored value differs.
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                c_2.p(boxKey, composer, boxKey, setCompositeKey)
            }
            V.d_2.R(G0.j.d, composer, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val label = me.d_2.J(2131952086, composer)
            val handle = state.handle
            val keyboardOptions = i0_2(0, 2, 119)
            composer.startReplaceGroup(-1025667170)
            // True only when onSave's slot carries the changed bit 32, so a new onSave replaces
            // the remembered done action.
            val saveChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            // The done action is also built when the remembered slot still holds l_2.a.
            if (saveChanged || remembered === l_2.a) {
                remembered = y_2(onSave, 4)
                composer.updateRememberedValue(remembered)
            }
            val onDone = remembered as Bd.c_2<Any?, Any?>
            composer.endReplaceGroup()
            // The remembered y_2 wrapping onSave becomes the field's keyboard action.
            val keyboardActions = h0_2(onDone, null, 61)
            composer.startReplaceGroup(-1025663997)
            val errorRes = state.errorMessage
            // errorMessage is treated as a string resource id; with no error the field gets null
            // and shows no error text.
            val errorText = if (errorRes != null) me.d_2.J(errorRes.toInt(), composer) else null
            composer.endReplaceGroup()
            // dirty shl 3 and 0x70 moves inputHandler's bits into the second argument's slot, e.g.
            // a changed 4 becomes 32.
            androidx.core.widget.d_2.r(
                label, inputHandler,
                boxScope.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), h0.b_2.b), handle,
                errorText, false, 0, null, keyboardOptions, keyboardActions, composer, dirty shl 3 and 0x70, 6, 13264
            )
            composer.startReplaceGroup(-1025657359)
            // The indicator is emitted only while state.isLoading is true, inside its own replace
            // group so the slots stay aligned either way.
            if (state.isLoading) {
                T0_2.b(
                    0.0f, 0, 0, 28, (composer.consume(X_2.a) as V_2).secondary.value.toLong(), 0L, composer,
                    androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, h0.b_2.e), 0.0f, 16f, 0.0f, 0.0f, 13)
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1025647311)
            val toastMessage = state.toastMessage
            if (toastMessage != null) {
                // The toast is raised on every run of this body while state.toastMessage is
                // non-null, using the message as a string resource id; 1 is Toast.LENGTH_LONG.
                Toast.makeText(
                    composer.consume(androidx.compose.ui.platform.LocalContext) as Context, toastMessage.toInt(), 1
                ).show()
            }
            composer.endReplaceGroup()
            // The button takes 0.8 of the width and is aligned inside the box by h0.b_2.s.
            val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.c(modifier, 0.8f), h0.b_2.s)
            androidx.appcompat.app.b_2.b(
                onSave, me.d_2.J(2131951671, composer), buttonModifier, state.isSaveEnabled, 0L, 0L, 0L, null, null,
                0L, 0, composer, dirty shr 3 and 0xe, 0, 2032
            )
            // Closes the single box node opened above.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        // When a scope exists, it gets an A9.M_2 built from this fragment, the same arguments and
        // the original changed value.
        if (scope != null) {
            scope.updateScope(A9.M_2(this, inputHandler, onSave, state, changed, 6))
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the returned inflater get a wrapper built from the base inflater
        // and this fragment as their context.
        return baseInflater.cloneInContext(
            j(baseInflater, this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext goes through the overridden getContext, so the view is built on
        // hiltContext; its content comes from Oc.f_2(this, 2) wrapped by d0.a_2.
        return o0_2(requireContext()).apply {
            setContent(d0.a_2(-1901152884, Oc.f_2(this@ChangeHandleFragment, 2), true))
        }
    }
}
