/*
 * Acts as a value type with no fields: all instances are equal, share the hash of true and print
 * as redirectToHome=true, so the flag it reports is fixed.
 */
package splash;

public final class SplashState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashState)) {
            return false;
        }
        ((SplashState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "SplashState(redirectToHome=true)";
    }
}
