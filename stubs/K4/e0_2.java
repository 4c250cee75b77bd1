// Stand-in for measurement's service (obfuscated K4.e0_2): zzj() gives its log channels.
package K4;

public final class e0_2 {
    private final Channels channels = new Channels();

    public Channels zzj() {
        return channels;
    }

    /** The log channels: error (H), warn service/local/remote (v, w, i), info (E, F, D), debug (I), verbose (G). */
    public static final class Channels {
        public final S_2 H = new S_2(6);
        public final S_2 v = new S_2(5);
        public final S_2 w = new S_2(5);
        public final S_2 i = new S_2(5);
        public final S_2 E = new S_2(4);
        public final S_2 F = new S_2(4);
        public final S_2 D = new S_2(4);
        public final S_2 I = new S_2(3);
        public final S_2 G = new S_2(2);
    }
}
