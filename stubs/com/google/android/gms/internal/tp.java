// Stand-in for the protobuf-lite extension registry (no extensions are registered).
package com.google.android.gms.internal;

public final class tp {
    private static final tp EMPTY = new tp();

    private tp() {
    }

    public static tp getEmptyRegistry() {
        return EMPTY;
    }
}
