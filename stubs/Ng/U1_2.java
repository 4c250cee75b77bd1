// Stand-in for gRPC's SharedResourceHolder.Resource (obfuscated name Ng.U1_2): c() makes the resource, close() releases it.
package Ng;

public interface U1_2<T> {
    T c();

    void close(T instance);
}
