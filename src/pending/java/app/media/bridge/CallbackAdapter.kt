/*
 * Implements many unrelated callback interfaces in one class; each method casts the captured
 * target to the object it forwards to or reads from. The shared methods onResult, g, i and
 * onSuccess branch on kind, while the other methods ignore it. The work ranges from thin
 * forwarding to a time-to-sample conversion, codec scoring, inset padding and a refresh-rate
 * update. It also includes applying a session connection result in g, where the order of steps
 * matters.
 */
package app.media.bridge

import android.net.Uri
import android.os.RemoteException
import android.view.Display
import android.view.Surface
import android.view.View
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.HiddenActivity
import androidx.media3.common.b_2
import androidx.media3.session.E0_2
import androidx.media3.session.E1_2
import androidx.media3.session.G1_2
import androidx.media3.session.H1_2
import androidx.media3.session.K1_2
import androidx.media3.session.O0_2
import androidx.media3.session.P0_2
import androidx.media3.session.R1_2
import androidx.media3.session.X1_2
import androidx.media3.session.Y0_2
import androidx.media3.session.Y1
import androidx.media3.session.Z0_2
import androidx.media3.session.a2_2
import androidx.media3.session.a_2
import androidx.media3.session.f_2
import androidx.media3.session.g0_2
import androidx.media3.session.h1_2
import androidx.media3.session.s0_2
import androidx.media3.session.u0_2
import app.account.AccountStateLambda
import app.codec.CodecInfo
import app.codec.CodecLookup
import app.codec.CodecScorer
import app.collect.Builder
import app.collect.Capacity
import app.collect.CollectChecks
import app.collect.IndexedValues
import app.collect.TextValues
import app.concurrent.CompletedFuture
import app.events.CredentialCallback
import app.events.CredentialStateCallback
import app.events.HiddenActivityCallback
import app.insets.InsetsListener
import app.insets.WindowInsetsWrapper
import app.main.DispatchingLambda
import app.main.StringLambda
import app.playback.FormatGroup
import app.playlist2.UriStateUpdater
import app.result.ResultCallback
import app.episode.flow.StateReducer
import h7.EmptyState2
import app.support2.SupportUiState
import app.tasks.TaskLambda
import app.trackselection.TrackCandidate
import app.trackselection.TrackInfoFactory
import app.trackselection.TrackParameters
import app.util.Diagnostics
import app.util.MediaUtil
import app.util.ValueConsumer
import app.video.FrameReleaseHelper
import audio.frame.StreamMetadata
import audio.frame.TimestampConverter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.h_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.support.presentation.SupportFragment
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment

/** Shared callback object; [kind] selects the behaviour of methods that serve several callers. */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    InsetsListener,
    h_2,
    OnSuccessListener<Any?>,
    CodecScorer,
    TrackInfoFactory,
    ResultCallback,
    TimestampConverter,
    s0_2,
    Y0_2,
    h1_2,
    ValueConsumer,
    G1_2,
    E1_2,
    Deferred.DeferredHandler<Any?> {
    @Throws(RemoteException::class)
    override fun a(controller: O0_2, sequence: Int) {
        controller.m(sequence, target as TextValues?)
    }

    override fun accept(producer: Any?) {
        // The producer must be an R1_2; it receives the captured Surface, which may be null.
        val provider = producer as R1_2
        provider.m(target as Surface?)
    }

    override fun onResult(o: Any?) {
        val uri = o as Uri?
        when (kind) {
            // Kind 16 serves SupportFragment. A null URI is ignored, as is any result while the
            // state's action is EmptyState2.
            16 -> {
                val fragment = target as SupportFragment
                if (uri == null) return
                val viewModel = fragment.viewModel
                if ((viewModel.currentState as SupportUiState).action is EmptyState2) return
                // When no more images may be attached, the URI is dropped and
                // updateWithDelayedReset is called with the two reducers instead.
                if (!(viewModel.currentState as SupportUiState).canAttachMoreImages) {
                    viewModel.updateWithDelayedReset(true, StateReducer(6), StateReducer(7))
                    return
                }
                viewModel.updateStateQuietly(UriStateUpdater(uri, 3))
            }

            else -> {
                // Every other kind serves AccountSettingsFragment: the URI is turned into its
                // string form, and nothing is updated when it is null.
                val fragment = target as AccountSettingsFragment
                val s = uri?.toString()
                val viewModel = fragment.viewModel
                if (s == null) return
                viewModel.updateStateQuietly(StringLambda(s, 27))
                viewModel.updateStateQuietly(AccountStateLambda(viewModel, 0))
            }
        }
    }

    override fun toTargetTime(l: Long): Long {
        val metadata = target as StreamMetadata
        // Treats l as microseconds and converts it to a sample index at sampleRate, so 2,000,000
        // at 44,100 Hz gives 88,200. The product of l and sampleRate is formed before dividing, so
        // it must fit in a Long.
        val p = l * metadata.sampleRate / 1000000L
        // The index is kept between 0 and totalSamples - 1, so a time past the end maps to the
        // last sample and a negative time maps to 0.
        return MediaUtil.clamp(p, 0L, metadata.totalSamples - 1L)
    }

    override fun score(o: Any?): Int {
        val codecInfo = o as CodecInfo
        val format = target as b_2
        val formatMimeType = format.x
        val mimeType = codecInfo.mimeType
        // A codec scores 1 only when its MIME type equals the format's x or the fallback type
        // CodecLookup gives for that format, and it also supports the format. Any other codec
        // scores 0.
        if ((mimeType == formatMimeType || mimeType == CodecLookup.fallbackMimeType(format)) &&
            codecInfo.isFormatSupported(format, false)
        ) {
            return 1
        }
        return 0
    }

    /**
     * Forwards only the player to the captured ValueConsumer; the controller argument is unused.
     */
    override fun e(player: R1_2, controller: P0_2) {
        (target as ValueConsumer).accept(player)
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val flags = MainActivity.flags
        // Left, right and bottom padding always come from these insets.
        val systemBars = insets.impl.getInsets(7)
        // A fixed top padding, when given, replaces the system bar inset.
        val topPadding = target as Int?
        val top = topPadding ?: systemBars.top
        view.setPadding(systemBars.left, top, systemBars.right, systemBars.bottom)
        // The CONSUMED constant is returned in place of the incoming insets.
        return WindowInsetsWrapper.CONSUMED
    }

    override fun g(controllerImpl: g0_2) {
        when (kind) {
            // Kind 21 applies a connection result from the captured f_2. A result arriving after y
            // is already set is logged, and the controller is released instead.
            21 -> {
                val session = controllerImpl.y
                val controller = controllerImpl.a
                if (session != null) {
                    Diagnostics.error(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. Probably a bug or malicious app."
                    )
                    controller.release()
                } else {
                    // The fields are assigned before P0 and a_2.g run, because both read the r, s
                    // and q just copied; reordering would compute commands from stale values.
                    val connection = target as f_2
                    controllerImpl.y = connection.c
                    controllerImpl.q = connection.e
                    controllerImpl.r = connection.f
                    controllerImpl.s = connection.r
                    val commands = g0_2.P0(controllerImpl.r, controllerImpl.s)
                    controllerImpl.t = commands
                    controllerImpl.p = a_2.g(connection.v, controllerImpl.q, commands)
                    controllerImpl.o_2 = connection.u
                    try {
                        // If linking to the session binder's death fails, the controller is
                        // released and the method returns before l is built or J0 is called.
                        connection.c.asBinder().linkToDeath(controllerImpl.g, 0)
                    } catch (e: RemoteException) {
                        controller.release()
                        return
                    }
                    // l combines the token's uid and package name with the connection's binder,
                    // extras and two version values, and J0 runs only after l is set.
                    val token = controllerImpl.e
                    val uid = token.a.uid
                    val packageName = token.a.l()
                    val sessionBinder = connection.c
                    val extras = connection.s
                    val libraryVersion = connection.a
                    val interfaceVersion = connection.b
                    controllerImpl.l = a2_2(uid, libraryVersion, interfaceVersion, packageName, sessionBinder, extras)
                    controller.J0()
                }
            }

            else -> {
                // Other kinds apply the captured X1_2 only while connected with k empty. Its c
                // must also be strictly greater than the current c and K1_2.a must accept the
                // pair. For example, current 5 and update 7 is applied, while equal values are
                // not.
                if (controllerImpl.isConnected() && controllerImpl.k.isEmpty()) {
                    val current: X1_2 = controllerImpl.o_2.c
                    val currentPosition = current.c
                    val update = target as X1_2
                    if (currentPosition < update.c && K1_2.a(update, current)) {
                        controllerImpl.o_2 = controllerImpl.o_2.p(update)
                    }
                }
            }
        }
    }

    override fun h(controller: P0_2) {
        (target as Z0_2).h(controller)
    }

    /**
     * Hands the provider to the static CrashlyticsNativeComponentDeferredProxy.b together with the
     * captured proxy.
     */
    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(
            target as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    override fun i(session: Z0_2, controller: P0_2, sequence: Int): Any? {
        val captured = target
        when (kind) {
            // Kind 26 delegates to E0_2.A with the captured u0_2, so the session must then be an
            // E0_2.
            26 -> return (session as E0_2).A(controller, captured as u0_2?)

            else -> {
                val done = CompletedFuture.DONE
                // Other kinds act only when session.k() is false. The captured E1_2 receives the
                // session's player first, then H1_2.v1 is called with Y1(0) for this sequence.
                if (!session.k()) {
                    val player = session.q
                    (captured as E1_2).e(
                        player,
                        controller
                    )
                    H1_2.v1(
                        controller,
                        sequence,
                        Y1(0)
                    )
                }
                // CompletedFuture.DONE is returned whether or not that work ran.
                return CompletedFuture.DONE
            }
        }
    }

    override fun create(rendererIndex: Int, group: FormatGroup, formatSupport: IntArray): IndexedValues {
        // Builds one TrackCandidate per format in the group, in index order, into an array that
        // starts with four slots. The array grows through Capacity.grow when full, so a fifth
        // candidate triggers the first growth.
        val empty: Builder = TextValues.EMPTY
        CollectChecks.checkNonNegative(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var index = 0
        var count = 0
        while (index < group.length) {
            // formatSupport must hold at least group.length entries; an empty group yields zero
            // elements.
            val support = formatSupport[index]
            val parameters = target as TrackParameters
            val candidate = TrackCandidate(rendererIndex, group, index, parameters, support)
            val needed = count + 1
            if (elements.size < needed) {
                elements = elements.copyOf(Capacity.grow(elements.size, needed))
            } else if (0 != 0) elements = elements.clone()
            elements[count] = candidate
            index++
            count = needed
        }
        // fromArray receives the element count alongside an array that may be longer than it.
        return TextValues.fromArray(count, elements)
    }

    override fun onSuccess(o: Any?) {
        val callback = target
        // Each kind forwards the result unchanged to a different callback type. Kinds 3 and 4 go
        // to lambdas, 8 and 9 go to CredentialProviderPlayServicesImpl helpers, and all others go
        // to a HiddenActivityCallback.
        when (kind) {
            3 -> (callback as DispatchingLambda).invoke(o)
            4 -> (callback as TaskLambda).invoke(o)
            8 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(
                callback as CredentialCallback,
                o
            )
            9 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(
                callback as CredentialStateCallback,
                o
            )
            else -> {
                val activityState = HiddenActivity.c
                (callback as HiddenActivityCallback).invoke(o)
            }
        }
    }

    /**
     * Writes both vsync fields of the captured FrameReleaseHelper whether or not a display is
     * given.
     */
    fun updateDisplayRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // The vsync period is one second in nanoseconds divided by the refresh rate, so 60 Hz
            // gives 16,666,666 ns. The offset is 80 percent of that period, 13,333,332 ns.
            val n = (1.0E9 / display.refreshRate).toLong()
            helper.vsyncDurationNs = n
            helper.vsyncOffsetNs = n * 80L / 100L
        } else {
            // Without a display, both fields get the same fixed value rather than keeping values
            // from an earlier display.
            Diagnostics.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }
}
