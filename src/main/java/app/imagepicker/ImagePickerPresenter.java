/*
 * Drives an image picker screen. onStart subscribes to a stream that combines stored images with
 * pending task state. handleAction dispatches on the ordinal of each QueryResult's
 * ImageActionType. Ordinals 1 and 2 set imageId, and ordinal 2 also sets imagePath. Ordinals 5, 6
 * and 7 later read these fields, so those actions depend on an earlier selection. Image changes
 * are queued as ImageTask objects through the helper's TaskManager, and each started Message is
 * kept in its tasks list.
 */
package app.imagepicker;

import app.images.ImageManager;

import app.rx.stream.CallbackObserver;

import app.model.PayoutRecord;

import app.wallet.ComponentFactory;

import app.work2.BasePresenter;
import app.work2.PhotoSource;
import app.work2.ScreenConfig;

import app.store.StateStore;

import app.tasks.TaskManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import app.driver.details.OrderDocumentsPresenter;

import app.events.ImageActionType;
import app.events.ImageInfo;
import app.events.QueryResult;

import app.rx.disposables.Message;

import app.context.AppContext;

import app.driver.services.ImageSource;
import app.driver.services.TypedHolder;

import app.ui.Action;
import app.telemetry.ByteUtils;
import app.consumers.SwitchConsumer;
import app.driver.DispatchTask;
import app.errors.ErrorConsumer;
import app.files.FileRef;
import app.functions.SwitchFunction;
import app.imagestore.ImageStore;
import app.logging.Logger2;
import app.permissions.PermissionRequester;
import app.permissions.RequestCallback;
import app.schedulers.SchedulerHolder;
import app.sources.SourceRunner;
import app.state.ActivityState;
import app.state2.ViewEvent;
import app.streams.EventStream;
import app.taskstate.ImageTask;
import app.util.PathUtils;

public abstract class ImagePickerPresenter extends BasePresenter {

    /**
     * Set by ordinals 1 and 2 and used as the lookup key in ordinals 6 and 7; it is null until one
     * of those selection actions runs.
     */
    public String imageId;

    public ImageManager imageHelper;

    public final PermissionRequester permissionRequester;

    /**
     * Set only by ordinal 2 and parsed into a FileRef by ordinal 5.
     */
    public String imagePath;

    public ImagePickerPresenter(AppContext appContext) {
        super(appContext);
        this.permissionRequester = new PermissionRequester(this.owner, appContext, this.host.navigator);
        this.config = new ScreenConfig(19);
        // initialize runs last, after permissionRequester and config are assigned, so anything it
        // reads from them is already set.
        this.initialize();
    }

    /**
     * Its result is sent with SHOW_EDIT_IMAGE_OPTIONS when ordinal 2 selects an image.
     */
    public abstract boolean hasImage(String id);

    /** The stored images changed: showDocuments shows them, unless a subclass takes them here. */
    public void updateImages(List images) {
        showDocuments(images);
    }

    /** Shows the documents (the order documents screen's name for it). */
    public void showDocuments(List images) {
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageManager helper = this.imageHelper;
        EventStream storedImages = ((ImageStore) helper.imageStore).observeAll();
        TypedHolder stateHolder = ((TaskManager) helper.taskManager).holder;
        // SwitchFunction with selector 17 merges each pair of values: the store's full image list
        // and the task state observed for the holder's map.
        EventStream images = EventStream.combine(storedImages, ((StateStore) stateHolder.extra).observe((LinkedHashMap) stateHolder.data), new SwitchFunction(helper, 17));
        SwitchConsumer callback = new SwitchConsumer(this, 23);
        ErrorConsumer errorHandler = SchedulerHolder.errorHandler;
        CallbackObserver observer = new CallbackObserver(callback, errorHandler);
        images.subscribe(observer);
        Message[] subscriptions = {observer};
        // Each onStart subscribes anew and adds the observer to disposables alongside the
        // presenter's other subscriptions.
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Order-document screens keep the helper running while paused; every other subclass pauses
        // it here, and ordinal 9 resumes it.
        if (!(this instanceof OrderDocumentsPresenter)) {
            this.imageHelper.setPaused(true);
        }
    }

    @Override
    public void handleAction(Action action) {
        QueryResult queryResult = (QueryResult) action;
        // Branches follow the enum's declaration order, so reordering ImageActionType constants
        // silently changes which branch each action runs.
        int ordinal = ((ImageActionType) queryResult.type).ordinal();
        Object payload = queryResult.payload;
        switch (ordinal) {
            case 0:
                this.finish();
                return;
            case 1:
                this.imageId = ((ImageInfo) payload).id;
                this.sendEvent(ViewEvent.SHOW_OBTAIN_IMAGE_OPTIONS);
                return;
            case 2: {
                ImageInfo stateData = (ImageInfo) payload;
                String id = this.imageId = stateData.id;
                this.imagePath = stateData.uri;
                this.sendEventWith(ViewEvent.SHOW_EDIT_IMAGE_OPTIONS, this.hasImage(id));
                return;
            }
            case 3: {
                PhotoSource sourceType = (PhotoSource) payload;
                // PhotoSource ordinal 0 maps to CAMERA and every other ordinal maps to GALLERY.
                // The first DeferredImageAction sends OBTAIN_IMAGE and the second sends
                // SHOW_PERMISSION_DECLINED; null fills the third argument.
                ImageSource source = sourceType.ordinal() != 0 ? ImageSource.GALLERY : ImageSource.CAMERA;
                this.host.imageSources().request(source, new DeferredImageAction(this, sourceType, 0), null, new DeferredImageAction(this, sourceType, 1));
                return;
            }
            case 4:
                this.host.navigator.close();
                return;
            case 5: {
                // Depends on imagePath from an earlier ordinal 2 action.
                FileRef result = FileRef.of(PathUtils.parse(this.imagePath));
                PermissionRequester permission = this.permissionRequester;
                // The started request is added to disposables, so it is held alongside the
                // presenter's other subscriptions.
                Message[] subscriptions = {permission.request(this, new ComponentFactory(12, permission, result), new RequestCallback(permission, 3)).start()};
                this.disposables.addAll(subscriptions);
                return;
            }
            case 6: {
                ImageManager helper = this.imageHelper;
                String id = this.imageId;
                ActivityState imageData = (ActivityState) payload;
                // find returns null when no record has the selected id; in that case no task is
                // queued.
                PayoutRecord payloadRecord = ((ImageStore) helper.imageStore).find(id);
                String data = null;
                try {
                    data = imageData.getData();
                } catch (IOException ioException) {
                    Logger2 logger = (Logger2) helper.logger;
                    logger.error("Error on getData from imageData.", ioException);
                }
                // release runs whether or not getData failed, and before the record check, so
                // imageData is released on every path through this branch.
                imageData.release();
                // A task is queued only when both the record was found and its data was read. For
                // example, an IOException leaves data null, so the change is only logged.
                if (payloadRecord != null && data != null) {
                    TaskManager imageTaskMgr = (TaskManager) helper.taskManager;
                    ImageTask imageTask = new ImageTask(payloadRecord);
                    imageTask.data = data;
                    imageTask.changed = true;
                    imageTask.uploaded = false;
                    TypedHolder typedHolder = imageTaskMgr.holder;
                    DispatchTask dispatchTask = new DispatchTask(5, typedHolder, imageTask);
                    // The dispatch step runs first, then the task built by buildTask, and the
                    // started Message is kept in the manager's tasks list.
                    Message message = ByteUtils.fromSource(new SourceRunner(dispatchTask, 2)).then(imageTaskMgr.buildTask(imageTask)).start();
                    imageTaskMgr.tasks.add(message);
                }
                break;
            }
            case 7: {
                ImageManager helper2 = this.imageHelper;
                String imgId = this.imageId;
                PayoutRecord record = ((ImageStore) helper2.imageStore).find(imgId);
                if (record == null) {
                    break;
                }
                TaskManager userService2 = (TaskManager) helper2.taskManager;
                ImageTask task = new ImageTask(record);
                // Null data with changed set and uploaded cleared marks the record's image as
                // changed with no content.
                task.data = null;
                task.changed = true;
                task.uploaded = false;
                TypedHolder pendingOps = userService2.holder;
                DispatchTask dispatchTask2 = new DispatchTask(5, pendingOps, task);
                Message message2 = ByteUtils.fromSource(new SourceRunner(dispatchTask2, 2)).then(userService2.buildTask(task)).start();
                userService2.tasks.add(message2);
                return;
            }
            case 8: {
                ImageInfo info = (ImageInfo) payload;
                ImageManager helper3 = this.imageHelper;
                // Uses the id carried in the payload rather than imageId, so it needs no earlier
                // selection.
                PayoutRecord existingRecord = ((ImageStore) helper3.imageStore).find(info.id);
                if (existingRecord == null) {
                    break;
                }
                // Works on a copy of the record and sets the data to the payload's uri. Unlike
                // ordinals 6 and 7, no buildTask step is chained after the dispatch.
                ImageTask req = new ImageTask(existingRecord.copy());
                req.data = info.uri;
                req.changed = true;
                req.uploaded = false;
                TaskManager service3 = (TaskManager) helper3.taskManager;
                TypedHolder flux3 = service3.holder;
                DispatchTask dispatchTask3 = new DispatchTask(5, flux3, req);
                Message msg = ByteUtils.fromSource(new SourceRunner(dispatchTask3, 2)).start();
                service3.tasks.add(msg);
                return;
            }
            case 9:
                if (!(this instanceof OrderDocumentsPresenter)) {
                    this.imageHelper.setPaused(false);
                }
                return;
            default:
                break;
        }
    }
}
