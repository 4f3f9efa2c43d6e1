// Stand-in for the RemoteCompose document engine: the float rectangle its text measuring returns
// (left, top, right, bottom), not android.graphics.Rect.
package com.google.rc;

public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect)) {
            return false;
        }
        Rect other = (Rect) o;
        return Float.compare(left, other.left) == 0 && Float.compare(top, other.top) == 0
                && Float.compare(right, other.right) == 0 && Float.compare(bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        return 31 * result + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
