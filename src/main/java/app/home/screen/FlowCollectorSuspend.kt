/*
 * Runs one of nine small suspending bodies, picked by the kind field and each written as a
 * two-step state machine in invokeSuspend. A caller builds a template instance that holds the
 * captured values and then calls invoke with three arguments. invoke builds a fresh instance of
 * the same kind, copies the captured input and the argument it needs into source, and runs it at
 * once. The bodies emit a value or a derived flow into a FlowCollector2, report a throwable, run a
 * block on a wrapped value, load an episode, or forward a DownloadState and report whether it is
 * terminal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.home.screen

import app.download2.Cancelled as DownloadCancelled
import app.download2.Finished as DownloadCompleted
import app.download2.Failed as DownloadFailed
import app.download2.Deleted as DownloadRemoved
import app.download2.DownloadState
import app.home.model2.Episode
import flows.BlockFlow
import messaging.CompletionFlow
import app.common.flow.FlowCollector2
import app.common.flow.FlowUtils
import app.player3.EpisodePlaybackUseCase
import app.player3.PlayEpisodeParams
import app.player3.PlayingEpisodeUpdate
import prefs.PreferencesRepository
import prefs.SaveTimeBlock
import prefs.SaveTimeCompletion
import app.core.TypedWrapper
import app.storage.SubscriptionPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Extends SuspendLambda with arity 3 and implements Function3, so an instance is invoked as
 * (first, second, continuation); invoke always casts the third argument to the continuation that
 * receives the result.
 */
class FlowCollectorSuspend : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Progress of one run: 0 before the suspending call and 1 after it is issued. It is set to 1
     * before the call, so a later resume takes the second branch; any other value makes
     * invokeSuspend throw.
     */
    @JvmField var label: Int = 0
    /**
     * Chooses the body in both invoke and invokeSuspend and is fixed at construction; 8 has no
     * case of its own and falls to the else branches that handle DownloadState.
     */
    @JvmField val kind: Int
    /**
     * Meaning depends on kind: the Throwable for 0, the collector for 1, 2 and 4 to 6 and for the
     * else branch before suspension, the TypedWrapper for 3, the use case for 7, and the
     * DownloadState itself for the else branch after suspension.
     */
    @JvmField var source: Any? = null
    /**
     * Captured value copied from the template into each fresh instance: the view model,
     * preferences, emitted value, block, params or download state, depending on kind.
     */
    @JvmField var input: Any? = null

    /**
     * invoke calls this only in its else branch, with arity 3, so those instances run the
     * DownloadState body.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 8
    }

    /**
     * Builds a kind 3 body that hands the wrapper's value to block; invoke copies both fields into
     * a fresh instance of this same form.
     */
    constructor(
        wrapper: TypedWrapper,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        kind = 3
        source = wrapper
        input = block
    }

    /**
     * Builds a kind 7 body; invoke copies the use case and params into a fresh instance and
     * ignores its own first two arguments.
     */
    constructor(
        useCase: EpisodePlaybackUseCase,
        params: PlayEpisodeParams,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        kind = 7
        source = useCase
        input = params
    }

    /**
     * invoke uses this form for kinds 0, 1, 2, 4, 5 and 6. Only input is set here; invoke fills
     * source from its own argument before running.
     */
    constructor(input: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.input = input
    }

    /**
     * Never runs the receiver itself. Each branch makes a new instance, so one template can be
     * invoked many times and every run starts at label 0. The return is either COROUTINE_SUSPENDED
     * or the body's final value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 ignores the first argument and keeps only the Throwable from the second.
                val e = p2 as Throwable
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(input as SectionListingViewModel, completion, 0)
                c.source = e
                c.invokeSuspend(Result.success(Unit))
            }

            1 -> {
                val collector = p1 as FlowCollector2
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(input as SubscriptionPreferences, completion, 1)
                c.source = collector
                c.invokeSuspend(Result.success(Unit))
            }

            2 -> {
                val collector = p1 as FlowCollector2
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(input as String, completion, 2)
                c.source = collector
                c.invokeSuspend(Result.success(Unit))
            }

            3 -> {
                // Kinds 3 and 7 take nothing from the first two arguments; the new instance reuses
                // this one's source and input.
                val completion = p3 as Continuation<Any?>
                FlowCollectorSuspend(
                    source as TypedWrapper, input as Function2<Any?, Any?, Any?>, completion
                ).invokeSuspend(Result.success(Unit))
            }

            4 -> {
                val collector = p1 as FlowCollector2
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(input as Float, completion, 4)
                c.source = collector
                c.invokeSuspend(Result.success(Unit))
            }

            5 -> {
                val collector = p1 as FlowCollector2
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(input as Episode, completion, 5)
                c.source = collector
                c.invokeSuspend(Result.success(Unit))
            }

            6 -> {
                val collector = p1 as FlowCollector2
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(input as PlayingEpisodeUpdate, completion, 6)
                c.source = collector
                c.invokeSuspend(Result.success(Unit))
            }

            7 -> {
                val completion = p3 as Continuation<Any?>
                FlowCollectorSuspend(
                    source as EpisodePlaybackUseCase, input as PlayEpisodeParams, completion
                ).invokeSuspend(Result.success(Unit))
            }

            else -> {
                val collector = p1 as FlowCollector2
                // The second argument is the DownloadState to forward; it stays in input until the
                // body runs.
                val state = p2 as DownloadState
                val completion = p3 as Continuation<Any?>
                val c = FlowCollectorSuspend(3, completion)
                c.source = collector
                c.input = state
                c.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends, and the caller later resumes this
     * same instance with label 1. Otherwise it returns Unit, or a Boolean in the else branch.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val e = source as Throwable
                        label = 1
                        // Passes the view model and the throwable to the static reportLoadFailure,
                        // with this instance as continuation. If that call does not suspend, the
                        // body ends with Unit at once.
                        SectionListingViewModel.reportLoadFailure(input as SectionListingViewModel, e, this)
                            .let { if (it === suspended) return suspended }
                    }

                    // On resume the outcome of the suspended call is checked here, so a failure
                    // from it propagates out of invokeSuspend.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = source as FlowCollector2
                        val repository = (input as SubscriptionPreferences).repository as PreferencesRepository
                        // One timestamp is read once and given to both SaveTimeBlock and
                        // SaveTimeCompletion, so both get the same value rather than two separate
                        // readings.
                        val now: Long = System.currentTimeMillis()
                        val preferences = repository.preferences
                        val block = SaveTimeBlock(preferences, now, null)
                        val flow = BlockFlow(block)
                        val completion = SaveTimeCompletion(preferences, now, null, 0)
                        val combined = CompletionFlow(flow, completion)
                        label = 1
                        // The body finishes only after FlowUtils.emitAll over the collector and
                        // the combined flow returns or resumes this instance.
                        FlowUtils.emitAll(collector, combined, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = source as FlowCollector2
                        label = 1
                        // Kinds 2, 4 and 5 differ only in the cast of input, which must be a
                        // String, Float or Episode respectively, or a ClassCastException is
                        // thrown.
                        collector.emit(input as String, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The wrapper's value is read when the body runs, not when the template
                        // was built. The captured two-argument block is then called as a
                        // suspending function with this instance as its continuation.
                        val value = (source as TypedWrapper).value
                        label = 1
                        (input as Function2<Any?, Any?, Any?>).invoke(value, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = source as FlowCollector2
                        label = 1
                        collector.emit(input as Float, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = source as FlowCollector2
                        label = 1
                        collector.emit(input as Episode, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = source as FlowCollector2
                        // Kind 6 emits only the episode carried by the update, not the update
                        // object.
                        val value = (input as PlayingEpisodeUpdate).episode
                        label = 1
                        collector.emit(value, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val params = input as PlayEpisodeParams
                        // label is set before the check, so when loading is skipped the body still
                        // ends in state 1 and returns Unit without suspending.
                        label = 1
                        val useCase = source as EpisodePlaybackUseCase
                        val episode = params.episode
                        // Only load the episode when it is remote and nothing is cached for it yet.
                        if (episode.isRemote && episode.cachedDetails == null) {
                            // The value collectAll produces is not used; on resume only its
                            // success or failure is checked.
                            FlowUtils.collectAll(useCase.repository.episodeFlow(episode), this)
                                .let { if (it === suspended) return suspended }
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                // Declared outside the label switch so that both paths assign it before the
                // Boolean test at the end.
                val state: DownloadState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = source as FlowCollector2
                        state = input as DownloadState
                        // The state is moved into source before emitting because locals do not
                        // survive a suspension; the label 1 branch reads it back from there.
                        source = state
                        label = 1
                        collector.emit(state, this)
                            .let { if (it === suspended) return suspended }
                    }

                    1 -> {
                        state = source as DownloadState
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Returns false when the state is Finished, Failed, Cancelled or Deleted (under
                // their import aliases) and true for any other DownloadState. A Finished state is
                // still emitted first, then yields false.
                !(state is DownloadCompleted || state is DownloadFailed ||
                    state is DownloadCancelled || state is DownloadRemoved)
            }
        }
    }
}
