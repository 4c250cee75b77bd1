// Stand-in for Firebase's component monitor factory (obfuscated name nd.i_2): kind 3 makes the component with its
// own factory inside a trace section named after it.
package nd;

import android.os.Trace;

public final class i_2 implements X5.InstanceFactory<Object> {
    public final int kind;
    public final String name;
    public final X5.c_2 component;

    public i_2(int kind, String name, X5.c_2 component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(app.adapters.ComponentSource container) {
        Trace.beginSection(name);
        try {
            return component.f.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
