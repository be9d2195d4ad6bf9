/*
 * Holds values that QueueRepository.saveItem can keep across a suspension: a QueueItemDTO, two
 * NonSafeComplexPreferences references and a LegacyQueueEpisodeDTO. invokeSuspend saves the
 * result, flags the state and calls saveItem again with itself.
 */
package app.queue;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import player.queue.dto.LegacyQueueEpisodeDTO;
import player.queue.dto.QueueItemDTO;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public QueueItemDTO loader;
    public NonSafeComplexPreferences preferences;
    public LegacyQueueEpisodeDTO settings;
    public NonSafeComplexPreferences savedPreferences;
    public Object result;
    public int state;
    public final QueueRepository source;

    public SettingsLoadContinuation(QueueRepository source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // QueueLoadContinuation re-enters the same saveItem method but carries fewer fields.
        return this.source.saveItem(null, this);
    }
}
