package app.events3;

import app.driver2.PackageChecker;

/** Distinct wrapper type around the package checker. */
public final class PackageBusRef {
    public final PackageChecker checker;

    public PackageBusRef(PackageChecker checker) {
        this.checker = checker;
    }
}
