/*
 * Presenter for the order documents screen, built on the image picker presenter, that adds a
 * view/edit mode and an approval flow. Actions are routed by the ordinal of their type. Ordinal 0
 * leaves edit mode or closes the screen, and ordinal 8 goes to the parent and then refreshes the
 * user-action button. Ordinal 12 carries an approval event, and other ordinals go to the parent.
 * Leaving edit mode resets every image item and runs a store action for each. Each mode change or
 * documents refresh resends the user-action visibility.
 */
package app.driver.details;

import app.context.AppContext;
import app.topup.DispatchRunnable;
import app.session.di.SessionComponents;
import app.events.ImageActionType;
import app.events.QueryResult;
import documentsscreen.DocumentsViewController;
import documentsview.DocumentsBinding;
import factories.UiFactory;
import imageitems.ImageItem;
import app.imagepicker.ImagePickerPresenter;
import images.ImageHolder;
import images.ImageHolderFunction;
import imagetasks.ImageStoreAction;
import mappers.Mapper;
import model.ApprovalStatus;
import screenevents.ScreenEvent;
import storage.ImageStore;
import support.ModalHelper;
import texts.Texts;
import app.ui.Action;
import base.ViewHost;
import app.events4.ApprovalAction;
import app.events4.ApprovalEvent;
import viewcontrollers.ViewController;
import app.events.PayoutReviewStateEvent;
import app.events.PayoutReviewEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class OrderDocumentsPresenter extends ImagePickerPresenter {

    public boolean editMode;
    /**
     * When APPROVED, the primary approval action in view mode posts NOTIFY_APPROVAL_REQUIRED
     * instead of entering edit mode.
     */
    public ApprovalStatus approvalStatus;

    public OrderDocumentsPresenter(AppContext context_) {
        super(context_);
    }

    @Override
    public final void handleAction(Action action_) {
        QueryResult action = (QueryResult) action_;
        int ordinal = ((ImageActionType) action.type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 8) {
                if (ordinal != 12) {
                    super.handleAction(action);
                    return;
                }
                // ordinal 12 carries an approval event
                ApprovalEvent event = (ApprovalEvent) action.payload;
                int eventOrdinal = ((ApprovalAction) event.type).ordinal();
                // Approval ordinal 1 enters edit mode only when its payload is TRUE; other nonzero
                // ordinals are ignored.
                if (eventOrdinal != 0) {
                    if (eventOrdinal == 1 && (Boolean) event.payload) {
                        setEditMode(true);
                        return;
                    }
                } else {
                    // Approval ordinal 0 depends on the mode. In view mode it enters edit mode
                    // unless the status is approved. In edit mode it saves, but only when all
                    // images are complete; an incomplete set does nothing.
                    if (!editMode) {
                        if (approvalStatus == ApprovalStatus.APPROVED) {
                            postCustomEvent(PayoutReviewEvent.NOTIFY_APPROVAL_REQUIRED, null);
                            return;
                        }
                        setEditMode(true);
                        return;
                    }
                    // Save chain: show progress, map each image with Mapper kind 1, save each
                    // through the holder, then attach DispatchRunnable kind 12. The subscription
                    // joins the presenter's disposables.
                    if (((ModalHelper) imageHelper).isComplete(true)) {
                        postCustomEvent(PayoutReviewEvent.SHOW_PROGRESS, Boolean.TRUE);
                        ImageHolder imageHolder = (ImageHolder) ((ModalHelper) imageHelper).imageHolder;
                        qh.k images = qh.k.p(imageHolder.getImages());
                        Mapper mapper = new Mapper(1);
                        qh.k mapped = d3.g_2.w(new Dh.d_2(images, mapper, 5));
                        ImageHolderFunction saveImage = new ImageHolderFunction(imageHolder, 1);
                        qh.a_2 saving = d3.g_2.t(new Dh.H_2(mapped, saveImage));
                        DispatchRunnable onFinished = new DispatchRunnable(this, 12);
                        rh.c_2[] subscriptions = {d3.g_2.t(new Lg.b_2(saving, onFinished, 1)).i()};
                        disposables.b(subscriptions);
                    }
                }
                return;
            }
            super.handleAction(action);
            // The parent may change images, so the user-action visibility is recomputed
            // afterwards.
            updateUserActionVisibility();
            return;
        }
        // The back action discards edits by returning to view mode; it closes the screen only from
        // view mode.
        if (editMode) {
            setEditMode(false);
            return;
        }
        close();
    }

    @Override
    public final boolean hasImage(String name_) {
        // Precondition: name_ must be a key of the store's item map, or the lookup yields null
        // before status is read.
        return ((ImageItem) ((LinkedHashMap) ((ImageHolder) ((ModalHelper) imageHelper).imageHolder).store.items)
                .get(name_)).status.hasImage;
    }

    @Override
    public final void initDependencies() {
        SessionComponents components = dataManager().sessionComponents;
        f3.c_2.e(components.core.actionRunner());
        ImageHolder imageHolder = (ImageHolder) components.documents.imageHolder.get();
        f3.c_2.e(imageHolder);
        UiFactory uiFactory = (UiFactory) components.uiFactory.get();
        // imageHelper must be set here before any action or start, because every other method
        // casts it to ModalHelper and uses its holder.
        imageHelper = new ModalHelper(imageHolder, uiFactory);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resends the current mode to the freshly started view; when editMode is false, this also
        // resets every image item.
        setEditMode(editMode);
        qh.k events = dataManager().events;
        // Data manager events go to PresenterConsumer kind 7, and the observer joins disposables
        // so it is tracked with the screen.
        PresenterConsumer consumer = new PresenterConsumer(this, 7);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(consumer, onError);
        events.f(observer);
        rh.c_2[] subscriptions = {observer};
        disposables.b(subscriptions);
    }

    @Override
    public final void showDocuments(List availableDocuments_) {
        sendToView(ScreenEvent.SHOW_DOCUMENTS, availableDocuments_);
        updateUserActionVisibility();
    }

    public final void postCustomEvent(PayoutReviewEvent ev_, Object data_) {
        sendToView(ScreenEvent.CUSTOM, new PayoutReviewStateEvent(ev_, data_));
    }

    public final void setEditMode(boolean editMode_) {
        this.editMode = editMode_;
        if (!editMode_) {
            ImageHolder imageHolder = (ImageHolder) ((ModalHelper) imageHelper).imageHolder;
            // To drop edits, each item loses its file and its changed and uploaded flags. A store
            // action of kind 5 is then subscribed per item and tracked in the holder's own
            // disposables.
            for (ImageItem item : (ArrayList<ImageItem>) imageHolder.getImages()) {
                item.file = null;
                item.changed = false;
                item.uploaded = false;
                ImageStore store = imageHolder.store;
                ImageStoreAction storeAction = new ImageStoreAction(5, store, item);
                rh.c_2 subscription = d3.g_2.t(new zh.e_2(storeAction, 2)).i();
                imageHolder.disposables.a(subscription);
            }
        }
        // The mode is sent three ways: as the screen's edit flag, as a payout-review event, and as
        // the back-button style, which is a cross while editing.
        sendToView(ScreenEvent.SET_EDIT_MODE, editMode_);
        postCustomEvent(PayoutReviewEvent.SET_EDIT_MODE, editMode_);
        sendToView(ScreenEvent.SHOW_BACK_AS_CROSS, editMode_);
        updateUserActionVisibility();
    }

    public final void updateUserActionVisibility() {
        // The user action is shown in view mode, and in edit mode only once the helper reports
        // every image present; for example, edit mode with an incomplete set gives false.
        postCustomEvent(PayoutReviewEvent.SHOW_USER_ACTION, !editMode || ((ModalHelper) imageHelper).isComplete(true));
    }

    @Override
    public final ViewController createView(ViewHost host_) {
        ViewController v = new DocumentsViewController(host_, 1);
        Texts d = v.context.texts();

        DocumentsBinding toolbar = (DocumentsBinding) v.binding;
        toolbar.backButton.setContent(v.icons.get("ARROW_LEFT"));

        toolbar.titleView.setContent(d.documentsTitle());
        toolbar.descriptionView.setContent(d.documentsHint());

        // The action button starts hidden; visibility of the user action is posted separately
        // through SHOW_USER_ACTION.
        toolbar.actionButton.setVisible(false);

        return v;
    }
}
