// Stand-in for the obfuscated "turn on location features" dialog (ra.e_2): it names the missing
// location requirements; q(button, extras) is its answer, which runs the given action.
package ra;

import java.util.Set;

public final class e_2 {
    public final app.context.AppContext context;
    public final Set requirements;
    public final Runnable onAnswer;
    public final app.strings.Engine texts;

    public e_2(app.context.AppContext context, Set requirements, Runnable onAnswer, app.strings.Engine texts) {
        this.context = context;
        this.requirements = requirements;
        this.onAnswer = onAnswer;
        this.texts = texts;
    }

    public final void q(app.dialogs.DialogButton button, app.dialogs.DialogExtras extras) {
        onAnswer.run();
    }
}
