/*
 * A record with final fields holding a data class, a resource class and a Transformation; the
 * constructor takes the transformer last, after both classes.
 */
package image.transform;

public final class TransformerEntry {

   public final Class dataClass;
   public final Transformation transformer;
   public final Class resourceClass;

   public TransformerEntry(Class dataClass, Class resourceClass, Transformation transformer) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transformer = transformer;
   }
}
