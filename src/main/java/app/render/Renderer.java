package app.render;

/** What draws a list's rows: refresh draws them again (after the list's listeners change). */
public interface Renderer {
    void refresh();
}
