/*
 * Registers the current push token for the signed-in user. It first reads the user and throws if
 * there is none or the id is blank. It then builds two flows from the preferences data store. The
 * first checks the stored token data against this token and user id and passes each change to
 * RepositoryTokenAction. The second reads the stored registration data. StaleTokenRegistration
 * combines the two flows, a completion action from the repository is attached, and the result is
 * collected on the repository's dispatcher.
 */
package messaging

import app.fetch.RepositoryDispatch
import authdata.TokenChangeFlow
import com.bumptech.glide.d_2
import Pd.f0_2 as EachFlow
import app.common.flow.FlowUtils
import flowops.TransformFlow
import app.rating.RatingEmitterLambda
import app.continuation.SearchInteractor
import app.main.ActionSuspendLambda
import app.notifications.CloudMessagingRepository
import messagingdata.RepositoryTokenAction
import app.notifications.StaleTokenRegistration
import app.itemstore.IndexedFlowCollector
import app.auth3.UserEntity

class UserTokenUpdater(private val interactor: SearchInteractor, private val token: String) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {

    /** The lowered call site's form: the last argument is the coroutine's completion, unused. */
    constructor(interactor: SearchInteractor, token: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(interactor, token)

    /** As the body of AswatFCMService's registration flow: registers, then emits Unit. */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // The Unit is emitted only after the registration finishes; if the registration throws,
        // nothing is emitted.
        invoke()
        collector.emit(Unit)
    }

    suspend operator fun invoke() {
        // Verify User
        val userRepository = interactor.userRepository as RepositoryDispatch
        val userDataSource = userRepository.userDataSource
        // The inner flowOn puts the user store's reading on the data source's context. The outer
        // one only affects the operators between the two calls.
        val userFlow = FlowUtils.flowOn(
            FlowUtils.flowOn(userDataSource.localStore.observeUser(), userDataSource.context),
            userRepository.dispatcher
        )
        // The result is cast to a nullable UserEntity. A null value or a blank id stops the update
        // before any preference flow is built.
        val manager = d_2.N(userFlow, null) as UserEntity?
        if (manager == null || manager.user.id.isBlank()) {
            throw IllegalStateException("User is not signed in")
        }

        val repository = interactor.messagingRepository as CloudMessagingRepository
        val token = this.token
        val userID = manager.user.id
        val complexPreferences = repository.complexPreferences

        // Stored token data, checked against the current token and user
        val tokenPreferences = complexPreferences.complexPreferences
        val tokenData = AppFlow(tokenPreferences.dataStore.data)
        val tokenCollector = IndexedFlowCollector(tokenData, tokenPreferences, 2)
        val tokenFlow = TransformFlow(tokenCollector, 16)
        // The token and user id are captured here, so the stored data is compared with the values
        // taken at this point.
        val changeFlow = TokenChangeFlow(tokenFlow, token, userID)
        val changeHandler = RatingEmitterLambda(3, 2, null)
        val caughtChanges = CatchingFlow(changeFlow, changeHandler)
        val tokenAction = RepositoryTokenAction(repository, null)
        val savedChanges = EachFlow(caughtChanges, tokenAction, 1)

        // Stored registration data
        val registrationPreferences = complexPreferences.complexPreferences
        val registrationData = AppFlow(registrationPreferences.dataStore.data)
        val registrationCollector = IndexedFlowCollector(registrationData, registrationPreferences, 4)
        val registrationFlow = TransformFlow(registrationCollector, 16)
        val registrationHandler = RatingEmitterLambda(3, 3, null)
        val caughtRegistrations = CatchingFlow(registrationFlow, registrationHandler)

        val staleRegistration = StaleTokenRegistration(repository, token, userID)
        // StaleTokenRegistration receives the latest values of both flows; the trailing 0 is
        // passed through unchanged.
        val combined = CombineFlow(savedChanges, caughtRegistrations, staleRegistration, 0)
        val completionAction = ActionSuspendLambda(repository, null, 4)
        val result = FlowUtils.flowOn(CompletionFlow(combined, completionAction), repository.dispatcher)
        // Suspends until the combined flow completes. Errors inside the token and registration
        // flows go to their own handlers before reaching this point.
        FlowUtils.collect(result)
    }

}
