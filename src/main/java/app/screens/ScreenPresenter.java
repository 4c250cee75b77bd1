package app.screens;

import app.texts.TextProvider;

import java.util.function.Supplier;

/** A screen's presenter: the screen model it fills (view) and the texts it shows. */
public abstract class ScreenPresenter {
    public Object view;
    public Supplier<TextProvider> resources;
}
