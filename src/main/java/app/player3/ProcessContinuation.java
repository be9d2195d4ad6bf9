package app.player3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for EpisodeResumeRepository.getResumePositionMs.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public EpisodeResumeRepository owner;
    public Object first;
    public Object result;
    public int label;
    public final EpisodeResumeRepository processor;

    public ProcessContinuation(EpisodeResumeRepository episodeResumePositionProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = episodeResumePositionProcessor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume. Null is passed because the resumed state lives in
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.processor.getResumePositionMs(null, this);
    }
}
