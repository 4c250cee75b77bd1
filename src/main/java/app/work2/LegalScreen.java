package app.work2;

import app.context.AppContext;
import app.model.LegalText;
import app.screen.ClosingScreen;

/** A legal text shown in its section; it ends on the first event its view sends. */
public class LegalScreen extends ClosingScreen {
    public final SectionType sectionType;
    public final LegalText legalText;

    public LegalScreen(AppContext appContext, SectionType sectionType, LegalText legalText) {
        super(appContext);
        this.sectionType = sectionType;
        this.legalText = legalText;
    }
}
