/*
 * A fragment that, on attach, obtains its component through a(), takes a UsernamePresenter from it
 * and builds a UsernameUseCase over a UserRepository and a StorageReader fed by singleton
 * providers. getContext, onGetLayoutInflater and the view-model factory all hand out wrappers
 * built from the base context or factory plus this fragment, so the view made in onCreateView and
 * the UsernameViewModel receive those wrappers. usernameContent draws a UsernameUiState as a
 * column holding an optional error, a title and a text field whose error styling follows
 * state.error and the theme's error colour. injectContext has to run before hiltContext is read,
 * which is why onAttach and getContext call it first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation

import A.r_2
import H.i0_2
import H0.o0_2
import S.O1_2
import S.V1_2
import S.V_2
import S.W1_2
import S.X_2
import V.p_2
import app.feature.S_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cd.f_2
import cd.j
import components.FragmentComponentImpl
import ed.b_2
import nd.q_2
import presenters.UsernamePresenter
import repositories.UserRepository
import services.UserService
import storage.LocalStorage
import storage.StorageReader
import theme.AppColors
import theme.AppTypography
import usecases.UsernameUseCase
import username.UsernameFragmentInjector
import app.bridge.UsernameViewModel
import app.bridge.UsernameUIState as UsernameUiState

class UsernameFragment : Fragment(), b_2 {
    /**
     * Built once by injectContext from the base context and this fragment; getContext returns this
     * in place of the base context.
     */
    var hiltContext: j? = null
    /**
     * Result of a.a_2.W on the base context at the moment hiltContext is built; while true,
     * getContext keeps returning hiltContext even after the base context becomes null.
     */
    var contextInjected: Boolean = false
    /**
     * Volatile so the unlocked null check in a() sees an instance that another thread published
     * inside the lock.
     */
    @Volatile
    var componentManager: f_2? = null
    var presenter: UsernamePresenter? = null
    var usernameUseCase: UsernameUseCase? = null
    val lock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component lookup and the presenter and
     * use-case setup happen once per fragment instance.
     */
    var injected = false
    val lazyValue: q_2 = ae.e_2.X(A6.k_2(this, 3))

    /**
     * Created lazily through defaultViewModelProviderFactory, so it is built by the wrapped
     * factory below.
     */
    val viewModel by viewModels<UsernameViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        if (!injected) {
            injected = true
            // Cast twice, first to UsernameFragmentInjector and then to FragmentComponentImpl; a
            // component of any other type fails here with a ClassCastException.
            val component = a() as UsernameFragmentInjector as FragmentComponentImpl
            presenter = component.usernamePresenter()
            val singletonComponent = component.appComponent
            // The use case is assembled here from two singleton-component providers rather than
            // taken from the component; StorageReader receives the fixed argument 1.
            usernameUseCase = UsernameUseCase(
                UserRepository(singletonComponent.userServiceProvider.get() as UserService),
                StorageReader(singletonComponent.localStorageProvider.get() as LocalStorage, 1)
            )
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextOfAttachedFragment = hiltContext
        // Passes S_2.G a condition that holds when no wrapper exists yet or when f_2.c of the
        // existing wrapper is this same activity, together with the message about differing
        // contexts.
        S_2.G(
            contextOfAttachedFragment == null ||
                f_2.c(contextOfAttachedFragment) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not" +
                " be retained."
        )
        injectContext()
        if (!injected) {
            injected = true
            val component = a() as UsernameFragmentInjector as FragmentComponentImpl
            presenter = component.usernamePresenter()
            val singletonComponent = component.appComponent
            usernameUseCase = UsernameUseCase(
                UserRepository(singletonComponent.userServiceProvider.get() as UserService),
                StorageReader(singletonComponent.localStorageProvider.get() as LocalStorage, 1)
            )
        }
    }

    override fun getContext(): Context? {
        // Null comes back only when there is no base context and contextInjected is false, as
        // before the first attach; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        injectContext()
        return hiltContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // viewModels() without an explicit factory reads this property, so every view model here
        // comes from what ad.a_2.U builds around the superclass factory.
        return ad.a_2.U(
            this, super.defaultViewModelProviderFactory
        )
    }

    fun injectContext() {
        // Only the first call builds the wrapper; later calls, including the ones from getContext,
        // do nothing.
        if (hiltContext == null) {
            hiltContext = j(super.getContext(), this)
            contextInjected = a.a_2.W(super.getContext())
        }
    }

    override fun a(): Any {
        // The outer check skips the lock once componentManager is set, and the inner check stops
        // two threads that both saw null from each creating an f_2.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return (componentManager!!).a()
    }

    // Compiled composable: a title, then the username field inside a bordered box, all in a column.
    fun usernameContent(
        state: UsernameUiState,
        onValueChange: A6.C_2,
        onAction: Function0<*>,
        composer: p_2,
        changed: Int
    ) {
        composer.startRestartGroup(-623617536)
        // Each parameter has a three-bit slot in which 2 means unchanged and 4 means changed
        // (shifted by 3 per slot). With nothing changed and changed at 0, dirty is 2|16|128 = 146;
        // a changed state gives 4|16|128 = 148, which masks to 144.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onValueChange)) 32 else 16) or
            (if (composer.changedInstance(onAction)) 256 else 128)
        // The body is skipped only when all three slots read unchanged (masked value 146) and the
        // composer allows skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colorSchemeLocal = X_2.a
            // The theme's error colour is read once and reused below as the remember key for the
            // field's accent block.
            val accentColor = (composer.consume(colorSchemeLocal) as V_2).error.value.toLong()
            // The replace group keeps the slot layout the same whether or not the error call is
            // emitted.
            composer.startReplaceGroup(-1487563102)
            val error = state.error
            if (error != null) {
                S_2.A(error, composer, 0)
            }
            composer.endReplaceGroup()
            val modifier = h0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val horizontalAlignment = h0.b_2.y
            val columnPolicy = A.y_2.a(A.k_2.g(50f), horizontalAlignment, composer, 54)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = h0.a_2.c(composer, columnModifier)
            val constructor = G0.j.b
            // Each layout node is opened this way: create the node on first insertion or reuse it
            // otherwise, then write its measure policy, composition locals, compound key and
            // modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = G0.j.f
            V.d_2.R(setMeasurePolicy, composer, columnPolicy)
            val setLocals = G0.j.e
            V.d_2.R(setLocals, composer, columnLocals)
            val setCompositeKey = G0.j.g
            // The compound key is written only on insertion or when the stored value differs, so
            // unchanged passes skip the write.
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = G0.j.d
            V.d_2.R(setModifier, composer, columnMaterialized)
            val title = me.d_2.J(2131952266, composer)
            val titleStyle = AppTypography.title(AppTypography.of(composer.consume(W1_2.a) as V1_2, composer), composer)
            val colorScheme = AppColors.colorScheme
            O1_2.b(
                title, null, AppColors.textColor(composer.consume(colorSchemeLocal) as V_2, composer), 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
            )
            val clippedModifier = ae.e_2.K(modifier, G.f_2.a)
            val hasError = error != null
            composer.startReplaceGroup(1603243077)
            val colorChanged = composer.changed(accentColor)
            var remembered = composer.rememberedValue()
            // The accent block is rebuilt only when accentColor changed or the remembered slot
            // still holds V.l_2.a; otherwise the stored instance is reused.
            if (colorChanged || remembered === V.l_2.a) {
                remembered = Ac.a_2(accentColor, 0)
                composer.updateRememberedValue(remembered)
            }
            val accentBlock = remembered as Bd.c_2<Any?, Any?>
            composer.endReplaceGroup()
            val fieldModifier = app.feature.M_2.b(clippedModifier, hasError, accentBlock)
            val boxPolicy = r_2.e(h0.b_2.a, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = h0.a_2.c(composer, fieldModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(setMeasurePolicy, composer, boxPolicy)
            V.d_2.R(setLocals, composer, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
            }
            V.d_2.R(setModifier, composer, boxMaterialized)
            val keyboardOptions = i0_2(0, 6, 119)
            val isError = error != null
            val placeholder: Int? = 2131952267
            // The last flag words carry change bits: dirty and 0x70 passes onValueChange's slot
            // through as is, and dirty shl 3 and 0x1c00 moves onAction's bits from 0x1c0 to
            // 0x1c00, e.g. 256 becomes 2048.
            androidx.core.widget.d_2.m(
                state.username, onValueChange, null, 0, keyboardOptions, state.inputState, 0, null, placeholder, 0L,
                null, isError, true, onAction, null, null, null, composer,
                dirty and 0x70 or 0x6000, dirty shl 3 and 0x1c00 or 0x180, 116428
            )
            // Closes the box and then the column, the reverse of the order they were opened in.
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        // When a scope exists, it gets an A9.M_2 built from this fragment, the same arguments and
        // the original changed value.
        if (scope != null) {
            scope.updateScope(A9.M_2(this, state, onValueChange, onAction, changed, 2))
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
        // hiltContext; no layout is inflated from inflater or container.
        val rootView = o0_2(requireContext())
        rootView.setContent(d0.a_2(1995383085, A9.S_2(this, 1), true))
        return rootView
    }
}
