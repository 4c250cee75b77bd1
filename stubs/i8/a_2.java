// Stand-in for an obfuscated background restriction (i8.a_2): d() opens what lifts it, c() tells
// whether it can't be skipped; its row shows its title.
package i8;

public class a_2 {
    public Runnable open;
    public boolean mandatory;
    public String title;

    public void d() {
        if (open != null) {
            open.run();
        }
    }

    public boolean c() {
        return mandatory;
    }

    @Override
    public String toString() {
        return title;
    }
}
