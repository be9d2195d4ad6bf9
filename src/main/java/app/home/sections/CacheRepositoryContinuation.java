/*
 * Saves the progress of DefaultHomeRepository.mapSections across suspensions. The iterator,
 * collection, section and playlist fields hold the loop position and partial results from before
 * the suspension, so the resumed call can continue where it stopped. invokeSuspend stores the
 * resumed value and re-enters mapSections with this object.
 */
package app.home.sections;

import app.home.model2.HomeSection;
import app.home.model2.Playlist;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheRepositoryContinuation extends ContinuationImpl {
    public DefaultHomeRepository repository;
    public Collection collectedItems;
    public Iterator iterator;
    public HomeSection section;
    public Collection page;
    public Iterator remainingIterator;
    public Collection remainingItems;
    public Playlist playlist;
    public Collection tailItems;
    public Object result;
    public int label;
    /**
     * Set once in the constructor and used to re-enter mapSections. The repository field above is
     * different: it holds a value saved while suspended.
     */
    public final DefaultHomeRepository owner;

    public CacheRepositoryContinuation(DefaultHomeRepository defaultHomeRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = defaultHomeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapSections(null, this);
    }
}
