/*
 * Continuation for PlaybackSpeedUseCase.doWork: resuming it saves the delivered value in result,
 * sets the top bit of label and calls doWork again with this same object, which holds the state
 * across suspensions.
 */
package app.coroutines;

import app.playback.PlaybackSpeedUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl
{

    public Object result;
    public int label;
    public final PlaybackSpeedUseCase owner;

    public ResultContinuation( PlaybackSpeedUseCase owner, ContinuationImpl continuation )
    {
        super( continuation );

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        this.result = obj;
        this.label |= 0x80000000;

        return this.owner.doWork( this );
    }
}
