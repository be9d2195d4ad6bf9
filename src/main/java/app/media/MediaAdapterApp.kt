package app.media

import android.os.Bundle
import app.auth3.AuthRepository
import app.home.model2.Episode
import app.player2.PlayerStore
import app.player3.PlayerSeekable

/**
 * The app's roles of the R8-merged MediaAdapter (src/pending/java/app/media/MediaAdapter.kt, held
 * pending: its other roles are coil, okhttp, appcompat-menu and media3-session internals that only
 * those libraries call and that cannot be compiled outside them). [kind] tells which role this
 * instance plays and [target] holds its delegate: 1 the player (a PlayerStore), 2 the sign-in
 * navigator (the auth repository), 19 the view-model creation extras (set by ViewModelFactory),
 * other kinds a Bundle.
 */
class MediaAdapter : PlayerSeekable {

    @JvmField val kind: Int
    @JvmField var target: Any? = null

    /** The player role's store (the same object as [target]). */
    val store: Any? get() = target

    /** The same delegate under the name the playback interactor reads. */
    val delegate: Any? get() = target

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(authRepository: AuthRepository) {
        kind = 2
        target = authRepository
    }

    constructor(defaultPlayerManager: PlayerStore) {
        kind = 1
        target = defaultPlayerManager
        // Initialization runs only while the store is inactive, so wrapping an already active
        // store does not initialize it twice.
        if (!defaultPlayerManager.activated) {
            defaultPlayerManager.initialize()
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        target = Bundle()
    }

    fun pause2() {
        (target as PlayerStore).pause2()
    }

    /** Stops playback where it is (the player keeps its items, so resume continues). */
    fun stopPlayer() {
        (target as PlayerStore).pause2()
    }

    override fun seekTo2(positionMs: Long) {
        (target as PlayerStore).seekTo2(positionMs)
    }

    override fun resume() {
        (target as PlayerStore).resume()
    }

    /** Keeps the current item first and replaces everything after it with the given list. */
    fun setQueue(list: List<Episode>) {
        (target as PlayerStore).setQueue(list)
    }

    /**
     * Releases the player and its attachments and clears the store; a later PlayerStore
     * constructor initializes the store again.
     */
    fun releaseResources() {
        (target as PlayerStore).release()
    }

    /** The sign-in navigator role keeps no callback of its own; nothing stays registered. */
    fun clearCallback() {
    }
}
