package V5;

/**
 * Guava's CollectPreconditions under its shortened name (only the member callers use):
 * c = checkNonnegative(value, name).
 */
public final class u_2 {
    private u_2() {
    }

    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
