package app.work2;

import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import java.util.function.Function;

/** Finds the location policy screen's exit button (kind 0): the second action button. */
public final class ErrorCodes implements Function {
    public final int kind;

    public ErrorCodes(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object activity) {
        return ((DriverTurnOnLocationServicesActivity) activity).actionButton2;
    }
}
