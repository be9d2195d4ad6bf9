/*
 * Holds the suspended state of SyncJob.syncPlayerQueues. Its fields keep the job, iterator, items,
 * list, key and settings alive between suspensions, and invokeSuspend re-enters that function with
 * this object.
 */
package app.download2;

import app.auth5.SyncJob;
import app.feed.flow.DownloadSettings;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationC extends ContinuationImpl {

    public final SyncJob job;

    public SyncJob collectorSource;

    public DownloadSettings collectorResult;

    public String key;

    public Object result;

    public Iterator iterator;

    public Iterable items;

    public int label;

    public List list;

    public CollectContinuationC(SyncJob job, ContinuationImpl completion) {
        super(completion);

        this.job = job;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption, not a fresh entry.
        label |= 0x80000000;

        return SyncJob.syncPlayerQueues(job, null, this);
    }
}
