/*
 * Immutable holder of four Integers and two ArrayWrappers, with field-by-field equality and a
 * matching hash. equals relies on each field's own equals, while hashCode hashes the wrappers'
 * values arrays by content.
 */
package data.tuple;

import java.util.Arrays;

import base.ArrayWrapper;

public final class Sextuple {
   public final Integer first;
   public final Integer second;
   public final ArrayWrapper third;
   public final ArrayWrapper fourth;
   public final Integer fifth;
   public final Integer sixth;

   public Sextuple(Integer first, Integer second, ArrayWrapper third, ArrayWrapper fourth, Integer fifth, Integer sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean result;
         if (other instanceof Sextuple) {
            Sextuple that = (Sextuple)other;
            // No field of this object may be null: equals calls methods on them directly, so a
            // null field throws NullPointerException.
            if (this.first.equals(that.first) && this.second.equals(that.second) && this.third.equals(that.third) && this.fourth.equals(that.fourth) && this.fifth.equals(that.fifth) && this.sixth.equals(that.sixth)) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain in field order. The wrappers add Arrays.hashCode of
      // their values, which agrees with equals only if ArrayWrapper.equals compares contents.
      return ((((this.first.hashCode() * 31 + this.second.hashCode()) * 31 + Arrays.hashCode(this.third.values)) * 31 + Arrays.hashCode(this.fourth.values)) * 31 + this.fifth.hashCode()) * 31 + this.sixth.hashCode();
   }

   @Override
   public final String toString() {
      // Fields are labelled a to f rather than by their names.
      return "Sextuple(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ')';
   }
}
