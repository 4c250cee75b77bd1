package app.screens;

import app.work2.BaseScreen;

import java.util.ArrayList;
import java.util.List;

/** The screens open now, oldest first. */
public final class ScreenRegistry {
    public final List<BaseScreen> screens = new ArrayList<>();
}
