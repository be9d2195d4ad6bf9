/*
 * Shows the system splash screen and routes the user onward. Stored preferences are read as a
 * flow, turned into a destination and handed to the view model. This activity then collects the
 * view model's destination stream to launch the next screen and close itself. It reaches through
 * the view model to its use case and repository, so all three layers meet in one chain here.
 */
package com.telberia.podcast.modules.splash.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di.managers.ActivityComponentHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import routing.RoutingViewModel

@AndroidEntryPoint
class RoutingActivity : AppCompatActivity() {

    val viewModel: RoutingViewModel by viewModels()

    /** Hilt_RoutingActivity's injection state and activity component (app.main.ActivityCallback id 1). */
    @JvmField var injected = false
    val componentManager by lazy { ActivityComponentHolder(this) }

    fun a(): Any = componentManager.generatedComponent()

    companion object {
        const val defaultIndex = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate. The keep condition never returns false, so the splash
        // stays up until this activity finishes.
        installSplashScreen().apply {
            setKeepOnScreenCondition { true }
        }
        super.onCreate(savedInstanceState)
        setContent { }

        // Stored state passes through repository, use case and view model, each layer on its own dispatcher
        val routingUseCase = viewModel.routingUseCase
        val repository = routingUseCase.repository
        // Each flowOn moves only the operators above it, back to the previous flowOn, so
        // mapPreferences runs on the repository's dispatcher and not the use case's. A failure
        // while reading preferences is dropped and ends the chain without a destination.
        repository.localStore.preferences.observePreferences()
            .catch { }
            .map { repository.mapPreferences(it) }
            .flowOn(repository.dispatcher)
            .map { routingUseCase.toDestination(it) }
            .catch { routingUseCase.onError(it) }
            .flowOn(routingUseCase.dispatcher)
            .onEach { viewModel.onDestination(it) }
            .catch { viewModel.onError(it) }
            .flowOn(viewModel.dispatcher)
            .launchIn(lifecycleScope)

        lifecycleScope.launch {
            // Each emitted intent starts its activity and then finishes this one; collection is
            // cancelled with the lifecycle scope.
            viewModel.destination.collect { intent ->
                startActivity(intent)
                finish()
            }
        }
    }
}
