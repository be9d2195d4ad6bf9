package app.sequence;

import java.util.Iterator;

import Bd.c_2;

import app.view.BookAuthorDataResponse;

public final class MappingSequence implements SequenceSource {
   public final SequenceSource source;
   public final c_2 transform;

   public MappingSequence(SequenceSource source, c_2 transform) {
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      // Iteration is handled by BookAuthorDataResponse, which receives this sequence.
      return (Iterator)(new BookAuthorDataResponse(this));
   }
}
