// Stand-in for the protobuf-lite message parser interface.
package com.google.android.gms.internal;

public interface hr<T> {
    T parseFrom(byte[] bytes) throws gq;
}
