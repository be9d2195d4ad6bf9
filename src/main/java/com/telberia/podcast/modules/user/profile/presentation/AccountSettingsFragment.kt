/*
 * A fragment that shows its whole screen through the view made in onCreateView, with content from
 * A9.S_2(this, 7) wrapped by d0.a_2, and gets its AccountSettingsViewModel through the factory
 * ad.a_2.U builds. On the first attach it obtains its component and casts it to
 * AccountSettingsFragmentInjector, while getContext and onGetLayoutInflater hand out wrappers
 * built from the base context and this fragment. A result launcher registered at construction
 * sends results to an AccountImagePicked.
 */
package com.telberia.podcast.modules.user.profile.presentation

import H0.o0_2
import app.feature.S_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.b0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cd.f_2
import cd.j
import ed.b_2
import accountsettings.AccountSettingsViewModel
import profileinjection.AccountSettingsFragmentInjector

class AccountSettingsFragment : Fragment(), b_2 {
    var hiltContext: j? = null
    var contextInjected: Boolean = false
    @Volatile
    var componentManager: f_2? = null
    val lock = Any()
    var injected = false

    val viewModel by viewModels<AccountSettingsViewModel>()

    /**
     * Registered as a property initializer, which meets the rule that registerForActivityResult be
     * called before the fragment is created; results go to an AccountImagePicked built with this
     * fragment and 17.
     */
    val launcher = registerForActivityResult(b0_2(1), AccountImagePicked(this, 17))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        if (!injected) {
            injected = true
            // Only the cast runs; nothing is read from the component, so a component of another
            // type fails with a ClassCastException.
            a() as AccountSettingsFragmentInjector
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
            a() as AccountSettingsFragmentInjector
        }
    }

    override fun getContext(): Context? {
        // Null comes back only when there is no base context and contextInjected is false.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        injectContext()
        return hiltContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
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
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return (componentManager!!).a()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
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
        // hiltContext.
        return o0_2(requireContext()).apply {
            setContent(d0.a_2(-546563004, A9.S_2(this@AccountSettingsFragment, 7), true))
        }
    }
}
