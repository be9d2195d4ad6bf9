/*
 * Builds a transformation Matrix for a layer from optional animatables created from
 * ImageTransformParams. computeMatrix prepends translation, rotation, skew, scale and a negative
 * pivot to one reused matrix, and computeMatrixAt scales translation and rotation by a factor. The
 * two visit methods hand the animatables to a visitor. The skew work matrices and the value array
 * are allocated only when a skew animatable is present.
 */
package ui.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import ui.animation.AnimatableVisitor;
import ui.spec.ImageTransformParams;
import ui.values.ScaleValue;

/**
 * Combines the animated pivot, translation, scale, rotation, skew and opacity values
 * of a layer into a Matrix.
 */
public final class ImageTransform {
    /**
     * Unlike the other fields it is not final; it stays null when no opacity is given.
     */
    public OpacityAnimatable opacity;

    public final FloatAnimatable startValue;
    public final FloatAnimatable endValue;

    public final PivotAnimatable pivot;

    public final Animatable translate;

    public final ScaleAnimatable scale;

    public final FloatAnimatable rotation;

    public final FloatAnimatable skew;
    /**
     * Working matrices and a shared 3x3 value buffer, allocated only when skew is set and reused
     * on every computeMatrix call.
     */
    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    public final float[] matrixValues;

    public final FloatAnimatable skewAxis;

    /**
     * Both compute methods reset and return this same instance, so a later call overwrites the
     * result of an earlier one.
     */
    public final Matrix currentMatrix = new Matrix();

    public ImageTransform(ImageTransformParams params) {
        this.pivot = params.pivot != null ? (PivotAnimatable) params.pivot.createAnimatable() : null;
        this.translate = params.translate != null ?
                params.translate.createAnimatable() : null;
        this.scale = params.scale != null ? (ScaleAnimatable) params.scale.createAnimatable() : null;
        this.rotation = params.rotation != null ? (FloatAnimatable) params.rotation.createAnimatable() : null;
        this.skew = params.skew != null ? (FloatAnimatable) params.skew.createAnimatable() : null;
        if (this.skew != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewRotationMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.skewRotationMatrix = null;
            this.matrixValues = null;
        }
        this.skewAxis = params.skewAxis != null ?
                (FloatAnimatable) params.skewAxis.createAnimatable() : null;

        if (params.opacity != null) {
            this.opacity = (OpacityAnimatable) params.opacity.createAnimatable();
        }

        if (params.startValue != null) {
            this.startValue = (FloatAnimatable) params.startValue.createAnimatable();
        } else {
            this.startValue = null;
        }

        if (params.endValue != null) {
            this.endValue = (FloatAnimatable) params.endValue.createAnimatable();
        } else {
            this.endValue = null;
        }

    }

    public final void visitChildren(AnimatableVisitor visitor) {
        // Every animatable is passed, null ones included, so the visitor must cope with null.
        visitor.visit(this.opacity);
        visitor.visit(this.startValue);
        visitor.visit(this.endValue);
        visitor.visit(this.pivot);
        visitor.visit(this.translate);
        visitor.visit(this.scale);
        visitor.visit(this.rotation);
        visitor.visit(this.skew);
        visitor.visit(this.skewAxis);
    }

    public final void acceptVisitor(TransformVisitor visitor) {
        if (this.opacity != null) {
            this.opacity.accept(visitor);
        }

        if (this.startValue != null) {
            this.startValue.accept(visitor);
        }

        if (this.endValue != null) {
            this.endValue.accept(visitor);
        }

        if (this.pivot != null) {
            this.pivot.accept(visitor);
        }

        if (this.translate != null) {
            this.translate.accept(visitor);
        }

        if (this.scale != null) {
            this.scale.accept(visitor);
        }

        if (this.rotation != null) {
            this.rotation.accept(visitor);
        }

        if (this.skew != null) {
            this.skew.accept(visitor);
        }

        if (this.skewAxis != null) {
            this.skewAxis.accept(visitor);
        }
    }

    /**
     * matrixValues is null when no skew was given, so a call in that case throws
     * NullPointerException.
     */
    public final void resetValues() {
        for (int index = 0; index < 9; index++) {
            matrixValues[index] = 0;
        }
    }

    /**
     * The matrix resulting of all transforms
     *
     * @return Matrix
     */
    public final Matrix computeMatrix() {
        // Each pre-operation goes before what the matrix already holds, so points meet the
        // last-listed step first: pivot offset, scale, skew, rotation, then translation.
        Matrix matrix = currentMatrix;
        matrix.reset();

        if (this.translate != null) {

            final PointF translate = (PointF) this.translate.getValue();
            if (translate != null && (translate.x != 0 || translate.y != 0)) {
                matrix.preTranslate(translate.x, translate.y);
            }
        }

        if (this.rotation != null) {
            float r = this.rotation.getFloatValue();
            if (r != 0) {
                matrix.preRotate(r);
            }
        }

        if (this.skew != null) {
            float cos, sin;
            final float tx;

            // Without a skew axis, cos 0 and sin 1 are used, which matches an axis of 0, because
            // the angle used is 90 minus the axis value.
            if (skewAxis == null) {
                cos = 0;
            } else {
                cos = (float) Math.cos(Math.toRadians(-skewAxis.getFloatValue() + 90));
            }
            if (skewAxis == null) {
                sin = 1;
            } else {
                sin = (float) Math.sin(Math.toRadians(-skewAxis.getFloatValue() + 90));
            }
            // Tangent of the skew angle in degrees; for example 45 gives 1.
            tx = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            resetValues();
            // Row-major 3x3 values: indices 0, 1, 3 and 4 hold the 2x2 part, 8 is set to 1, and
            // the rest stay 0 from resetValues.
            matrixValues[0] = cos;
            matrixValues[1] = sin;
            matrixValues[3] = -sin;
            matrixValues[4] = cos;
            matrixValues[8] = 1;
            rotationMatrix.setValues(matrixValues);

            resetValues();
            matrixValues[0] = 1f;
            matrixValues[3] = tx;
            matrixValues[4] = 1f;
            matrixValues[8] = 1;
            skewMatrix.setValues(matrixValues);

            resetValues();
            matrixValues[0] = cos;
            matrixValues[1] = -sin;
            matrixValues[3] = sin;
            matrixValues[4] = cos;
            matrixValues[8] = 1;
            skewRotationMatrix.setValues(matrixValues);

            skewMatrix.preConcat(rotationMatrix);
            // Together the three give the inverse rotation times the shear times the rotation.
            // With no skew axis and a skew of 45 the product is [1 -1; 0 1], so (0, 1) maps to
            // (-1, 1).
            skewRotationMatrix.preConcat(skewMatrix);

            matrix.preConcat(skewRotationMatrix);
        }

        if (this.scale != null) {

            final ScaleValue scale = (ScaleValue) this.scale.getValue();
            // Scale is not null-checked, unlike translate and pivot; a scale of exactly 1 on both
            // axes is skipped.
            if (scale.scaleX != 1.0f || scale.scaleY != 1.0f) {
                matrix.preScale(scale.scaleX, scale.scaleY);
            }
        }

        if (this.pivot != null) {

            PointF pivot = (PointF) this.pivot.getValue();
            if (pivot != null) {
                if ((pivot.x != 0) || (pivot.y != 0)) {
                    // Applied to points first, this moves the pivot to the origin before scale,
                    // skew and rotation.
                    matrix.preTranslate(-pivot.x, -pivot.y);
                }
            }
        }

        return matrix;
    }

    /**
     * Matrix with translation and rotation multiplied by the given amount and
     * scale raised to its power.
     *
     * @param timePlayed: the amount applied to each transform
     * @return the computed matrix
     */
    public final Matrix computeMatrixAt(float timePlayed) {
        final PointF translate = (this.translate == null) ? null : (PointF) this.translate.getValue();

        final ScaleValue scale = (this.scale == null) ? null : (ScaleValue) this.scale.getValue();

        // Translation, scale and then rotation are prepended, so points are rotated first, then
        // scaled, then translated; skew and opacity play no part here.
        Matrix matrix = currentMatrix;
        matrix.reset();

        if (translate != null) {


            // Translation grows linearly with the factor: (10, 4) with 0.5 gives (5, 2).
            matrix.preTranslate(
                    translate.x * timePlayed,
                    translate.y * timePlayed
            );
        }

        if (scale != null) {

            // Scale grows geometrically: a scale of 4 with factor 0.5 gives 2, and factor 0 gives
            // 1 for any scale.
            matrix.preScale(
                    (float) Math.pow(scale.scaleX, timePlayed),
                    (float) Math.pow(scale.scaleY, timePlayed)
            );
        }
        if (this.rotation != null) {

            // Unboxing throws NullPointerException if the rotation value is null.
            float rotation = (Float) this.rotation.getValue();

            PointF pivot = null;

            if (this.pivot != null) {
                pivot = (PointF) this.pivot.getValue();
            }


            float th = rotation * timePlayed;

            // Rotates about the pivot, or about the origin when there is none; a rotation of 90
            // with factor 0.5 turns by 45 degrees.
            matrix.preRotate(
                    th,
                    pivot == null ? 0 : pivot.x,
                    pivot == null ? 0 : pivot.y
            );
        }

        return matrix;
    }

}
