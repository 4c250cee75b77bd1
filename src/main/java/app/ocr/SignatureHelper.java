package app.ocr;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads an installed package's signatures. The kind is kept as given. */
public class SignatureHelper {
    public final int kind;

    public SignatureHelper(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
