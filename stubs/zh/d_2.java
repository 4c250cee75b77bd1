// Stand-in for RxJava 3's CompletableEmitter (obfuscated name zh.d_2).
package zh;

public interface d_2 extends io.reactivex.rxjava3.core.CompletableEmitter {
}
