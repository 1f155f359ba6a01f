/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): a 3x3
 * matrix of the nine values android.graphics.Matrix gives, with its inverse.
 */
package com.valtaza.imgedit.utils;

public class Matrix3 {
    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    /**
     * The inverse matrix (by the adjugate over the determinant).
     */
    public Matrix3 inverseMatrix() {
        float det = v[0] * (v[4] * v[8] - v[5] * v[7]) - v[1] * (v[3] * v[8] - v[5] * v[6]) + v[2] * (v[3] * v[7] - v[4] * v[6]);
        float[] r = {
                (v[4] * v[8] - v[5] * v[7]) / det, (v[2] * v[7] - v[1] * v[8]) / det, (v[1] * v[5] - v[2] * v[4]) / det,
                (v[5] * v[6] - v[3] * v[8]) / det, (v[0] * v[8] - v[2] * v[6]) / det, (v[2] * v[3] - v[0] * v[5]) / det,
                (v[3] * v[7] - v[4] * v[6]) / det, (v[1] * v[6] - v[0] * v[7]) / det, (v[0] * v[4] - v[1] * v[3]) / det};
        return new Matrix3(r);
    }

    public float[] getValues() {
        return v.clone();
    }
}
