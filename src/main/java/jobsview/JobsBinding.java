package jobsview;

import widgets.ListWidget;

/** The job history screen's widgets: back button, title, a second button, description and the job list. */
public final class JobsBinding {
    public final Slot backButton = new Slot();
    public final Slot titleView = new Slot();
    public final Slot secondaryButton = new Slot();
    public final Slot descriptionView = new Slot();
    public final ListWidget jobList = new ListWidget();

    /** A widget showing one content (a text or an icon). */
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
