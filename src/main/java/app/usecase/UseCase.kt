package app.usecase

/** The stateless abstract base of the app's use cases (R8 merged it into com.bumptech.glide.d_2). */
typealias UseCase = com.bumptech.glide.d_2
