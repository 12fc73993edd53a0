// Stand-in for the protobuf-lite message-or-builder marker interface.
package com.google.android.gms.internal;

public interface dr {
}
