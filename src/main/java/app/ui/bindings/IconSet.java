package app.ui.bindings;

import app.ui.images.PlaceholderImage;

import java.util.HashMap;

/** The icons a screen uses, by name; each name gets one image, made on first use. */
public final class IconSet {
    private final HashMap<String, PlaceholderImage> icons = new HashMap<>();

    public final PlaceholderImage get(String name) {
        return icons.computeIfAbsent(name, PlaceholderImage::new);
    }
}
