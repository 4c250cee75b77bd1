// Stand-in for kotlinx.serialization's deferred descriptor of the JSON element serializers (obfuscated name Ji.p_2): the builder it is made from.
package Ji;

public final class p_2 {
    public final Object a;

    public p_2(Object builder) {
        this.a = builder;
    }
}
