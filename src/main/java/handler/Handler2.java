package handler;

import android.os.Bundle;

/** Receives a result code with its data. */
public interface Handler2 {
    void onReceiveResult(int resultCode, Bundle resultData);
}
