// Stand-in for Material Components' R.styleable (obfuscated name a5.a_2): w the calendar item attributes.
package a5;

public final class a_2 {
    public static final int[] w = com.google.android.material.R.styleable.MaterialCalendarItem;

    private a_2() {
    }
}
