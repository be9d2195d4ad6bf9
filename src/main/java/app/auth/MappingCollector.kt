/*
 * Adapts values flowing through a coroutine Flow. A collector wraps a downstream collector and is
 * given an integer mode when it is built. For each emitted value, it applies the transformation or
 * filter that the mode picks and forwards the result. Each mode casts the value to the type it
 * expects, so a collector must be paired with a flow of matching element type, or emit fails with
 * ClassCastException. Some modes drop values, some replace them with Unit or true, some throw, and
 * one splices a nested flow straight into the downstream.
 */
package app.auth

import api.social.EpisodeCommentsWithCount
import app.auth2.NotVerifiedException
import app.auth3.AuthEntity
import app.auth3.UserEntity
import app.auth3.UserInfo
import app.config2.ForceUpdateConfigResponse
import app.device.EmptyResponse
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Message
import app.home.model2.PodcastEpisode
import app.json.UserProfile
import app.main.AppLogger
import app.main.d0
import app.social.sync.CommentInteractionsResponse
import app.timeline.model.PublicTimelineUnreadCount
import app.update.UpdateInfo
import auth.model.GuestAuthResponse
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.ConfigUpdate
import home.data.model.AudioBookResponse
import home.data.model.BookAuthorWrapperResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mappers.InteractionMappers
import search.SearchQuery
import app.services.AppServices
import source.AuthDataSource
import timeline.model.PublicTimelineUnreadCountResponse
import timeline.model.TimelineCountResponse

/**
 * mode selects the branch in emit and is a val, so one instance always maps its values the same
 * way.
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * Builds a collector fixed to mode 12, the Firebase user mapping; the source argument is
     * neither read nor stored.
     */
    constructor(downstream: FlowCollector<Any?>, source: AuthDataSource) : this(downstream, 12)

    /**
     * Sends every element of flow to downstream directly, not through emit, so elements of a
     * nested flow are not mapped by this collector's mode.
     */
    suspend fun collect(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    // Each mode applies its own mapping or filter before forwarding to the downstream collector.
    override suspend fun emit(value: Any?) {
        when (mode) {

            0 -> {
                val user = value as UserEntity
                // Forwards the result of copy rather than the received instance, with info passed
                // back unchanged.
                downstream.emit(user.copy(info = user.info))
            }

            1 -> {
                val response = value as GuestAuthResponse
                // Guest sign-in: the response token becomes the auth token, Int.MAX_VALUE fills
                // the first AuthEntity argument, and the user info is blank apart from isGuestUser
                // = true.
                downstream.emit(
                    UserEntity(
                        auth = AuthEntity(Int.MAX_VALUE, response.token, ""),
                        info = UserInfo(
                            email = "",
                            id = "",
                            phoneNumber = null,
                            isGuestUser = true
                        )
                    )
                )
            }

            2 -> {
                val response = value as ForceUpdateConfigResponse
                downstream.emit(UpdateInfo(response.latestVersion, response.needForceUpdate))
            }

            3 -> {
                // The cast only checks the type; any config update is reported downstream as true.
                value as ConfigUpdate
                downstream.emit(true)
            }

            4 -> downstream.emit((value as SearchQuery).query)

            5 -> {
                // Only false passes and true is dropped; mode 28 keeps the opposite value.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }

            // Each incoming value is itself a flow, and all of its elements are emitted downstream
            // in order before this emit returns.
            6 -> collect(value as Flow<Any?>)

            7 -> {
                // Nulls are dropped, so downstream only receives non-null values.
                if (value != null) {
                    downstream.emit(value)
                }
            }

            8 -> {
                downstream.emit((value as List<*>).map {
                    androidx.appcompat.app.a_2.e0(it as PodcastEpisode)
                })
            }

            9 -> {
                // The per-element casts make a list holding any other type fail with
                // ClassCastException; otherwise the elements are forwarded in a new list.
                downstream.emit((value as List<*>).map {
                    (it as AudioBook)
                })
            }

            10 -> {
                downstream.emit((value as List<*>).map {
                    (it as Article)
                })
            }

            11 -> downstream.emit((value as AuthResult).user)

            12 -> {
                val pair = value as Pair<*, *>
                val user = pair.first as FirebaseUser
                // second may be null; that case is logged first and then rejected below.
                val token = pair.second as String?
                AppLogger.logMessage(
                    "mapToUser: firebaseToken ",
                    token?.let { "<redacted>" },
                    AppServices.logger(),
                    "FirebaseAuthenticationD"
                )

                // A missing token throws NotVerifiedException out of emit instead of emitting
                // anything.
                if (token == null) {
                    throw NotVerifiedException.NOT_VERIFIED
                }

                downstream.emit(
                    UserEntity(
                        auth = AuthEntity(Int.MAX_VALUE, token, ""),
                        info = UserInfo(
                            email = user.email.orEmpty(),
                            id = user.uid,
                            phoneNumber = user.phoneNumber,
                            isGuestUser = user.email.isNullOrBlank()
                                    && user.phoneNumber.isNullOrBlank()
                        )
                    )
                )
            }

            13 -> {
                downstream.emit((value as CommentInteractionsResponse).users.map {
                    InteractionMappers.toModel(it)
                })
            }

            14 -> {
                val response = value as PublicTimelineUnreadCountResponse
                downstream.emit(
                    PublicTimelineUnreadCount(
                        response.hasNewComments,
                        response.unreadCount
                    )
                )
            }

            15 -> downstream.emit((value as TimelineCountResponse).count)

            16 -> {
                // The response content is ignored, and only its arrival is signalled as Unit.
                value as EmptyResponse
                downstream.emit(Unit)
            }

            17 -> downstream.emit(AudioBookResponses.toAudioBook(value as AudioBookResponse))

            18 -> downstream.emit(AudioBookResponses.toBookAuthor((value as BookAuthorWrapperResponse).author))

            19 -> {
                downstream.emit((value as List<*>).map {
                    AudioBookResponses.toAudioBook(it as AudioBookResponse)
                })
            }

            20 -> {
                val response = value as EpisodeCommentsWithCount
                val comments = androidx.appcompat.app.a_2.d0(response.episodeCommentList)
                downstream.emit(Message(response.commentsCount, comments))
            }

            // Converts the set to a list that keeps the set's iteration order.
            21 -> downstream.emit((value as Set<*>).toList())

            22 -> {
                // Modes 22, 23 and 26 likewise discard the value after the type check and emit
                // Unit.
                value as String
                downstream.emit(Unit)
            }

            23 -> {
                value as UserProfile
                downstream.emit(Unit)
            }

            // Modes 24 and 25 share one mapping from profile fields to UserInfo.
            24, 25 -> {
                val profile = value as UserProfile
                downstream.emit(
                    UserInfo(
                        email = profile.email,
                        id = profile.id,
                        phoneNumber = profile.phone,
                        isGuestUser = profile.isGuestUser
                    )
                )
            }

            26 -> {
                value as Boolean
                downstream.emit(Unit)
            }

            27 -> {
                // A T1.Q_2 state rethrows its b, and a T1.d_2 forwards its b. T1.O and T1.Z_2
                // throw IllegalStateException, and any other subtype throws
                // NoWhenBranchMatchedException.
                val state = value as T1.Y_2
                if (state is T1.Q_2) {
                    throw state.b
                }
                val data = when (state) {
                    is T1.d_2 -> state.b
                    is T1.O, is T1.Z_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(data)
            }

            28 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }

            else -> {
                // Any mode not matched above, including negative values, ends up here: the entries
                // of the value's asMap are turned into a list of their keys' name values.
                downstream.emit((value as X1.h_2).asMap().entries.map {
                    (it.key as X1.f_2).name
                })
            }
        }
    }
}
