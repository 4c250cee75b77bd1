/*
 * Supplies one of two texts from an AppComponent each time get() is called: index 0 reads the
 * configured text, and any other index falls back to the string source's default text.
 */
package app.wallet;

import java.util.function.Supplier;

public final
class ServiceSupplier
    implements Supplier
{
    public final int caseIndex;
    public final AppComponent  source;

    public
    ServiceSupplier(
        final AppComponent source,
        final int         caseIndex )
    {
        this.caseIndex = caseIndex;
        this.source    = source;
    }

    @Override
    public final
    Object
    get()
    {
        switch ( caseIndex )
        {
            case 0: return source.config().configuredText();
            default: return source.stringSource().defaultText();
        }
    }
}
