// Stand-in for androidx.fragment's obfuscated SpecialEffectsController.Operation.State.
package androidx.fragment.app;

public enum d0_2 {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
