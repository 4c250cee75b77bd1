// Stand-in for Firebase's FirebaseCommonRegistrar (obfuscated member a): makes a value safe for a user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    /** The value with spaces and slashes replaced by underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
