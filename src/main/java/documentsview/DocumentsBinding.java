package documentsview;

/** The documents screen's widgets: back button, title, description and the action button. */
public final class DocumentsBinding {
    public final Slot backButton = new Slot();
    public final Slot titleView = new Slot();
    public final Slot descriptionView = new Slot();
    public final Slot actionButton = new Slot();

    /** A widget showing one content (a text or an icon), shown or hidden. */
    public static final class Slot {
        public Object content;
        public boolean visible = true;

        public final void setContent(Object content) {
            this.content = content;
        }

        public final void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
