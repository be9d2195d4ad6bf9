/*
 * Immutable value holder that groups an int level, an enabled flag and an int delay, all set once
 * in the constructor.
 */
package app.config.triple;

public final class ConfigTriple {
   public final int level;
   public final boolean enabled;
   public final int delay;

   public ConfigTriple(int level, boolean enabled, int delay) {
      super();
      this.level = level;
      this.enabled = enabled;
      this.delay = delay;
   }


}
