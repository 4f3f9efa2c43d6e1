/*
 * Immutable description of a text run: its end index and total advance. Start index and start
 * position are always zero from the constructor. Being a value type, it lets
 * CurvedTextRenderParams compare and hash the run by content.
 */
package unnamed;

public final class TextRunInfo {
    public final int end;
    private final int start;
    private final float startPosition;
    private final float advance;

    /**
     * Only end and advance vary between instances. start and startPosition are fixed at 0, yet
     * they still take part in equals, hashCode and toString.
     */
    public TextRunInfo(int end, float advance) {
        this.start = 0;
        this.end = end;
        this.startPosition = 0.0F;
        this.advance = advance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextRunInfo)) return false;
        TextRunInfo other = (TextRunInfo) o;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        if (Float.compare(this.startPosition, other.startPosition) != 0) return false;
        if (Float.compare(this.advance, other.advance) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With start 0, end 5 and both floats 0.0f, the hash is 0*31+5 = 5, then 5*31+0 = 155,
        // then 155*31+0 = 4805. An advance of -0.0f has non-zero bits and gives a different hash.
        int h = this.start;
        h = h * 31 + this.end;
        h = h * 31 + Float.floatToIntBits(this.startPosition);
        h = h * 31 + Float.floatToIntBits(this.advance);
        return h;
    }

    @Override
    public String toString() {
        return "TextRunInfo(start=" + this.start + ", end=" + this.end
                + ", startPosition=" + this.startPosition + ", advance=" + this.advance + ")";
    }
}
