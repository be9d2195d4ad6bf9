package profile

/** The profile Retrofit service that DI creates (SwitchingProvider id 11) is the profile API of app.device. */
typealias ProfileApi = app.device.ProfileApi
