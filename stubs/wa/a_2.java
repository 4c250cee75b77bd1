// Stand-in for an obfuscated contact (wa.a_2): its id and name.
package wa;

public class a_2 {
    public final String id;
    public final String name;

    public a_2(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
