package speakers;

import android.bluetooth.BluetoothDevice;

/** A speaker the sound can go to. */
public final class SpeakerItem {
    public final BluetoothDevice device;

    public SpeakerItem(BluetoothDevice device) {
        this.device = device;
    }
}
