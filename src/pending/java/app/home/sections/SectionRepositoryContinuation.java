/*
 * Saves the progress of HomeSectionRepository.fetchSections across suspensions. The iterator,
 * collection, section and playlist fields keep the loop position and partial results, so the
 * resumed call continues from the saved label instead of starting over. invokeSuspend stores the
 * resumed value and re-enters fetchSections.
 */
package app.home.sections;

import app.home.model2.HomeSection;
import app.home.model2.Playlist;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionRepositoryContinuation extends ContinuationImpl {
    public HomeSectionRepository repository;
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
     * Fixed at construction and used for re-entry. The repository field above instead holds a
     * value saved while suspended.
     */
    public final HomeSectionRepository owner;

    public SectionRepositoryContinuation(HomeSectionRepository homeSectionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = homeSectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // fetchSections is static, so the owning repository is passed as its first argument, with
        // null in the middle and this continuation last.
        return HomeSectionRepository.fetchSections(this.owner, null, this);
    }
}
