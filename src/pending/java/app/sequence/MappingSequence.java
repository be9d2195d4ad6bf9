/*
 * Pairs a source sequence with a transform function; iterator() returns a new
 * BookAuthorDataResponse built from this object, which walks the source.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.view.BookAuthorDataResponse;

public final class MappingSequence implements SequenceSource {
   public final SequenceSource source;
   public final Function1 transform;

   public MappingSequence(SequenceSource source, Function1 transform) {
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return (Iterator)(new BookAuthorDataResponse(this));
   }
}
