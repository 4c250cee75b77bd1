package app.emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import app.tasks.FontMetadataLoader;
import fonts.FontRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Finds the system's emoji font provider (as emoji2's default config does) and makes its loader. */
public final class EmojiConfigs {
    private EmojiConfigs() {
    }

    /** The config of the emoji font provider, or null when the device has none. */
    public static EmojiConfig create(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> providers = pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certs = new ArrayList<>();
                for (Signature signature : signatures) {
                    certs.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(certs));
                return new EmojiConfig(new FontMetadataLoader(context, request.toAndroidx()));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /** The emoji font's config: its metadata loader. */
    public static final class EmojiConfig {
        public final Object metadataLoader;

        public EmojiConfig(Object metadataLoader) {
            this.metadataLoader = metadataLoader;
        }
    }
}
