// Stand-in for the 3DS2 SDK's timed-out challenge result (obfuscated name kg.u_2; not served): a its error data.
package kg;

public final class u_2 {
    public final lg.h_2 a;

    public u_2(lg.h_2 data) {
        this.a = data;
    }
}
