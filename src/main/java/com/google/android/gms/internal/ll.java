/*
 * Defines a small protocol-buffer lite message with five fields: strings numbered 1, 2 and 5, an
 * int32 numbered 3 and a bool numbered 4. Instances are built through the nested builder a_2,
 * obtained from A(), whose setters copy the instance before each change and then call the private
 * setters E to I. dynamicMethod is the single entry the runtime calls for parsing, merging,
 * building and making the default instance. The stream reader in dynamicMethod, writeTo and
 * getSerializedSize share the same field numbers, and the latter two share the same rule for
 * skipping default values.
 */
package com.google.android.gms.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with three strings, an int and a boolean, all at their defaults ("", 0, false) until
 * set. Strings are never null, because the constructor sets "" and the setters reject null, so the
 * isEmpty() calls in dynamicMethod, writeTo and getSerializedSize need no null check.
 */
public final class ll extends GeneratedMessageLite<ll, ll.a_2> implements MessageLiteOrBuilder
{
    /**
     * Shared default instance, made immutable in the static block; B() returns it, and a_2 starts
     * from it.
     */
    private static final ll j;
    /**
     * Volatile, so a thread that reads k without the lock sees the instance built under the lock
     * in dynamicMethod fully constructed.
     */
    private static volatile Parser<ll> k;
    /**
     * Field 3, written only when nonzero.
     */
    private int g_2;
    /**
     * Field 4, written only when true.
     */
    private boolean h;
    private String i;
    private String e;
    private String f;
    
    static {
        (j = new ll()).dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
        ll.j.unknownFields.makeImmutable();
    }
    
    private ll() {
        this.e = "";
        this.f = "";
        this.i = "";
    }
    
    /**
     * Asks the default instance for a new builder and merges the default into it, so every field
     * starts at "", 0 or false.
     */
    public static ll.a_2 A() {
        final ll.a_2 builder = (ll.a_2)ll.j.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(ll.j);
        return builder;
    }
    
    public static ll B() {
        return ll.j;
    }
    
    private final void E(final boolean value) {
        this.h = value;
    }
    
    private final void F(final int value) {
        this.g_2 = value;
    }
    
    private final void G(final String value) {
        // throw null raises a NullPointerException, so a null string never reaches the field.
        if (value == null) {
            throw null;
        }
        this.f = value;
    }
    
    private final void H(final String value) {
        if (value == null) {
            throw null;
        }
        this.e = value;
    }
    
    private final void I(final String value) {
        if (value == null) {
            throw null;
        }
        this.i = value;
    }
    
    public final int x() {
        return this.g_2;
    }
    
    public final boolean y() {
        return this.h;
    }
    
    public final String z() {
        return this.i;
    }
    
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object o, final Object o2) {
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_PARSER: {
                // Double-checked locking: the second test inside the lock stops two threads that
                // both saw null from each building a parser.
                if (ll.k == null) {
                    synchronized (ll.class) {
                        if (ll.k == null) {
                            ll.k = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ll.j);
                        }
                    }
                }
                return ll.k;
            }
            case GET_DEFAULT_INSTANCE: {
                return ll.j;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream)o;
                final ExtensionRegistryLite registry = (ExtensionRegistryLite)o2;
                // A null registry raises a NullPointerException before any byte is read.
                if (registry == null) {
                    throw null;
                }
                boolean done = false;
                // Reads fields by tag until the end of input or an unknown tag that cannot be skipped
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, plus the wire type. So 10 =
                        // 1<<3|2, 24 = 3<<3|0 and 42 = 5<<3|2, matching the field numbers
                        // writeTo writes. Tag 0 marks the end of input.
                        final int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            this.e = input.readStringRequireUtf8();
                        }
                        else if (tag == 18) {
                            this.f = input.readStringRequireUtf8();
                        }
                        else if (tag == 24) {
                            this.g_2 = input.readInt32();
                        }
                        else if (tag == 32) {
                            this.h = input.readBool();
                        }
                        else if (tag == 42) {
                            this.i = input.readStringRequireUtf8();
                        }
                        else if (!this.parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // The partly filled message is attached to the exception, so the caller
                        // can inspect what was read before the failure.
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    }
                    catch (IOException ex) {
                        // The IOException is turned into InvalidProtocolBufferException, so callers
                        // get a RuntimeException wrapping it for both kinds of failure.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return ll.j;
            }
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)o;
                final ll other = (ll)o2;
                // For every field the presence flag is the value differing from its default, so an
                // empty string, 0 or false on either side counts as unset when the visitor merges.
                this.e = visitor.visitString(!this.e.isEmpty(), this.e, !other.e.isEmpty(), other.e);
                this.f = visitor.visitString(!this.f.isEmpty(), this.f, !other.f.isEmpty(), other.f);
                this.g_2 = visitor.visitInt(this.g_2 != 0, this.g_2, other.g_2 != 0, other.g_2);
                // A bool is its own presence flag: true means set.
                this.h = visitor.visitBoolean(this.h, this.h, other.h, other.h);
                this.i = visitor.visitString(!this.i.isEmpty(), this.i, !other.i.isEmpty(), other.i);
                return this;
            }
            case IS_INITIALIZED: {
                // Returns the default instance whatever the field contents are, so no field is
                // required.
                return ll.j;
            }
            case NEW_BUILDER: {
                return new ll.a_2();
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ll();
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Default values are not written. writeTo and getSerializedSize must test the same
        // conditions, or the memoized size will not match the bytes written.
        if (!this.e.isEmpty()) {
            output.writeString(1, this.e);
        }
        if (!this.f.isEmpty()) {
            output.writeString(2, this.f);
        }
        if (this.g_2 != 0) {
            output.writeInt32(3, this.g_2);
        }
        if (this.h) {
            output.writeBool(4, this.h);
        }
        if (!this.i.isEmpty()) {
            output.writeString(5, this.i);
        }
        // Unknown fields kept while parsing are written back after the known ones.
        this.unknownFields.writeTo(output);
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoized = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; later calls reuse the stored value.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.e.isEmpty()) {
            // Plain assignment is enough here because size is still 0. Example: e = "abc" gives 1
            // tag byte, 1 length byte and 3 data bytes, so 5.
            size = CodedOutputStream.computeStringSize(1, this.e);
        }
        if (!this.f.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.f);
        }
        if (this.g_2 != 0) {
            // Example: 300 needs a 1-byte tag and a 2-byte varint, so 3 bytes; a negative int32
            // takes 10 varint bytes.
            size += CodedOutputStream.computeInt32Size(3, this.g_2);
        }
        if (this.h) {
            size += CodedOutputStream.computeBoolSize(4, this.h);
        }
        if (!this.i.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.i);
        }
        return this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
    }
    
    public final String w() {
        return this.e;
    }
    
    public final String v() {
        return this.f;
    }
    
    /**
     * Builder whose setters map as follows: o to field 4, p to field 3, q to field 1, r to field 2
     * and s to field 5.
     */
    public static final class a_2 extends GeneratedMessageLite.Builder<ll, ll.a_2> implements MessageLiteOrBuilder
    {
        private a_2() {
            super(ll.j);
        }
        
        public final ll.a_2 o(final boolean enabled) {
            // copyOnWrite before each change keeps the builder from changing an instance another
            // holder can still see, such as the shared default.
            this.copyOnWrite();
            this.instance.E(enabled);
            return this;
        }
        
        public final ll.a_2 p(final int count) {
            this.copyOnWrite();
            this.instance.F(count);
            return this;
        }
        
        public final ll.a_2 q(final String platform) {
            this.copyOnWrite();
            this.instance.H(platform);
            return this;
        }
        
        public final ll.a_2 r(final String version) {
            this.copyOnWrite();
            this.instance.G(version);
            return this;
        }
        
        public final ll.a_2 s(final String locale) {
            this.copyOnWrite();
            this.instance.I(locale);
            return this;
        }
    }
}
