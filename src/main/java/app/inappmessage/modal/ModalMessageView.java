/*
 * Builds the on-screen view for a modal in-app message. m inflates a layout, stores its child
 * views in fields, and, only for a message of type MODAL, shows or hides the header image, body,
 * title and action button from the message data and wires dismissal to the divider and root
 * layout. The getters i, k and l hand back those view fields, so they return null until m has run;
 * h returns the base value b cast to k, whose a() and b() cap the header image size.
 */
package app.inappmessage.modal;

import B6.k;

import L6.i_2;
import L6.l;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import j4.h_2;

import java.util.HashMap;

public final class ModalMessageView extends B9.f_2 {
    public Registry layoutListener;
    public Button primaryButton;
    public ScrollView scrollView;
    public TextView bodyView;
    public TextView titleView;
    public ViewGroup contentContainer;
    public View dividerView;
    public ImageView headerImage;
    /**
     * Assigned in m only for MODAL messages; the rest of m reads body d, title e, action g and h
     * from it.
     */
    public i_2 modalMessage;
    public FiamRelativeLayout rootLayout;

    public ModalMessageView(k config, LayoutInflater layoutInflater, L6.h_2 message) {
        super(config, layoutInflater, message);
    }

    @Override
    public k h() {
        return (k) b;
    }

    @Override
    public View i() {
        return contentContainer;
    }

    @Override
    public ImageView k() {
        return headerImage;
    }

    @Override
    public ViewGroup l() {
        return rootLayout;
    }

    /**
     * map supplies click listeners keyed by action object, and dismissListener is shared by the
     * divider and root layout; the return value is the layoutListener field as it stands.
     */
    @Override
    public ViewTreeObserver.OnGlobalLayoutListener m(HashMap map, h_2 dismissListener) {
        // Inflated with no parent, so the new tree is not attached to any container here.
        View viewInflate = ((LayoutInflater) c).inflate(2131493061, (ViewGroup) null);
        scrollView = viewInflate.findViewById(2131296412);
        primaryButton = viewInflate.findViewById(2131296444);
        dividerView = viewInflate.findViewById(2131296518);
        headerImage = viewInflate.findViewById(2131296936);
        titleView = viewInflate.findViewById(2131297037);
        bodyView = viewInflate.findViewById(2131297038);
        rootLayout = viewInflate.findViewById(2131297046);
        contentContainer = viewInflate.findViewById(2131297045);
        L6.h_2 message = (L6.h_2) a;
        // Any other message type leaves all views as inflated and attaches no listeners.
        if (message.a.equals(MessageType.MODAL)) {
            i_2 modal = (i_2) message;
            modalMessage = modal;
            L6.f_2 imageData = modal.f;
            if (imageData != null && !TextUtils.isEmpty(imageData.a)) {
                headerImage.setVisibility(0);
            } else {
                headerImage.setVisibility(8);
            }
            l bodyText = modalMessage.d;
            String body = bodyText != null ? bodyText.a : null;
            // With no body data the body view keeps its inflated state; an empty text a hides it,
            // and a non-empty colour string b is applied either way.
            if (bodyText != null) {
                String bodyValue = bodyText.a;
                if (!TextUtils.isEmpty(bodyValue)) {
                    bodyView.setVisibility(0);
                    bodyView.setText(body);
                } else {
                    bodyView.setVisibility(8);
                }
                if (!TextUtils.isEmpty(bodyText.b)) {
                    bodyView.setTextColor(Color.parseColor(bodyText.b));
                }
            }
            l titleText = modalMessage.e;
            String title = titleText != null ? titleText.a : null;
            // Title and its scroll view are shown or hidden together; Color.parseColor throws
            // IllegalArgumentException for a colour string it cannot parse.
            if (titleText != null && !TextUtils.isEmpty(title)) {
                String titleColor = titleText.b;
                scrollView.setVisibility(0);
                titleView.setVisibility(0);
                titleView.setTextColor(Color.parseColor(titleColor));
                titleView.setText(title);
            } else {
                scrollView.setVisibility(8);
                titleView.setVisibility(8);
            }
            L6.a_2 action = modalMessage.g;
            L6.d_2 button = action != null ? action.b : null;
            // Hidden when there is no action, no button, or empty button text a.a; otherwise
            // map.get by action returns null for an unknown action, which leaves the button with
            // no listener.
            if (button == null || TextUtils.isEmpty(button.a.a)) {
                primaryButton.setVisibility(8);
            } else {
                B9.f_2.s(primaryButton, button);
                View view = primaryButton;
                if (view != null) {
                    view.setOnClickListener((View.OnClickListener) map.get(modalMessage.g));
                }
                primaryButton.setVisibility(0);
            }
            headerImage.setMaxHeight(((k) b).a());
            headerImage.setMaxWidth(((k) b).b());
            dividerView.setOnClickListener(dismissListener);
            rootLayout.setDismissListener(dismissListener);
            B9.f_2.r(contentContainer, modalMessage.h);
        }
        return layoutListener;
    }
}
