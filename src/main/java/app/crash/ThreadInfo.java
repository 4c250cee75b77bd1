package app.crash;

import java.util.List;

/** A thread of a crash report: its importance, name and stack frames. */
public final class ThreadInfo {
    public final int importance;
    public final String name;
    public final List frames;

    public ThreadInfo(int importance, String name, List frames) {
        this.importance = importance;
        this.name = name;
        this.frames = frames;
    }
}
