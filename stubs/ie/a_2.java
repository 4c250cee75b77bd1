// Stand-in for an obfuscated merged mapper (ie.a_2): kind 6 gives a restriction as the row that shows it
// (the restriction itself).
package ie;

public class a_2 implements th.h_2<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}
