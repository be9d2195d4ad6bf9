/*
 * Hosts the history screen in Compose and chooses its navigation source from the fragment
 * arguments. onCreateView reads the source each time the view is created. It then passes the
 * source, with the fragment-scoped view model, to HistoryScreen.
 */
package com.telberia.podcast.modules.library.history.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import base.BaseFragment

import flow.sorted.HistoryViewModel

import dagger.hilt.android.AndroidEntryPoint as d_2

/**
 * d_2 is Hilt's AndroidEntryPoint under an import alias.
 */
@d_2
class HistoryFragment : BaseFragment(18) {
    private val viewModel: HistoryViewModel by viewModels()

    @Keep
    enum class HistoryNavSource {
        History,
        Continue,
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call with a safe cast. On both paths, a missing bundle, a missing key or a value
        // of another type falls back to History.
        val navSource =
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.TIRAMISU
            ) {
                arguments?.getSerializable("NavSource", HistoryNavSource::class.java)
                    ?: HistoryNavSource.History
            } else {
                arguments?.getSerializable("NavSource") as? HistoryNavSource
                    ?: HistoryNavSource.History
            }
        return ComposeView(requireContext())
            .apply {
                setContent {
                    HistoryScreen(
                        viewModel,
                        navSource,
                    )
                }
            }
    }
}
