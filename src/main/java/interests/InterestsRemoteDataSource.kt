package interests

/** The interests Retrofit service that DI creates (SwitchingProvider id 3) is the my/interests API. */
typealias InterestsRemoteDataSource = data.comments.InterestsApi
