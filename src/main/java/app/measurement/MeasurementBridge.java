/*
 * Implements MeasurementApi by forwarding each call to the wrapped j0_2. Setter-style calls post
 * an o0, n0_2, m0_2 or k0_2 task through its e method. Getters post a q0 task that carries a fresh
 * Q_2 holder and then read that holder. queryMap and queryList call d and c directly. The only
 * state the bridge itself touches is the delegate's counter f, used by zzf's fallback.
 */
package app.measurement;

import app.analytics.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0;
import com.google.android.gms.internal.measurement.q0;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements MeasurementApi {
  public final j0_2 delegate;

  public MeasurementBridge(j0_2 appMeasurementDynamiteService) {
    this.delegate = appMeasurementDynamiteService;
  }

  @Override
  public final int zza(String str) {
    return this.delegate.a(str);
  }

  @Override
  public final long zzf() {
    j0_2 service = this.delegate;
    Q_2 holder = new Q_2();
    // Posts selector 1 and reads the holder as a Long with 500L passed to b; a null result leads
    // to the fallback below.
    service.e(new q0(service, holder, 1));
    Long result = (Long) Q_2.c(holder.b(500L), Long.class);
    if (result != null) {
      return result.longValue();
    }

    // No answer in time: fall back to a locally generated value.
    long nanoTime = System.nanoTime();
    // XOR-ing the two clocks gives a seed that changes from call to call.
    long xorSeed = nanoTime ^ System.currentTimeMillis();

    long nextRand = new Random(xorSeed).nextLong();
    // The delegate's counter rises by one on each fallback, and the increment is not synchronized.
    // For example, a random value 10 with f at 4 makes f 5 and returns 15; the sum wraps on long
    // overflow.
    service.f++;

    return nextRand + (long) service.f;
  }

  @Override
  public final String zzg() {
    j0_2 measurementDynamiteService = this.delegate;
    Q_2 holder = new Q_2();
    measurementDynamiteService.e(new q0(measurementDynamiteService, holder, 2));
    // Selector 2 is read with 50L, while the other string getters pass 500L.
    return holder.R(50L);
  }

  @Override
  public final String zzh() {
    j0_2 measurementDynamiteService = this.delegate;
    Q_2 holder = new Q_2();
    measurementDynamiteService.e(new q0(measurementDynamiteService, holder, 3));
    // Selector 3, read with 500L.
    return holder.R(500L);
  }

  @Override
  public final String zzi() {
    j0_2 measurementDynamiteService = this.delegate;
    Q_2 holder = new Q_2();
    measurementDynamiteService.e(new q0(measurementDynamiteService, holder, 4));
    // Selector 4, read with 500L.
    return holder.R(500L);
  }

  @Override
  public final String zzj() {
    j0_2 measurementDynamiteService = this.delegate;
    Q_2 holder = new Q_2();
    measurementDynamiteService.e(new q0(measurementDynamiteService, holder, 0));
    // Selector 0, read with 500L.
    return holder.R(500L);
  }

  @Override
  public final void runStringTask(String string) {
    j0_2 measurementDynamiteService = this.delegate;
    // Posts an o0 task with trailing value 2; zzb posts the same class with 1.
    measurementDynamiteService.e(new o0(measurementDynamiteService, string, 2));
  }

  @Override
  public final void zzb(String string) {
    j0_2 measurementDynamiteService = this.delegate;
    measurementDynamiteService.e(new o0(measurementDynamiteService, string, 1));
  }

  @Override
  public final void runPlainBundleTask(Bundle bundle) {
    j0_2 measurementDynamiteService = this.delegate;
    measurementDynamiteService.e(new n0_2(measurementDynamiteService, bundle, 0));
  }

  @Override
  public final void runBundleTask(String str, String str2, Bundle bundle) {
    j0_2 measurementDynamiteService = this.delegate;
    measurementDynamiteService.e(new m0_2(measurementDynamiteService, str, str2, bundle, 0));
  }

  @Override
  public final void runFlaggedBundleTask(String str, String str2, Bundle bundle) {
    j0_2 measurementDynamiteService = this.delegate;
    // The k0_2 task carries a fixed true flag with trailing value 2.
    measurementDynamiteService.e(new k0_2(measurementDynamiteService, str, str2, bundle, true, 2));
  }

  @Override
  public final Map queryMap(String str, String str2, boolean z) {
    j0_2 measurementDynamiteService = this.delegate;
    // Returns the delegate's map directly, with no holder or task.
    return measurementDynamiteService.d(str, str2, z);
  }

  @Override
  public final List queryList(String str, String str2) {
    j0_2 measurementDynamiteService = this.delegate;
    return measurementDynamiteService.c(str, str2);
  }
}
