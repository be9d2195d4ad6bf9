/*
 * Hosts the privacy screen as a fragment whose created view shows the fixed
 * PrivacyComposables.content, with no view model or arguments. On attach, it builds a context
 * wrapper once and checks that a repeated attach comes from the same activity. It then runs a
 * single injector lookup through a component manager created lazily under a lock. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the framework context.
 */
package com.telberia.podcast.modules.user.profile.presentation

import H0.o0_2
import dagger.hilt.android.flags.FragmentGetContextFix
import app.feature.S_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cd.f_2
import cd.j
import ed.b_2
import app.profile.ui.PrivacyComposables
import profileui.PrivacyFragmentInjector

class PrivacyFragment : Fragment(), b_2 {
    var componentContext: j? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: f_2? = null
    val componentManagerLock = Any()
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both attach overloads can run for one attach, and the flag limits the injector lookup to
        // the first.
        if (!injected) {
            injected = true
            // Resolves the generated injector.
            a() as PrivacyFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val current = componentContext
        // Passes when no wrapper exists yet or when f_2.c of it is this same activity instance.
        S_2.G(
            current == null || f_2.c(current) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            a() as PrivacyFragmentInjector
        }
    }

    override fun a(): Any {
        // The second null check under the lock keeps creation to one manager across threads.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j(context, this)
            // When Hilt's FragmentGetContextFix reports the fix disabled, getContext keeps
            // returning the wrapper even after the framework context becomes null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the framework context is null and the fix is enabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ad.a_2.U(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        val composeView = o0_2(context)
        // The same PrivacyComposables.content value is set on every created view.
        composeView.setContent(PrivacyComposables.content)
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(j(inflater, this))
    }
}
