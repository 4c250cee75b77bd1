// Stand-in for Firebase's ComponentRegistrar: what registers a library's components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Object> getComponents();
}
