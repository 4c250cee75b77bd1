// Stand-in for Firebase's ComponentFactory under its obfuscated name (X5.InstanceFactory): makes a component from
// the container of the components it needs.
package X5;

public interface InstanceFactory<T> {
    T create(app.adapters.ComponentSource container);
}
