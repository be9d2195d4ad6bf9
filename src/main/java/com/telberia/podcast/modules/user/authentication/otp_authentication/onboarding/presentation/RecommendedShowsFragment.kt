/*
 * Hosts the recommended-shows onboarding step as a ComposeView whose whole content is
 * RecommendedShowsScreen. The fragment only gathers what that screen needs: a fragment-scoped view
 * model, two Hilt-injected objects and the fromSubscription navigation argument.
 */
package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.flow.collect.PodcastSubscriptionUseCase as ShowsRepository
import app.home.screen.RecommendedShowsViewModel as RecommendedShowViewModel
import app.auth2.SessionManager

/**
 * Recommended shows step of onboarding, rendered with Compose.
 */
@AndroidEntryPoint
class RecommendedShowsFragment : BaseFragment(31) {
    private val viewModel: RecommendedShowViewModel by viewModels()

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var showsRepository: ShowsRepository

    /**
     * Parsed lazily on first use inside setContent. requireArguments throws if the fragment was
     * created without an arguments bundle.
     */
    private val args by lazy { RecommendedShowsFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RecommendedShowsScreen(
                viewModel = viewModel,
                sessionManager = sessionManager,
                showsRepository = showsRepository,
                fromSubscription = args.fromSubscription
            )
        }
    }
}
