package com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation

import app.main.AppComponent
import javax.inject.Provider
import retrofit2.Retrofit
import services.ServiceCreator
import services.UserService

/** The UserService the username step's repository calls, created from the singleton Retrofit (retrofitProvider, id 43). */
val AppComponent.userServiceProvider: Provider<UserService>
    get() = Provider { ServiceCreator.create(retrofitProvider.get() as Retrofit, "retrofit", UserService::class.java, "create(...)") }

/** The username step's collaborators: a new set from the fragment component per call (buildController). */
fun app.main.ServiceComponent.usernamePresenter(): presenters.UsernamePresenter = buildController()

/** The local storage the username step reads: the singleton LocalStoreHolder (localStoreHolderProvider) as LocalStorage. */
val AppComponent.localStorageProvider: Provider<storage.LocalStorage>
    get() = Provider { storage.LocalStoreStorage(localStoreHolderProvider.get() as app.preferences.store.LocalStoreHolder) }
