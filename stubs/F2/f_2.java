// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (obfuscated name F2.f_2): a the local
// version, b the remote one, c the choice (-1 local, 1 remote, 0 none).
package F2;

public final class f_2 {
    public int a;
    public int b;
    public int c;
}
