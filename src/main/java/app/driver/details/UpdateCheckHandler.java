package app.driver.details;

import logging.Logger2;

/** Hears the release a version check found (kind 0: the side menu's update row) and logs it. */
public final class UpdateCheckHandler implements th.f_2<Object> {
    private static final Logger2 LOG = Logger2.getLogger("UpdateCheck");
    public final int kind;

    public UpdateCheckHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object release) {
        LOG.info("Release found: {}", release);
    }
}
