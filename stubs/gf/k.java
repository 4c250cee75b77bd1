// Stand-in for an obfuscated library batch (gf.k; outside code): a the count asked for, b the items read.
package gf;

import java.util.List;

public final class k {
    public final int a;
    public final List<?> b;

    public k(int count, List<?> items) {
        this.a = count;
        this.b = items;
    }
}
