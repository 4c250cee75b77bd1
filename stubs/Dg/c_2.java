// Stand-in for the Stripe card scan SDK's CancellationReason.Closed (obfuscated name Dg.c_2): the driver closed the scanner.
package Dg;

public final class c_2 {

    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public String toString() {
        return "Closed";
    }
}
