package app.player3;

import java.util.Collection;
import java.util.List;

import app.home.bundle.MusicSetting;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * One class with two behaviours, chosen by kind. Any kind other than 0 takes the
 * list-concatenation path.
 */
public final class ListMergeFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List left;
    public Object middle;
    public Object right;
    public final int kind;

    public ListMergeFunction(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Every call builds a fresh instance, so concurrent calls never share the left, middle or
        // right slots.
        switch (this.kind) {
            case 0: {
                MusicSetting musicSetting = (MusicSetting) object;
                List downloadedEpisodes = (List) object2;
                MediaType mediaType = (MediaType) object3;
                Continuation completion = (Continuation) object4;

                ListMergeFunction function;
                function = new ListMergeFunction(4, 0, completion);
                // The setting goes in middle and the episode list in left. invokeSuspend reads the
                // slots in this same order, so change both together.
                function.middle = musicSetting;
                function.left = downloadedEpisodes;
                function.right = mediaType;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default: {

                List firstList = (List) object;
                List secondList = (List) object2;
                List thirdList = (List) object3;
                Continuation completion = (Continuation) object4;
                ListMergeFunction function = new ListMergeFunction(4, 1, completion);
                function.left = firstList;
                function.middle = secondList;
                function.right = thirdList;

                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure.
                ResultKt.throwOnFailure(result);

                MusicSetting musicSetting = (MusicSetting) this.middle;
                List downloadedEpisodes = this.left;
                MediaType selectedMediaType = (MediaType) this.right;

                // Builds the result directly, with no suspension point.
                return new PlayerSettingsRequiringReloads(musicSetting, downloadedEpisodes, selectedMediaType);
            }
            default: {
                CoroutineSingletons coroutineSingletons;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List offlineSearchQueries = this.left;
                List podcastQueries = (List) this.middle;
                List categoryQueries = (List) this.right;
                // Concatenates in order: offline queries, then podcast queries, then category
                // queries. Duplicates are kept. For example, [a] + [b, c] + [] gives [a, b, c].
                Collection firstQueries = offlineSearchQueries;
                Iterable iterable = podcastQueries;
                List plus = CollectionsKt.plus(firstQueries, iterable);
                return CollectionsKt.plus(plus, (Iterable) categoryQueries);
            }
        }
    }
}
