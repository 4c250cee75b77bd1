// Stand-in for androidx WorkManager's StartStopToken (obfuscated name k2.j_2): the token of one started work id.
package k2;

public final class j_2 {

    public final s2.j_2 a;

    public j_2(s2.j_2 id) {
        this.a = id;
    }
}
