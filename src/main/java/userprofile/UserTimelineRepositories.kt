package userprofile

import app.main.AppComponent
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import userprofile.remote.RemoteDataSource
import userprofile.remote.UserTimelineApi

/** The user timeline repository over the singleton's Retrofit and stored profile (the profile screens'). */
object UserTimelineRepositories {
    @JvmStatic
    fun create(app: AppComponent): UserTimelineRepository {
        val retrofit = app.retrofitProvider.get() as Retrofit
        return UserTimelineRepository(
            RemoteDataSource(retrofit.create(UserTimelineApi::class.java)),
            AppComponent.createUserProfileRepository(app),
            Dispatchers.IO,
        )
    }
}
