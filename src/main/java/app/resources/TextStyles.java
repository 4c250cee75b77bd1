/*
 * Builds a set of text styles once, when the class is initialized, by copying one base style with
 * different sizes and weights. Two of the copies are kept in fields: a heavy title style and a
 * regular caption style.
 */
package app.resources;

import app.ui.text.TextStyle;

import app.ui.compose.Brush;
import app.ui.compose.Palette;

import app.ui.fonts.FontWeight;

import app.ui.tokens.Tokens;

abstract public
class TextStyles
{
    public final static
    TextStyle TITLE_STYLE;
    
    public final static
    TextStyle CAPTION_STYLE;
    
    static
    {
        // Every copy below starts from this base style with its default palette brush, not from
        // the copy before it.
        TextStyle s = new TextStyle
        (
            new Brush( 0, Palette.DEFAULT ),
            15728607
        );
        
        // The last argument of copy() is the mask of parameters that keep their defaults.
        TextStyle.copy
        (
            s,
            Tokens.size( 54 ),
            FontWeight.HEAVY,
            null,
            0L,
            Tokens.size( 81 ),
            null,
            16646137
        );
        
        TextStyle.copy
        (
            s,
            Tokens.size( 36 ),
            FontWeight.HEAVY,
            null,
            0L,
            Tokens.size( 54 ),
            null,
            16646137
        );
        
        // The title style is the size-24 heavy copy. Its second size, 36, is one and a half times
        // the first, the same ratio as 54 to 81, 36 to 54 and 16 to 24. The size-11 copies pair
        // with 16 instead.
        TITLE_STYLE = TextStyle.copy
        (
            s,
            Tokens.size( 24 ),
            FontWeight.HEAVY,
            null,
            0L,
            Tokens.size( 36 ),
            null,
            16646137
        );
        
        TextStyle.copy
        (
            s,
            Tokens.size( 16 ),
            FontWeight.MEDIUM,
            null,
            0L,
            Tokens.size( 24 ),
            null,
            16646137
        );
        
        // The caption style has the same sizes as the copy above and differs only in weight:
        // regular instead of medium.
        CAPTION_STYLE = TextStyle.copy
        (
            s,
            Tokens.size( 16 ),
            FontWeight.REGULAR,
            null,
            0L,
            Tokens.size( 24 ),
            null,
            16646137
        );
        
        TextStyle.copy
        (
            s,
            Tokens.size( 11 ),
            FontWeight.MEDIUM,
            null,
            0L,
            Tokens.size( 16 ),
            null,
            16646137
        );
        
        TextStyle.copy
        (
            s,
            Tokens.size( 11 ),
            FontWeight.REGULAR,
            null,
            0L,
            Tokens.size( 16 ),
            null,
            16646137
        );
        
        // This is the only copy that passes a spacing value instead of 0L, and the only one whose
        // mask value differs.
        TextStyle.copy
        (
            s,
            Tokens.size( 11 ),
            FontWeight.HEAVY,
            null,
            Tokens.spacing( 1.0 ),
            Tokens.size( 16 ),
            null,
            16646009
        );
    }
}
