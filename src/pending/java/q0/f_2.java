/*
 * Implements t_2 with every method throwing UnsupportedOperationException, so any call made
 * through an f_2 fails at once. The class has no fields, so instances hold no state and differ
 * only by identity. Because each throw comes before any argument is read, the exception type is
 * the same whatever values are passed, null included.
 */
package q0;

import java.util.ArrayList;

import k3.j;

import o0.M_2;
import o0.h_2;
import o0.t_2;

import androidx.compose.ui.geometry.Rect;

public final class f_2 implements t_2 {

    @Override
    public final void d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float f, float f2, float f3, float f4, float f5, float f6, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i(float f, float f2, float f3, float f4, float f5, float f6, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a(float f, long j2, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void r(h_2 image, long j3, long j4, long j5, j paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The override marker names o0.t_2 as the interface these methods satisfy.
     */
    @Override // o0.t_2
    public final void h(long p1, long p2, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(h_2 path, j paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The raw ArrayList is never read, so its contents and element type are not checked.
     */
    @Override
    public final void q(ArrayList pointsArray, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t(M_2 rect, j paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The only parameter type taken from the Compose geometry library, and like the rest it is
     * never read.
     */
    @Override
    public final void u(Rect roundRect, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n(float f, float f2, float f3, float f4, j paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(M_2 rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(float width) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipOp is ignored like every other argument, so out-of-range values give the same exception.
     */
    @Override
    public final void k(float f, float f2, float f3, float f4, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even a null matrix gives UnsupportedOperationException rather than NullPointerException,
     * because the array is never accessed.
     */
    @Override
    public final void g(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s() {
        throw new UnsupportedOperationException();
    }
}
