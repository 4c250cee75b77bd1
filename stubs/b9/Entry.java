// Stand-in for an obfuscated library's registry entry (b9): a name and its value.
package b9;

public final class Entry {
    public final String name;
    public final Object value;

    public Entry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
