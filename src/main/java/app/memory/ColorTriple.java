/*
 * Mutable holder of three ints, all zero unless set through the three-argument constructor.
 */
package app.memory;

public final class ColorTriple {
    public int first;
    public int second;
    public int third;

    public ColorTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    public ColorTriple() {
    }
}
