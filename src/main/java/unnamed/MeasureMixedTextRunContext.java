/*
 * Pairs a list of parts with an int of flags and compares them by value. parts is compared with
 * FlowUtils.equal and flags with ==.
 */
package unnamed;

import java.util.List;

public final class MeasureMixedTextRunContext {
    public final List parts;
    public final int flags;

    public MeasureMixedTextRunContext(List parts, int flags) {
        this.parts = parts;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureMixedTextRunContext)) {
            return false;
        }
        MeasureMixedTextRunContext measureMixedTextRunContext = (MeasureMixedTextRunContext) obj;
        if (!FlowUtils.equal(this.parts, measureMixedTextRunContext.parts)) {
            return false;
        }
        return this.flags == measureMixedTextRunContext.flags;
    }

    @Override
    public final int hashCode() {
        // parts must be non-null. For example, a parts hash of 2 with flags 5 gives 2*31+5 = 67.
        return (this.parts.hashCode() * 31) + this.flags;
    }

    @Override
    public final String toString() {
        List parts = this.parts;
        int flags = this.flags;
        return "MeasureMixedTextRunContext(parts=" + parts + ", flags=" + flags + ")";
    }
}
