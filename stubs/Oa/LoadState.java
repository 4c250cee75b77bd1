// Stand-in for the obfuscated load state (Oa): loading and error flags.
package Oa;

public final class LoadState {
    public final boolean isLoading;
    public final boolean hasError;

    public LoadState(boolean isLoading, boolean hasError) {
        this.isLoading = isLoading;
        this.hasError = hasError;
    }
}
