/*
 * Keeps one repository, given through one of six typed constructors, in a single untyped property.
 * invoke fetches remote notifications, wraps the flow in FlowMapAction, runs the upstream on the
 * repository's dispatcher and maps each item to Unit.
 */
package app.playback

import app.auth3.AuthRepository
import app.autoservice.AutoServiceHolder
import app.content.ContentRepository
import app.notifications2.SettingsServiceHolder
import app.notifications3.NotificationRepository
import app.player2.PlayerPreferences
import app.rating.data.FlowMapAction
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * invoke casts this property back to NotificationRepository, so calling it on an instance built
 * from any other repository kind throws ClassCastException.
 */
class RepositoryFlowFactory private constructor(val repository: Any) : d_2() {

  constructor(repository: ContentRepository) : this(repository as Any)

  constructor(autoRepository: AutoServiceHolder) : this(autoRepository as Any)

  constructor(authenticationRepositories: AuthRepository) : this(authenticationRepositories as Any)

  constructor(repository: SettingsServiceHolder) : this(repository as Any)

  constructor(playerPreferenceRepository: PlayerPreferences) : this(playerPreferenceRepository as Any)

  constructor(repository: NotificationRepository) : this(repository as Any)

  /**
   * Returns the remote notifications flow of the [NotificationRepository], transformed and run on the repository's dispatcher.
   */
  @JvmName("invoke")
  operator fun invoke(): Flow<Unit> =
    FlowMapAction((repository as NotificationRepository).fetchRemoteNotifications.fetchRemote(), 28)
      .flowOn(repository.dispatcher).map { }
}
