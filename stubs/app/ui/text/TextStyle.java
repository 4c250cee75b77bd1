// Stand-in for Jetpack Compose's TextStyle (named app.ui.text.TextStyle by the app; Compose is not served): paint, size, weight, letter spacing and line height; copy takes each given value unless its bit in the mask says to keep the base style's.
package app.ui.text;

import app.ui.compose.Brush;
import app.ui.fonts.FontWeight;

public final class TextStyle {
    /** Bits of copy's mask: set means the parameter keeps the base style's value. */
    public static final int KEEP_SIZE = 1 << 1;
    public static final int KEEP_WEIGHT = 1 << 2;
    public static final int KEEP_STYLE = 1 << 3;
    public static final int KEEP_LETTER_SPACING = 1 << 7;
    public static final int KEEP_LINE_HEIGHT = 1 << 17;
    public static final int KEEP_ALIGN = 1 << 18;

    public final Brush brush;
    public long fontSize;
    public FontWeight fontWeight;
    public Object fontStyle;
    public long letterSpacing;
    public long lineHeight;
    public Object textAlign;

    public TextStyle(Brush brush, int defaults) {
        this.brush = brush;
    }

    public static TextStyle copy(TextStyle base, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        TextStyle s = new TextStyle(base.brush, 0);
        s.fontSize = (mask & KEEP_SIZE) != 0 ? base.fontSize : fontSize;
        s.fontWeight = (mask & KEEP_WEIGHT) != 0 ? base.fontWeight : fontWeight;
        s.fontStyle = (mask & KEEP_STYLE) != 0 ? base.fontStyle : fontStyle;
        s.letterSpacing = (mask & KEEP_LETTER_SPACING) != 0 ? base.letterSpacing : letterSpacing;
        s.lineHeight = (mask & KEEP_LINE_HEIGHT) != 0 ? base.lineHeight : lineHeight;
        s.textAlign = (mask & KEEP_ALIGN) != 0 ? base.textAlign : textAlign;
        return s;
    }
}
