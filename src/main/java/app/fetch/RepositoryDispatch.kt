package app.fetch

import app.device.UserProfileRepository
import com.bumptech.glide.d_2

/**
 * Holds the user profile repository together with the dispatcher it runs on.
 * [kind] selects the variant; every variant is built the same way.
 */
class RepositoryDispatch(
    val repository: UserProfileRepository,
    val dispatcher: Td.e_2,
    kind: Int
) : d_2()
