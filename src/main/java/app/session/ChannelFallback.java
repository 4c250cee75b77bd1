package app.session;

import app.events4.VehiclePhotoAction;
import app.events4.VehiclePhotoEvent;
import app.presentation.StateEvent;

import java.util.function.Supplier;

/** Kind 6: the photo instructions were read: the action confirming them, with what the instructions came with. */
public final class ChannelFallback implements Supplier {
    public final StateEvent event;
    public final int kind;

    public ChannelFallback(StateEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new VehiclePhotoEvent(VehiclePhotoAction.CONFIRM_PHOTO_INSTRUCTIONS, event.payload);
    }
}
