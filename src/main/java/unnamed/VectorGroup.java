/*
 * A node in a vector drawing tree that groups child nodes under one transform built from pivot,
 * scale, rotation and translation. Each setter stores a new value only when it differs, then
 * rebuilds localMatrix from all the transform fields. State queries fan out to the children:
 * isStateful stops at the first stateful child, while setState passes the state to every child and
 * reports whether any changed. The copying constructor clones a whole subtree and registers every
 * named group and path in the supplied map as it goes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class VectorGroup extends VectorNode {
    public final Matrix matrix;
    /**
     * Holds VectorGroup, VectorPath or ClipPath nodes; the copying constructor throws on any other
     * type.
     */
    public final ArrayList children;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    /**
     * Starts as the identity matrix. The copying constructor copies the source's matrix, and
     * updateLocalMatrix rebuilds it.
     */
    public final Matrix localMatrix;
    public String groupName;

    @Override
    public final boolean isStateful() {
        // Returns at the first stateful child; a group with no children is never stateful.
        for(int i = 0; i < this.children.size(); ++i) {
            if(((VectorNode) this.children.get(i)).isStateful()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setState(int[] index) {
        boolean v = false;
        for(int i = 0; i < this.children.size(); ++i) {
            // |= on booleans evaluates both sides, so every child receives the state even after an
            // earlier child has reported a change.
            v |= ((VectorNode) this.children.get(i)).setState(index);
        }

        return v;
    }

    /**
     * Defaults form an identity transform: scales of 1 and every other value 0. localMatrix begins
     * as identity without a call to updateLocalMatrix.
     */
    public VectorGroup() {
        float zero = 0.0f;
        this.matrix = new Matrix();
        this.children = new ArrayList();
        this.rotation = zero;
        this.pivotX = zero;
        this.pivotY = zero;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.translateX = zero;
        this.translateY = zero;
        this.localMatrix = new Matrix();
        this.groupName = null;
    }

    public VectorGroup(VectorGroup source, NameMap names) {
        super();
        this.matrix = new Matrix();
        this.children = new ArrayList();
        this.rotation = 0.0f;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        Matrix matrixStorage = new Matrix();
        this.localMatrix = matrixStorage;
        this.groupName = null;
        float sourceRotation = source.rotation;
        this.rotation = sourceRotation;
        this.pivotX = source.pivotX;
        this.pivotY = source.pivotY;
        this.scaleX = source.scaleX;
        this.scaleY = source.scaleY;
        this.translateX = source.translateX;
        this.translateY = source.translateY;
        String sourceName = source.groupName;
        this.groupName = sourceName;
        // Only named groups are registered; a null name is skipped.
        if(sourceName != null) {
            names.put(sourceName, this);
        }

        // The source's matrix is copied as it stands rather than rebuilt from the copied fields,
        // so the copy matches the source even if the source's public fields were changed without a
        // setter.
        matrixStorage.set(source.localMatrix);
        ArrayList sourceChildren = source.children;
        int i = 0;
        while(i < sourceChildren.size()) {
            Object child = sourceChildren.get(i);
            // Nested groups recurse with the same map, so names from the whole subtree end up in
            // one map.
            if (child instanceof VectorGroup) {
                VectorGroup childGroup = (VectorGroup) child;
                this.children.add(new VectorGroup(childGroup, names));
            } else {
                PathNode copy;
                if(child instanceof VectorPath) {
                    VectorPath sourcePath = (VectorPath) child;
                    // After the default values are set, each field is overwritten from the source,
                    // so the copy ends with the source's stroke, fill, flags, trim, cap, join and
                    // miter limit.
                    VectorPath pathCopy = new VectorPath(sourcePath);
                    copy = pathCopy;
                    pathCopy.strokeWidth = 0.0F;
                    pathCopy.strokeAlpha = 1.0F;
                    pathCopy.fillAlpha = 1.0F;
                    pathCopy.trimPathStart = 0.0F;
                    pathCopy.trimPathEnd = 1.0F;
                    pathCopy.trimPathOffset = 0.0F;
                    pathCopy.strokeLineCap = Paint.Cap.BUTT;
                    pathCopy.strokeLineJoin = Paint.Join.MITER;
                    pathCopy.strokeMiterLimit = 4.0F;
                    pathCopy.strokeColor = sourcePath.strokeColor;
                    pathCopy.strokeWidth = sourcePath.strokeWidth;
                    pathCopy.strokeAlpha = sourcePath.strokeAlpha;
                    pathCopy.fillColor = sourcePath.fillColor;
                    copy.pathFlags = sourcePath.pathFlags;
                    pathCopy.fillAlpha = sourcePath.fillAlpha;
                    pathCopy.trimPathStart = sourcePath.trimPathStart;
                    pathCopy.trimPathEnd = sourcePath.trimPathEnd;
                    pathCopy.trimPathOffset = sourcePath.trimPathOffset;
                    pathCopy.strokeLineCap = sourcePath.strokeLineCap;
                    pathCopy.strokeLineJoin = sourcePath.strokeLineJoin;
                    pathCopy.strokeMiterLimit = sourcePath.strokeMiterLimit;
                } else if(child instanceof ClipPath) {
                    copy = new ClipPath((ClipPath)child);
                } else {
                    // If fail returns, throw null raises NullPointerException, so no branch
                    // reaches the add without a copy.
                    CoroutineErrors.fail("Unknown object in the tree!");
                    throw null;
                }

                this.children.add(copy);
                // Paths and clip paths are registered under their pathName when it is non-null.
                String pathName = copy.pathName;
                if(pathName != null) {
                    names.put(pathName, copy);
                }
            }

            ++i;
        }
    }

    public String getGroupName() {
        return this.groupName;
    }

    public Matrix getLocalMatrix() {
        return this.localMatrix;
    }

    public float getPivotX() {
        return this.pivotX;
    }

    public float getPivotY() {
        return this.pivotY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getTranslateX() {
        return this.translateX;
    }

    public float getTranslateY() {
        return this.translateY;
    }

    /**
     * Moves the pivot to the origin, scales, rotates about the origin, then moves back and adds
     * the translation. Example: pivot (10,10), scale 2, no rotation and no translation maps
     * (20,10) to (10,0), then (20,0), then (30,10), while (10,10) stays fixed.
     */
    public final void updateLocalMatrix() {
        this.localMatrix.reset();
        this.localMatrix.postTranslate(-this.pivotX, -this.pivotY);
        this.localMatrix.postScale(this.scaleX, this.scaleY);
        this.localMatrix.postRotate(this.rotation, 0.0f, 0.0f);
        this.localMatrix.postTranslate(this.translateX + this.pivotX, this.translateY + this.pivotY);
    }

    public void setPivotX(float value) {
        // The equality gate skips the rebuild when the value is unchanged. NaN never equals
        // itself, so setting NaN rebuilds the matrix every time; the other setters follow the same
        // rule.
        if (value != this.pivotX) {
            this.pivotX = value;
            updateLocalMatrix();
        }
    }

    public void setPivotY(float value) {
        if (value != this.pivotY) {
            this.pivotY = value;
            updateLocalMatrix();
        }
    }

    public void setRotation(float value) {
        if (value != this.rotation) {
            this.rotation = value;
            updateLocalMatrix();
        }
    }

    public void setScaleX(float value) {
        if (value != this.scaleX) {
            this.scaleX = value;
            updateLocalMatrix();
        }
    }

    public void setScaleY(float value) {
        if (value != this.scaleY) {
            this.scaleY = value;
            updateLocalMatrix();
        }
    }

    public void setTranslateX(float value) {
        if (value != this.translateX) {
            this.translateX = value;
            updateLocalMatrix();
        }
    }

    public void setTranslateY(float value) {
        if (value != this.translateY) {
            this.translateY = value;
            updateLocalMatrix();
        }
    }
}
