/*
 * Holds fixed integer arrays of attribute ids, one array for each kind of view or component, with
 * several ids shared across arrays.
 */
package app.resources;

public abstract
class AttrIds
{
    /**
     * Every array here lists its ids in ascending numeric order. An id can appear in several
     * arrays; this one's last entry also appears in attrsSpinner and attrsCardView.
     */
    public static final int[] attrsRoot =
    {
        16843091,
        16843101,
        16843104,
        16843110,
        16843296
    };

    public static final int[] attrsTint =
    {
        16843697
    };

    public static final int[] attrsSpinner =
    {
        16842766,
        16843296,
        2130903878
    };

    public static final int[] attrsPreference =
    {
        16842766,
        2130903509,
        2130903906
    };

    public static final int[] attrsTabs =
    {
        2130904466,
        2130904469
    };

    public static final int[] attrsIcon =
    {
        2130904465
    };

    public static final int[] attrsCardView =
    {
        16842766,
        16843088,
        16843091,
        16843101,
        16843104,
        16843110,
        16843296,
        2130903700,
        2130904414
    };

    public static final int[] attrsNavigation =
    {
        2130904411,
        2130904425
    };
}
