package app.net;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to share a URL via WhatsApp (normal or Business).
 */
public final class WhatsAppShareHelper {

    /**
     * The Business package is checked first, so when both are installed it becomes the chooser's
     * primary target.
     */
    public static void shareUrl(FragmentActivity ctx, String url) {
        PackageManager pm = ctx.getPackageManager();

        String[] whatsAppPackages = new String[]{"com.whatsapp.w4b", "com.whatsapp"};
        List<Intent> targetedShareIntents = new ArrayList<>();

        // Collect a VIEW intent for each installed WhatsApp variant
        for (String pkg : whatsAppPackages) {
            boolean isAppInstalled = false;
            try {
                // Throws NameNotFoundException when the package is absent, which makes this a
                // presence test.
                ctx.getPackageManager().getApplicationInfo(pkg, 0);
                isAppInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (isAppInstalled) {
                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                shareIntent.setData(Uri.parse(url));
                shareIntent.setPackage(pkg);
                targetedShareIntents.add(shareIntent);
            }
        }

        if (!targetedShareIntents.isEmpty()) {
            // Create a chooser dialog for the targeted WhatsApp apps
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Open with");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Intent[0]));
            ctx.startActivity(chooserIntent);
        } else {
            // Neither WhatsApp variant is installed; open the URL with any handler
           ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

}
