// Stand-in for an obfuscated merged action of qe.j_2 (qe.h_2; the kind picks the original lambda).
// Kind 11 ends a location permission request: nothing is left to do.
package qe;

public final class h_2 {
    public final j_2 requester;
    public final int kind;

    public h_2(j_2 requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    public final void run() {
    }
}
