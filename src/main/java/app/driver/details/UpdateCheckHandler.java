package app.driver.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.core.DefaultApp;
import java.util.Optional;
import logging.Logger2;

/**
 * Hears the release a version check found (kind 0: the side menu's update row): with one, the
 * app's page in the store opens, where it updates; with none, nothing opens.
 */
public final class UpdateCheckHandler implements th.f_2<Object> {
    private static final Logger2 LOG = Logger2.getLogger("UpdateCheck");
    public final int kind;

    public UpdateCheckHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object release) {
        LOG.info("Release found: {}", release);
        if (((Optional<?>) release).isPresent()) {
            Context context = (Context) DefaultApp.get();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
