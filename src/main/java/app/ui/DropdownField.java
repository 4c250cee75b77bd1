package app.ui;

import java.util.function.Function;

/** A field whose value the item mapper turns into what its view shows. */
public final class DropdownField extends Source {
    public final Function itemMapper;

    public DropdownField(Object owner, Function mapper, Function itemMapper) {
        super(owner, mapper);
        this.itemMapper = itemMapper;
    }
}
