// Stand-in for the Stripe SDK's AuthActivityStarterHost (obfuscated name Ig.a_2; not served): the activity or fragment a screen starts from.
package Ig;

public class a_2 {
    public final Object a;

    public a_2(Object activityOrFragment) {
        this.a = activityOrFragment;
    }
}
