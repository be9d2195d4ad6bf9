package com.telberia.podcast.modules.downloader.domain.handler

import app.main.AppComponent

/** The app component's provider of the episode downloader (the download repository, singleton 70). */
val AppComponent.downloaderProvider: dagger.internal.Provider<*>
    get() = downloadRepoProvider
