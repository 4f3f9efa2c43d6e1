package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

import unnamed.Cut;
import unnamed.ImmutableRangeSet;
import unnamed.ProtoUtil;
import unnamed.Range;
import unnamed.RangeCollector;
import unnamed.SwitchFunction;

/** Library code built into the renderer: the range-set builder and the UTF-8 encoder. */
public class BuiltInLibraryTest {
    @Test
    public void separateRangesStayApartAndTouchingOnesMerge() {
        RangeCollector collector = new RangeCollector();
        collector.delegate.add(new Range(Cut.belowValue(7), Cut.aboveValue(8)));
        collector.delegate.add(new Range(Cut.belowValue(1), Cut.belowValue(3)));
        collector.delegate.add(new Range(Cut.belowValue(3), Cut.aboveValue(5)));
        ImmutableRangeSet set = (ImmutableRangeSet) new SwitchFunction(7).apply(collector);
        assertEquals(Arrays.asList(new Range(Cut.belowValue(1), Cut.aboveValue(5)),
                new Range(Cut.belowValue(7), Cut.aboveValue(8))), set.asRanges());
    }

    @Test
    public void anUnpairedSurrogateTooLongForTheSpaceWritesNothingPastIt() {
        byte[] out = new byte[8];
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ProtoUtil.encodeUtf8("ab\uD800", out, 5, 2));
        // Only out[5] and out[6] are the encoder's to write.
        assertEquals(0, out[7]);
    }
}
