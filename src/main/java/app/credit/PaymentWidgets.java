package app.credit;

import app.widgets.Widget;

/** The credit screen's views: title, back icon, message, action label and action button. */
public final class PaymentWidgets {
    public final Widget titleView;
    public final Widget backIcon;
    public final Widget messageView;
    public final Widget actionLabel;
    public final Widget actionButton;

    public PaymentWidgets(Widget titleView, Widget backIcon, Widget messageView, Widget actionLabel, Widget actionButton) {
        this.titleView = titleView;
        this.backIcon = backIcon;
        this.messageView = messageView;
        this.actionLabel = actionLabel;
        this.actionButton = actionButton;
    }
}
