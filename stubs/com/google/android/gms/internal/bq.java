// Stand-in for the protobuf-lite generated-message base (message, builder, parser, merge visitor).
package com.google.android.gms.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Base of a lite message: the subclass answers the method numbers in {@link g} through n. */
public abstract class bq<M extends bq<M, B>, B extends bq.a_2<M, B>> {
    /** Fields read from input that the message does not know, written back as read. */
    protected final UnknownFields c = new UnknownFields();
    /** Memoized serialized size, -1 until computed. */
    protected int d = -1;

    protected abstract Object n(int method, Object arg, Object arg2);

    public abstract void b(pp output) throws IOException;

    public abstract int f();

    /** Keeps an unknown field; false for an end-group tag. */
    protected boolean p(int tag, mp input) throws IOException {
        return c.read(tag, input);
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[f()];
        try {
            b(new pp(CodedOutputStream.newInstance(bytes)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes;
    }

    @SuppressWarnings("unchecked")
    public final hr<M> getParserForType() {
        return (hr<M>) n(g.g, null, null);
    }

    @SuppressWarnings("unchecked")
    final M newInstance() {
        return (M) n(g.a, null, null);
    }

    final void makeImmutable() {
        n(g.f, null, null);
        c.e();
    }

    final void mergeFrom(M other) {
        n(g.c, h.MERGE, other);
        c.merge(other.c);
    }

    /** Method numbers for n; {@link ml#a} maps each to the subclass's switch case. */
    public static final class g {
        public static final int a = 1;  // new instance
        public static final int b = 2;  // is initialized
        public static final int c = 3;  // merge visitor
        public static final int d = 4;  // parse from input
        public static final int e = 5;  // default instance
        public static final int f = 6;  // make immutable
        public static final int g = 7;  // parser
        public static final int h = 8;  // new builder
        public static final int i = 9;  // get memoized is-initialized
        public static final int j = 10; // set memoized is-initialized

        private g() {
        }
    }

    /** Merge visitor: takes the other's value when the other has it set, else keeps its own. */
    public static final class h {
        private static final h MERGE = new h();

        private h() {
        }

        public String g(boolean has, String value, boolean otherHas, String other) {
            return otherHas ? other : value;
        }

        public int b(boolean has, int value, boolean otherHas, int other) {
            return otherHas ? other : value;
        }

        public boolean d(boolean has, boolean value, boolean otherHas, boolean other) {
            return otherHas ? other : value;
        }
    }

    /** Builder; c is the message being built, copied before the first change after a build. */
    public abstract static class a_2<M extends bq<M, B>, B extends a_2<M, B>> implements dr {
        protected M c;
        private boolean built;

        protected a_2(M defaultInstance) {
            c = defaultInstance.newInstance();
        }

        protected final void l() {
            if (built) {
                M copy = c.newInstance();
                copy.mergeFrom(c);
                c = copy;
                built = false;
            }
        }

        @SuppressWarnings("unchecked")
        public final B j(M other) {
            l();
            c.mergeFrom(other);
            return (B) this;
        }

        public final M build() {
            if (!built) {
                c.makeImmutable();
                built = true;
            }
            return c;
        }
    }

    /** Parser of messages of one type, made from its default instance. */
    public static final class b_2<T extends bq<T, ?>> implements hr<T> {
        private final T defaultInstance;

        public b_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parseFrom(byte[] bytes) throws gq {
            T message = defaultInstance.newInstance();
            try {
                message.n(g.d, new mp(CodedInputStream.newInstance(bytes)), tp.getEmptyRegistry());
            } catch (RuntimeException e) {
                if (e.getCause() instanceof gq) {
                    throw (gq) e.getCause();
                }
                throw e;
            }
            message.makeImmutable();
            return message;
        }
    }

    /** Unknown fields as their raw bytes; e() makes the set immutable. */
    public static final class UnknownFields {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private boolean immutable;

        public void e() {
            immutable = true;
        }

        public void a(pp output) throws IOException {
            output.writeRaw(bytes.toByteArray());
        }

        public int l() {
            return bytes.size();
        }

        boolean read(int tag, mp input) throws IOException {
            checkMutable();
            CodedOutputStream copy = CodedOutputStream.newInstance(bytes);
            boolean kept = input.skipField(tag, copy);
            copy.flush();
            return kept;
        }

        void merge(UnknownFields other) {
            checkMutable();
            bytes.write(other.bytes.toByteArray(), 0, other.bytes.size());
        }

        private void checkMutable() {
            if (immutable) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
