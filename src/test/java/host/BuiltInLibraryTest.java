package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import unnamed.ProtoUtil;

/** Library code built into the renderer: the UTF-8 encoder. */
public class BuiltInLibraryTest {
    @Test
    public void anUnpairedSurrogateTooLongForTheSpaceWritesNothingPastIt() {
        byte[] out = new byte[8];
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ProtoUtil.encodeUtf8("ab\uD800", out, 5, 2));
        // Only out[5] and out[6] are the encoder's to write.
        assertEquals(0, out[7]);
    }
}
