/*
 * Shows a dialog that hosts the authentication navigation graph and draws a Compose layer over it.
 * Dependencies are injected once on attach, which builds vmFactory. onCreate inflates the layout
 * into binding, reads the registration payload and, when one is present, logs a login_page_view
 * event through the graph-scoped LanguageSettingsViewModel. onCreateDialog styles the window and
 * installs BackKeyListener, and onCreateView adds a ComposeView to the root inflated in onCreate,
 * so onCreate must run first. The navHost, payload and viewModel properties are all resolved
 * lazily through AuthDialogLambda.
 */
package authentication.dialog

import app.logging.Logger
import app.main.ServiceComponent
import Dc.UserProfileRepository
import Ec.UserProfileUseCase
import app.logging.LoggerProvider as Loggers
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import app.screens.ScreenContentLambda
import app.layout3.LayoutHolder
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import analytics2.EventSource as EventScope

class AuthenticationDialogFragment : DialogFragment(), ed.b_2 {

    /**
     * Wrapped context, built on first use by initContextIfNeeded and returned from getContext;
     * nothing here clears it once it is set.
     */
    private var context_: cd.j? = null
    private var contextAttached: Boolean = false
    /**
     * Volatile so that the unlocked first check in a() sees a manager that was published inside
     * the lock.
     */
    @Volatile
    private var componentManager: cd.f_2? = null
    private val lock: Any = Any()
    /**
     * Guards injection so that vmFactory is built once, even though both onAttach overloads
     * attempt it.
     */
    private var injected: Boolean = false
    private val tag: String = "AuthenticationDialogFragment"
    /**
     * Set in onCreate. onCreateView reads binding.root, so reading binding before onCreate throws.
     */
    private lateinit var binding: LayoutHolder
    /**
     * Holds the value from AuthDialogLambda kind 0. It is public because AuthDialogLambda kind 2
     * and BackKeyListener both read it.
     */
    val navHost: Lazy<Any?> = lazy(AuthDialogLambda(this, 0))
    private val payload: Lazy<Any?> = lazy(AuthDialogLambda(this, 1))
    private val viewModel: Lazy<Any?> = lazy(AuthDialogLambda(this, 2))
    /**
     * Set during injection in onAttach. AuthDialogLambda kind 2 hands it to the view-model
     * provider, so viewModel must not be read before attach.
     */
    lateinit var vmFactory: ItemFlow

    /**
     * Double-checked locking: only the first caller that finds the manager null inside the lock
     * creates it, and later calls skip the lock entirely.
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = cd.f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val base = context_
        // The condition holds on the first attach, while context_ is still null, or when the
        // stored context resolves to this same activity. Attaching to a different activity trips
        // the check with the given message.
        app.feature.S_2.G(
            base == null || cd.f_2.c(base) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextIfNeeded()
        if (!injected) {
            injected = true
            ((a() as AuthenticationDialogFragmentInjector) as ServiceComponent)
                .appComponent
                .apply {
                    // vmFactory pairs a profile use case, built on the app component's repository,
                    // with an analytics holder wrapping the tracker from analyticsTrackerProvider.
                    vmFactory = ItemFlow(
                        UserProfileUseCase(app.main.AppComponent.createUserProfileRepository(this)),
                        AnalyticsEventHolder(analyticsTrackerProvider.get() as AnalyticsTracker, 1)
                    )
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextIfNeeded()
        // This is the same guarded injection as in the Activity overload; whichever overload runs
        // first performs it.
        if (!injected) {
            injected = true
            ((a() as AuthenticationDialogFragmentInjector) as ServiceComponent)
                .appComponent
                .apply {
                    vmFactory = ItemFlow(
                        UserProfileUseCase(app.main.AppComponent.createUserProfileRepository(this)),
                        AnalyticsEventHolder(analyticsTrackerProvider.get() as AnalyticsTracker, 1)
                    )
                }
        }
    }

    override fun getContext(): Context? {
        // Before attach, both checks fail and null is returned, so no wrapper is built around a
        // null base context.
        if (super.getContext() == null && !contextAttached) return null
        initContextIfNeeded()
        return context_
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ad.a_2.U(this, super.defaultViewModelProviderFactory)

    private fun initContextIfNeeded() {
        if (context_ == null) {
            // Only the first call builds the wrapper, so contextAttached keeps the value computed
            // from the base context at that moment.
            context_ = cd.j(super.getContext(), this)
            contextAttached = a.a_2.W(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, because onCreateDialog builds the
        // dialog from it.
        setStyle(2, R.style.FullScreenDialogTransparentBackground)
        val root = layoutInflater.inflate(R.layout.authentication_dialog_fragment, null, false)
        // Checks for the nav host container up front and throws a NullPointerException naming the
        // missing resource.
        if (me.d_2.v<FragmentContainerView>(root, R.id.navHostFragment) == null) {
            val id = root.resources.getResourceName(R.id.navHostFragment)
            throw NullPointerException("Missing required view with ID: ".plus(id))
        }
        binding = LayoutHolder(root as ConstraintLayout)
        // Reading payload runs AuthDialogLambda kind 1. With no payload, nothing is logged.
        val payloadValue = payload.value as RegistrationBroadcastPayload?
        if (payloadValue != null) {
            // Reading viewModel resolves navHost first, since kind 2 looks up the graph entry
            // through it.
            val vm = viewModel.value as LanguageSettingsViewModel
            val properties = mutableMapOf("previous_action" to payloadValue.action.analyticsName)
            val eventSource = payloadValue.eventSource
            // Example: an eventSource of "x" gives both previous_action and event_source, while a
            // null source leaves only previous_action.
            val eventProperties = if (eventSource != null) {
                (properties + ("event_source" to eventSource)).toMutableMap()
            } else {
                properties
            }
            val event = AnalyticsEvent("login_page_view", eventProperties, EventScope.PREVIOUS)
            (vm.analytics.tracker as AnalyticsTracker).logEvent(event)
        }
    }

    fun setGlobalLanguage(language: String) {
        Loggers.current()
        Logger.debugLog(tag, "onSetGlobalLanguage() called with: language = ".plus(language))
        // The locale is applied first, then ProcessPhoenix restarts the app process so that every
        // screen starts again under the new language.
        androidx.appcompat.app.n_2.m(x1.d_2.a(language))
        ProcessPhoenix.triggerRebirth(requireActivity().baseContext)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // The edited attributes are written back through the window's attributes setter so the
        // gravity change reaches the window.
        val params = d.window!!.attributes
        params.gravity = 80
        d.window!!.attributes = params
        d.window?.decorView?.findViewById<View>(android.R.id.content)?.let { root ->
            C1.K_2.l(root, com.google.firebase.messaging.d_2(14))
        }
        // The top inset of 100 leaves an empty strip above the bg_bottom_sheet background.
        val drawable = InsetDrawable(
            app.feature.S_2.N(requireContext(), R.drawable.bg_bottom_sheet),
            0, 100, 0, 0
        )
        d.window?.setBackgroundDrawable(drawable)
        // Dims the content behind the dialog by 0.3, and stops taps outside from cancelling it.
        // The back key goes through BackKeyListener instead.
        d.window?.setDimAmount(0.3f)
        d.setCanceledOnTouchOutside(false)
        d.setOnKeyListener(BackKeyListener(this))
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each call adds a new ComposeView to the ConstraintLayout inflated in onCreate and
        // returns that same root.
        val composeView = H0.o0_2(requireContext()).apply {
            setContent(d0.a_2(-1135627527, ScreenContentLambda(this@AuthenticationDialogFragment, 3), true))
        }
        binding.root.addView(composeView)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val li = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater into a context built from it and this fragment, so views inflated
        // through this fragment receive that context.
        return li.cloneInContext(cd.j(li, this))
    }
}
