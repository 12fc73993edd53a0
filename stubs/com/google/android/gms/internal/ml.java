// Stand-in for the protobuf-lite switch map from method numbers to the generated message's cases.
package com.google.android.gms.internal;

final class ml {
    /** ml.a[n - 1] is the switch case for bq.g method number n. */
    static final int[] a = {1, 2, 5, 6, 7, 3, 8, 4, 9, 10};

    private ml() {
    }
}
