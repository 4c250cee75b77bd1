/*
 * Marker model whose title, label, position, opacity, rotation, z-index and visibility live in
 * fields and are mirrored onto a MarkerRenderer while one is bound. onAdded binds the renderer
 * from the object handle and onRemoved or remove unbinds it, both through attachRenderer. Each
 * setter stores a changed value and, if bound, pushes it to the renderer's MarkerView.
 */
package maps.overlay;

import app.map.ClickHandler;
import app.map.MarkerKey;
import app.map.MarkerView;
import app.map.TaskConsumer;

import geo.Event;
import geo.LocationQuery;

import geoutil.GeoUtils;

import markers.MarkerRenderer;
import mapobjects.IconStyle;
import mapobjects.ObjectHandle;

import mapmodel.MarkerHandle;
import binder.BinderProxy;
import delegates.MarkerDelegateStub;
import delegates.ParcelUtils;

import errors.LogEntry;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public class MarkerItem extends MapItem {
    public String title;
    public MarkerRenderer binding;
    public LocationQuery position;
    public IconStyle labelInfo;
    /**
     * Defaults to 0 until set; pushed to the view on each bind.
     */
    public float opacity;
    public float rotation;
    public int zIndex;
    public boolean visible = true;

    /**
     * The label is an IconStyle built from str with no second value.
     */
    public MarkerItem(String str, LocationQuery position) {
        this.labelInfo = new IconStyle(str, null);
        this.position = position;
    }

    public MarkerItem(String str, Event event) {
        this(str, GeoUtils.toLocation(event));
    }

    /**
     * Runs the remove callback at most once, since it is cleared after use, then unbinds the
     * renderer.
     */
    public void remove() {
        TaskConsumer taskConsumer = this.removeCallback;
        if (taskConsumer != null) {
            taskConsumer.accept((Object) this);
            this.removeCallback = null;
        }
        attachRenderer((MarkerRenderer) null);
    }

    public final void setOpacity(float f) {
        if (this.opacity != f) {
            this.opacity = f;
            MarkerRenderer markerRenderer = this.binding;
            if (markerRenderer != null) {
                ((MarkerView) markerRenderer.mapItem).setOpacity(f);
            }
        }
    }

    public void setPosition(Event event) {
        // A null event still goes through toLocation, and opacity and rotation fall back to 0.
        LocationQuery location = position = GeoUtils.toLocation(event);
        MarkerRenderer markerRenderer = this.binding;
        if (markerRenderer != null) {
            markerRenderer.setLocation(location);
        }
        setOpacity(event != null ? event.opacity : 0.0f);
        setRotation(event != null ? event.rotation : 0.0f);
    }

    @Override
    public final void onRemoved(Object handle) {
        attachRenderer(null);
    }

    @Override
    public final void onAdded(Object handle) {
        attachRenderer(((ObjectHandle) handle).getMarkerRenderer());
    }

    public final void setRotation(float f) {
        if (this.rotation != f) {
            this.rotation = f;
            MarkerRenderer markerRenderer = this.binding;
            if (markerRenderer != null) {
                ((MarkerView) markerRenderer.mapItem).setRotation((MarkerKey) markerRenderer.set_enabled, f);
            }
        }
    }

    public final void setVisible(boolean z) {
        if (this.visible != z) {
            this.visible = z;
            updateVisibility();
        }
    }

    /**
     * Does nothing while unbound. Sets the view flag, then if a remote marker exists sends it 1 or
     * 0 in a one-way call; a RemoteException is rethrown as a LogEntry.
     */
    public final void updateVisibility() {
        MarkerRenderer markerRenderer = this.binding;
        if (markerRenderer != null) {
            int visibleFlag = this.visible ? 1 : 0;
            MarkerView view = (MarkerView) markerRenderer.mapItem;
            view.visible = visibleFlag != 0;
            MarkerHandle marker = view.marker;
            if (marker != null) {
                // Pushes the visibility flag to the remote marker
                try {
                    BinderProxy proxy = (MarkerDelegateStub) marker.delegate;
                    Parcel parcel = proxy.obtainParcel();
                    int flags = ParcelUtils.FLAGS;
                    parcel.writeInt(visibleFlag);
                    proxy.transactOneway(parcel, 14);
                } catch (RemoteException e) {
                    throw new LogEntry(e, 2);
                }
            }
        }
    }

    /**
     * Detaches the previous renderer only if it differs: its animator listeners are dropped, the
     * animator cancelled and cleared, and its key detached from the view. A new renderer then
     * receives every stored property, so rebinding the same renderer just re-pushes them.
     */
    public void attachRenderer(MarkerRenderer markerRenderer) {
        MarkerRenderer markerRenderer2 = this.binding;
        if (!(markerRenderer2 == markerRenderer || markerRenderer2 == null)) {
            ValueAnimator animator = (ValueAnimator) markerRenderer2.animator;
            if (animator != null) {
                animator.removeAllUpdateListeners();
                ((ValueAnimator) markerRenderer2.animator).cancel();
                markerRenderer2.animator = null;
            }
            ((MarkerView) markerRenderer2.mapItem).detach((MarkerKey) markerRenderer2.set_enabled);
        }
        this.binding = markerRenderer;
        if (markerRenderer != null) {
            IconStyle labelInfo2 = this.labelInfo;
            // A null label keeps the renderer's own; set_value runs when label or title changed,
            // and once more at the end.
            if (!(labelInfo2 == null || labelInfo2.equals((IconStyle) markerRenderer.labelInfo))) {
                markerRenderer.labelInfo = labelInfo2;
                markerRenderer.set_value();
            }
            markerRenderer.setLocation(this.position);
            markerRenderer.setZIndex(this.zIndex);
            ((MarkerView) markerRenderer.mapItem).setOpacity(this.opacity);
            ((MarkerView) markerRenderer.mapItem).setRotation((MarkerKey) markerRenderer.set_enabled, this.rotation);
            String title2 = this.title;
            if (!Objects.equals((String) markerRenderer.title, title2)) {
                markerRenderer.title = title2;
                ((MarkerView) markerRenderer.mapItem).title = title2;
                markerRenderer.set_value();
            }
            MarkerView marker = (MarkerView) markerRenderer.mapItem;
            // Clicks and removal from the view route back to this item.
            marker.onClick = new ClickHandler(this, 0);
            marker.onRemove = new TaskConsumer(this, 2);
        }
        // Also runs when unbinding, where it returns at once because binding is null.
        updateVisibility();
        MarkerRenderer markerRenderer3 = this.binding;
        if (markerRenderer3 != null) {
            markerRenderer3.set_value();
        }
    }
}
