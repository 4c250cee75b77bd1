/*
 * Base for map screens: every observer event goes to a shared circle icon delegate, and
 * showProgress shows or dismisses a blocking progress dialog. onCreate builds that dialog, so
 * showProgress must not be called before onCreate, because progressDialog is still null until
 * then.
 */
package app.driver.ui;

import android.os.Bundle;

import app.controllers.BaseActivity;
import app.controllers.BlockingProgressDialog;
import app.map.icons.CircleIconDelegate;
import app.view.style.MarkerShape;
import app.work2.Event;
import app.work2.ScreenObserver;

public abstract class BaseMapScreen extends BaseActivity implements ScreenObserver {
    /**
     * Created along with the activity with 512 by 512 and a circle shape; its listener is set only
     * later, in onCreate.
     */
    public final CircleIconDelegate circleIcon = new CircleIconDelegate(this, 512, 512, MarkerShape.CIRCLE);
    public BlockingProgressDialog progressDialog;

    @Override
    public final void onEvent(Event event) {
        this.circleIcon.handleEvent(event);
    }

    @Override
    public final void showProgress(boolean show) {
        if (show) {
            this.progressDialog.showFor(this);
        } else {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.circleIcon.listener = new ActionConsumer(this, 0);
        this.progressDialog = new BlockingProgressDialog(this);
        // The dialog is set non-cancelable, and its message comes from a string resource looked up
        // through getString.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getString(2131820598));
    }
}
