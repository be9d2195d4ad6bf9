/*
 * Supplies a fragment whose view is a ComposeView with an empty content block, so nothing is
 * drawn. Its view model is scoped to this fragment through viewModels() and is built lazily on
 * first access.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.email.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NormeNoEmailFragment : Fragment() {

    private val emailViewModel: NormeNoEmailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {

            }
        }
    }
}
