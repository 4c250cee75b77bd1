package app.analytics;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

/** The analytics measurement client as the app calls it (the measurement SDK's API). */
public interface MeasurementApi {
    int zza(String origin);

    long zzf();

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    void runStringTask(String value);

    void zzb(String value);

    void runPlainBundleTask(Bundle bundle);

    void runBundleTask(String first, String second, Bundle bundle);

    void runFlaggedBundleTask(String origin, String name, Bundle params);

    Map queryMap(String origin, String name, boolean includeInternal);

    List queryList(String origin, String name);
}
