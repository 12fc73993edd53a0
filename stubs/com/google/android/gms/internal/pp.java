// Stand-in for the protobuf-lite output stream, writing through CodedOutputStream.
package com.google.android.gms.internal;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class pp {
    private final CodedOutputStream out;

    public pp(CodedOutputStream out) {
        this.out = out;
    }

    public void a0(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    public void i(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void O(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeRaw(byte[] bytes) throws IOException {
        out.writeRawBytes(bytes);
    }

    public static int c0(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int k(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int Z(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }
}
