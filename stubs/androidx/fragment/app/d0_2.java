// Stand-in for androidx.fragment's SpecialEffectsController.Operation.State (obfuscated d0_2).
package androidx.fragment.app;

public enum d0_2 {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
