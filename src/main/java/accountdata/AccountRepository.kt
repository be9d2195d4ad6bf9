package accountdata

import account.AccountApi
import account.AccountSettingsApi
import kotlinx.coroutines.CoroutineDispatcher
import prefs.PreferenceStore
import user.UserManager

/**
 * The retained component's id 12: the account repository over the account services [accountApi]
 * (id 13) and [accountSettingsApi] (id 14), the settings [preferenceStore] and the signed-in
 * [userManager], its calls on [dispatcher] (io). No caller reads from it yet; members come with
 * their callers.
 */
class AccountRepository(
    private val accountApi: AccountApi,
    private val preferenceStore: PreferenceStore,
    private val userManager: UserManager,
    private val accountSettingsApi: AccountSettingsApi,
    private val dispatcher: CoroutineDispatcher,
)
