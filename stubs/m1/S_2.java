// Stand-in for androidx ViewPropertyAnimatorListener (obfuscated name m1.S_2).
package m1;

public interface S_2 extends androidx.core.view.ViewPropertyAnimatorListener {
}
