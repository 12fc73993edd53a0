// Stand-in for the protobuf-lite invalid-message exception.
package com.google.android.gms.internal;

import java.io.IOException;

public class gq extends IOException {
    private bq<?, ?> unfinished;

    public gq(String message) {
        super(message);
    }

    /** Sets the message read so far. */
    public final gq i(bq<?, ?> message) {
        unfinished = message;
        return this;
    }
}
