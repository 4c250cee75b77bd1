// Stand-in for an obfuscated screen tap action (Ac.f_2), kind 22: the channel picker's share row,
// made with its view and texts. What the tap does is not known here, so it does nothing.
package Ac;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object view;
    public final Object texts;

    public f_2(int kind, Object view, Object texts) {
        this.kind = kind;
        this.view = view;
        this.texts = texts;
    }

    @Override
    public void run() {
    }
}
