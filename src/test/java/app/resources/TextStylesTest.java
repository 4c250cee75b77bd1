package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ui.fonts.FontWeight;
import app.ui.tokens.Tokens;

import org.junit.Test;

public class TextStylesTest {

    @Test
    public void titleAndCaptionTakeSizeWeightAndLineHeightOfTheirCopies() {
        assertEquals(24f, Tokens.value(TextStyles.TITLE_STYLE.fontSize), 0f);
        assertEquals(36f, Tokens.value(TextStyles.TITLE_STYLE.lineHeight), 0f);
        assertSame(FontWeight.HEAVY, TextStyles.TITLE_STYLE.fontWeight);

        // The caption has the medium 16 style's size and line height, in the regular weight.
        assertEquals(16f, Tokens.value(TextStyles.CAPTION_STYLE.fontSize), 0f);
        assertEquals(24f, Tokens.value(TextStyles.CAPTION_STYLE.lineHeight), 0f);
        assertSame(FontWeight.REGULAR, TextStyles.CAPTION_STYLE.fontWeight);
        // Both keep the base style's paint and letter spacing.
        assertSame(TextStyles.TITLE_STYLE.brush, TextStyles.CAPTION_STYLE.brush);
        assertEquals(0L, TextStyles.CAPTION_STYLE.letterSpacing);
    }
}
