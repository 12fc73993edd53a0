// Stand-in for the protobuf-lite input stream, reading through CodedInputStream.
package com.google.android.gms.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class mp {
    private final CodedInputStream in;

    public mp(CodedInputStream in) {
        this.in = in;
    }

    public int d() throws IOException {
        return in.readTag();
    }

    public String i() throws IOException {
        return in.readStringRequireUtf8();
    }

    public int k() throws IOException {
        return in.readInt32();
    }

    public boolean h() throws IOException {
        return in.readBool();
    }

    /** Skips the field of this tag, copying it (tag included) to copy; false for an end-group tag. */
    @SuppressWarnings("deprecation") // still the library's one call that copies a skipped field
    public boolean skipField(int tag, CodedOutputStream copy) throws IOException {
        return in.skipField(tag, copy);
    }
}
