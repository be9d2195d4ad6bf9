/*
 * Hosts the change-name screen as a fragment whose view is a composable container, and sets up
 * injection before that view exists. On attach, a wrapped component context is built once. A
 * component manager, created lazily under a lock, yields the injector, and the lookup runs at most
 * once per instance. onCreateView hands FragmentContentLambda to the created view. RenderContent
 * then draws uiModel.name with its label and optional error text, a loading element while
 * isLoading holds, a toast for messageRes, and an element that receives viewModelActionInvoker and
 * is enabled by isSaveEnabled.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.telberia.podcast.modules.user.profile.presentation

import A.r_2
import H.h0_2
import H.i0_2
import H0.o0_2
import S.T0_2
import S.V_2
import S.X_2
import V.l_2
import V.p_2
import app.feature.M_2
import app.feature.S_2
import actions.ActionInvoker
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
import fields.InvokerCallbackLambda
import fields.ItemFlow
import h0.a_2
import h0.n_2
import profileui.ChangeNameFragmentInjector
import profileui.FragmentContentLambda
import recomposition.RestartLambda
import state.ChangeNameUiModel
import accountsettings.ChangeNameViewModel

class ChangeNameFragment : Fragment(), b_2 {
    /**
     * Built once by initializeComponentContext and kept from then on; getContext,
     * onGetLayoutInflater and the repeated-attach check all use it.
     */
    var componentContext: j? = null
    /**
     * Set in the same step from a.a_2.W on the framework context; while it is false, getContext
     * returns null whenever the framework context is null.
     */
    var disableGetContextFix = false
    /**
     * Volatile so that the unlocked null check in a() sees a manager published by another thread;
     * creation itself happens under componentManagerLock.
     */
    @Volatile
    var componentManager: f_2? = null
    val componentManagerLock = Any()
    var injected = false
    /**
     * viewModels() without a factory argument resolves through defaultViewModelProviderFactory, so
     * the factory wrapped by ad.a_2.U builds this view model.
     */
    val viewModel: ChangeNameViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both attach overloads can run for one attach, and the flag keeps the injector lookup to
        // the first of them.
        if (!injected) {
            injected = true
            // Resolves the generated injector.
            a() as ChangeNameFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val current = componentContext
        // The condition holds when no component context exists yet or when f_2.c of it is this
        // same activity instance (reference equality), so an attach to a different activity fails
        // it with the given message.
        S_2.G(
            current == null || f_2.c(current) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            a() as ChangeNameFragmentInjector
        }
    }

    override fun a(): Any {
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both passed the first test from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    fun RenderContent(
        itemFlow: ItemFlow,
        viewModelActionInvoker: ActionInvoker,
        uiModel: ChangeNameUiModel,
        composer: p_2,
        changed: Int
    ) {
        composer.startRestartGroup(-1750098542)
        // Each argument fills its own bit slot. With changed = 0 and nothing different, dirty =
        // 2|16|128 = 146. If only uiModel changed, its slot holds 256 instead of 128.
        val dirty = changed or (if (composer.changedInstance(itemFlow)) 4 else 2) or
            (if (composer.changedInstance(viewModelActionInvoker)) 32 else 16) or
            (if (composer.changed(uiModel)) 256 else 128)
        // 146 masked with 0x2db stays 146, so the body is skipped; in the uiModel example the
        // masked value drops to 18, and the body runs.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val paddedModifier = M_2.h(fillMaxSize, 24f, 7)
            val measurePolicy = r_2.e(h0.b_2.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = a_2.c(composer, paddedModifier)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, measurePolicy)
            V.d_2.R(G0.j.e, composer, localMap)
            val setCompositeKeyHash = G0.j.g
            // The key hash is written only on first insertion or when the remembered value differs
            // from it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(G0.j.d, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val label = me.d_2.J(2131952088, composer)
            val value = uiModel.name
            val keyboardOptions = i0_2(0, 2, 119)
            composer.startReplaceGroup(-1490371362)
            // The callback is rebuilt only when the invoker's slot reports a change (32) or when
            // nothing usable is remembered yet. Otherwise the same InvokerCallbackLambda instance
            // survives recompositions.
            val invalid = (dirty and 0x70) == 32
            var onValueChange = composer.rememberedValue()
            if (invalid || onValueChange === l_2.a) {
                onValueChange = InvokerCallbackLambda(viewModelActionInvoker, 6)
                composer.updateRememberedValue(onValueChange)
            }
            val callback = onValueChange as Bd.c_2<Any?, Any?>
            composer.endReplaceGroup()
            val keyboardActions = h0_2(callback, null, 61)
            composer.startReplaceGroup(-1490368189)
            val error = uiModel.errorRes
            // errorText stays null when errorRes is null, so no error string is resolved in that
            // case.
            val errorText = if (error != null) me.d_2.J(error, composer) else null
            composer.endReplaceGroup()
            // dirty shl 3 and 0x70 moves itemFlow's slot into the position this call expects; for
            // example, a changed itemFlow gives 4, which becomes 32.
            androidx.core.widget.d_2.r(
                label, itemFlow,
                boxScope.a(androidx.compose.foundation.layout.d_2.c(modifier, 1f), h0.b_2.b),
                value, errorText, false, 0, null, keyboardOptions, keyboardActions, composer,
                dirty shl 3 and 0x70, 6, 13264
            )
            composer.startReplaceGroup(-1490361551)
            if (uiModel.isLoading) {
                T0_2.b(
                    0f, 0, 0, 28, (composer.consume(X_2.a) as V_2).secondary.value.toLong(), 0L, composer,
                    androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, h0.b_2.e), 0f, 16f, 0f, 0f, 13)
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1490351503)
            val message = uiModel.messageRes
            // The toast is shown on every pass through this group while messageRes is non-null,
            // not just once per value.
            if (message != null) {
                Toast.makeText(composer.consume(LocalContext) as Context, message, Toast.LENGTH_LONG).show()
            }
            composer.endReplaceGroup()
            val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.c(modifier, 0.8f), h0.b_2.s)
            // dirty shr 3 and 0xe moves the invoker's slot down into the first slot; for example,
            // 32 becomes 4.
            androidx.appcompat.app.b_2.b(
                viewModelActionInvoker, me.d_2.J(2131951671, composer), buttonModifier, uiModel.isSaveEnabled,
                0L, 0L, 0L, null, null, 0L, 0, composer, dirty shr 3 and 0xe, 0, 2032
            )
            composer.endNode()
        }
        // The restart lambda gets the original changed value, so a later recomposition reruns this
        // method with the same arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(this, itemFlow, viewModelActionInvoker, uiModel, changed, 7))
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the framework context is gone and a.a_2.W reported false;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ad.a_2.U(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // Runs its body only once, so componentContext keeps wrapping the first context it saw.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j(context, this)
            disableGetContextFix = a.a_2.W(super.getContext())
        }
    }

    /**
     * requireContext goes through the overridden getContext, so the created view receives the
     * wrapped component context.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        val composeView = o0_2(context)
        val content = FragmentContentLambda(this, 2)
        composeView.setContent(d0.a_2(-439147028, content, true))
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater get a j wrapper built around the inflater, not the
        // bare host context.
        return inflater.cloneInContext(j(inflater, this))
    }
}
