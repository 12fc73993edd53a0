/*
 * Tests ll's builder and byte encoding with one message whose five values are set through q, r, p,
 * o and s. One test parses the bytes back, and another compares them with a hand-written
 * CodedOutputStream encoding of fields 1 to 5. The others check that default values are left out
 * and that mergeFrom overwrites only the values that other has set.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class LlTest {
    private static ll full() {
        // In the expected encoding, q is field 1, r field 2, p field 3, o field 4 and s field 5.
        return ll.A().q("android").r("1.2").p(7).o(true).s("en_US").build();
    }

    @Test
    public void roundTripKeepsAllFields() throws Exception {
        ll back = ll.B().getParserForType().parseFrom(full().toByteArray());
        assertEquals("android", back.w());
        assertEquals("1.2", back.v());
        assertEquals(7, back.x());
        assertTrue(back.y());
        assertEquals("en_US", back.z());
    }

    @Test
    public void bytesMatchCodedOutputStream() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Fields are written in ascending number, and the message's bytes must come out in the
        // same order for assertArrayEquals to pass.
        out.writeString(1, "android");
        out.writeString(2, "1.2");
        out.writeInt32(3, 7);
        out.writeBool(4, true);
        out.writeString(5, "en_US");
        out.flush();
        ll message = full();
        assertArrayEquals(bytes.toByteArray(), message.toByteArray());
        // getSerializedSize must agree with the real byte count, which here equals the reference
        // stream's size.
        assertEquals(bytes.size(), message.getSerializedSize());
    }

    @Test
    public void defaultValuesAreNotWritten() throws Exception {
        assertEquals(0, ll.A().build().toByteArray().length);
        // Empty strings, zero and false count as unset, so even when they are set explicitly they
        // add no bytes.
        assertEquals(0, ll.A().q("").r("").p(0).o(false).s("").build().toByteArray().length);
        ll.a_2 builder = ll.A().q("android").p(7).o(true);
        // Setting o and p back to their defaults drops them again, so only field 1 remains in the
        // output.
        builder.o(false).p(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "android");
        out.flush();
        assertArrayEquals(bytes.toByteArray(), builder.build().toByteArray());
    }

    @Test
    public void mergeTakesSetFieldsAndKeepsTheRest() {
        ll other = ll.A().r("2.0").p(3).build();
        // other sets only r and p, so those replace "1.2" and 7, while q, o and s keep the values
        // already in the builder.
        ll merged = ll.A().q("android").r("1.2").p(7).o(true).s("en_US").mergeFrom(other).build();
        assertEquals("android", merged.w());
        assertEquals("2.0", merged.v());
        assertEquals(3, merged.x());
        assertTrue(merged.y());
        assertEquals("en_US", merged.z());
        // Merging leaves other unchanged, and its unset values read as false and the empty string.
        assertFalse(other.y());
        assertEquals("", other.w());
    }
}
