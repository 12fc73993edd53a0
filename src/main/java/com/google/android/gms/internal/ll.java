package com.google.android.gms.internal;

import java.io.IOException;

/**
 * Message with three strings, an int and a boolean, all at their defaults ("", 0, false) until
 * set. Strings are never null, because the constructor sets "" and the setters reject null, so the
 * isEmpty() calls in n, b and f need no null check.
 */
public final class ll extends bq<ll, ll.a_2> implements dr
{
    private static final ll j;
    /**
     * Volatile, so a thread that reads k without the lock sees the instance built under the lock
     * in n fully constructed.
     */
    private static volatile hr<ll> k;
    private int g_2;
    private boolean h;
    private String i;
    private String e;
    private String f;
    
    static {
        (j = new ll()).n(bq.g.f, null, null);
        ll.j.c.e();
    }
    
    private ll() {
        this.e = "";
        this.f = "";
        this.i = "";
    }
    
    /**
     * The builder starts from the shared default instance j.
     */
    public static ll.a_2 A() {
        final bq.a_2 builder = (bq.a_2)ll.j.n(bq.g.h, null, null);
        builder.j(ll.j);
        return (ll.a_2)builder;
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
        if (value == null) {
            // throw null raises NullPointerException, so the field keeps a non-null value.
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
    protected final Object n(final int n, final Object o, final Object o2) {
        switch (ml.a[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 10: {
                return null;
            }
            case 9: {
                return (byte)1;
            }
            case 8: {
                if (ll.k == null) {
                    synchronized (ll.class) {
                        if (ll.k == null) {
                            ll.k = new bq.b_2<>(ll.j);
                        }
                    }
                }
                return ll.k;
            }
            case 7: {
                return ll.j;
            }
            case 6: {
                final mp input = (mp)o;
                final tp registry = (tp)o2;
                if (registry == null) {
                    throw null;
                }
                boolean done = false;
                // Reads fields by tag until the end of input or an unknown tag that cannot be skipped
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, plus the wire type. So 10 =
                        // 1<<3|2, 24 = 3<<3|0 and 42 = 5<<3|2, matching the field numbers b
                        // writes. Tag 0 marks the end of input.
                        final int tag = input.d();
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            this.e = input.i();
                        }
                        else if (tag == 18) {
                            this.f = input.i();
                        }
                        else if (tag == 24) {
                            this.g_2 = input.k();
                        }
                        else if (tag == 32) {
                            this.h = input.h();
                        }
                        else if (tag == 42) {
                            this.i = input.i();
                        }
                        else if (!this.p(tag, input)) {
                            done = true;
                        }
                    }
                    catch (gq ex) {
                        ex.i(this);
                        throw new RuntimeException(ex);
                    }
                    catch (IOException ex) {
                        // The IOException is turned into gq, so callers get a RuntimeException
                        // wrapping gq for both kinds of failure.
                        final gq wrapped = new gq(ex.getMessage());
                        wrapped.i(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return ll.j;
            }
            case 5: {
                final bq.h visitor = (bq.h)o;
                final ll other = (ll)o2;
                // Presence is taken from non-default values, so an empty string, 0 or false in
                // other counts as unset.
                this.e = visitor.g(!this.e.isEmpty(), this.e, !other.e.isEmpty(), other.e);
                this.f = visitor.g(!this.f.isEmpty(), this.f, !other.f.isEmpty(), other.f);
                this.g_2 = visitor.b(this.g_2 != 0, this.g_2, other.g_2 != 0, other.g_2);
                this.h = visitor.d(this.h, this.h, other.h, other.h);
                this.i = visitor.g(!this.i.isEmpty(), this.i, !other.i.isEmpty(), other.i);
                return this;
            }
            case 2: {
                return ll.j;
            }
            case 4: {
                return new ll.a_2();
            }
            case 3: {
                return null;
            }
            case 1: {
                return new ll();
            }
        }
    }
    
    @Override
    public final void b(final pp output) throws IOException {
        // Default values are not written. b and f must test the same conditions, or the memoized
        // size will not match the bytes written.
        if (!this.e.isEmpty()) {
            output.a0(1, this.e);
        }
        if (!this.f.isEmpty()) {
            output.a0(2, this.f);
        }
        if (this.g_2 != 0) {
            output.i(3, this.g_2);
        }
        if (this.h) {
            output.O(4, this.h);
        }
        if (!this.i.isEmpty()) {
            output.a0(5, this.i);
        }
        this.c.a(output);
    }
    
    @Override
    public final int f() {
        // -1 means the size is not yet computed. After the first call the stored size is returned.
        final int memoized = this.d;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.e.isEmpty()) {
            size = pp.c0(1, this.e) + 0;
        }
        if (!this.f.isEmpty()) {
            size += pp.c0(2, this.f);
        }
        if (this.g_2 != 0) {
            size += pp.k(3, this.g_2);
        }
        if (this.h) {
            size += pp.Z(4, this.h);
        }
        if (!this.i.isEmpty()) {
            size += pp.c0(5, this.i);
        }
        return this.d = size + this.c.l();
    }
    
    public final String w() {
        return this.e;
    }
    
    public final String v() {
        return this.f;
    }
    
    public static final class a_2 extends bq.a_2<ll, ll.a_2> implements dr
    {
        private a_2() {
            super(ll.j);
        }
        
        public final ll.a_2 o(final boolean enabled) {
            this.l();
            ((ll)this.c).E(enabled);
            return this;
        }
        
        public final ll.a_2 p(final int count) {
            this.l();
            ((ll)this.c).F(count);
            return this;
        }
        
        public final ll.a_2 q(final String platform) {
            this.l();
            ((ll)this.c).H(platform);
            return this;
        }
        
        public final ll.a_2 r(final String version) {
            this.l();
            ((ll)this.c).G(version);
            return this;
        }
        
        public final ll.a_2 s(final String locale) {
            this.l();
            ((ll)this.c).I(locale);
            return this;
        }
    }
}
