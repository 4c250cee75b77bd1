/*
 * Reads an installed package's signatures from PackageInfo.signingInfo, which it requests with
 * GET_SIGNING_CERTIFICATES.
 */
package app.tasks;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import app.ocr.SignatureHelper;

/** Reads signatures the API 28 way (signing info, with rotation history). */
public final class SignatureHelperApi28 extends SignatureHelper {
    public SignatureHelperApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        // Missing signing info gives an empty array rather than null.
        if (info.signingInfo == null) {
            return new Signature[0];
        }
        // With several signers it returns the current APK signers; with one signer it returns that
        // signer's certificate history, which includes earlier certificates when the key was
        // rotated.
        return info.signingInfo.hasMultipleSigners()
                ? info.signingInfo.getApkContentsSigners()
                : info.signingInfo.getSigningCertificateHistory();
    }
}
