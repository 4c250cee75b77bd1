package app.ui;

import app.messages.MessageLevel;

import java.util.function.Function;

/** A field showing a value with a level that sets how it is coloured. */
public final class ImageField extends Source {
    public final Value<MessageLevel> level = new Value<>(MessageLevel.INFO);

    public ImageField(Object owner, Function mapper) {
        super(owner, mapper);
    }

    public final void setLevel(MessageLevel messageLevel) {
        this.level.set(messageLevel);
    }
}
