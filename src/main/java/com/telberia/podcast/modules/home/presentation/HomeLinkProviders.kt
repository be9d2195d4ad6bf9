package com.telberia.podcast.modules.home.presentation

import app.main.AppComponent
import javax.inject.Provider
import links.ShareLinkHandler

/** The share-link handler HomeFragment resolves opened links with, on the application context. */
val AppComponent.shareLinkHandlerProvider: Provider<ShareLinkHandler>
    get() = Provider { ShareLinkHandler(appContext.b) }
