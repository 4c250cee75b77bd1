package documentsscreen;

import base.ViewHost;
import documentsview.DocumentsBinding;
import viewcontrollers.ViewController;

/** The order documents screen's view (kind 1). */
public final class DocumentsViewController extends ViewController {
    public DocumentsViewController(ViewHost host, int kind) {
        super(host, kind);
        this.binding = new DocumentsBinding();
    }
}
