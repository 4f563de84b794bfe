package lorvabex.utils.notifications;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.tvs.allwinfinance.R;

import org.json.JSONObject;

import app.net.UserSession;

/**
 * The app's notifications. send shows one on this device: "title" and "text" of the data, with
 * the picked image (if any) as its big picture; a "link" is kept as the notification's extra.
 */
public class MyFirebaseMessagingService {
    public static final String CHANNEL_ID = "broker_notifications";
    /** The id of the notification send shows. */
    public static final int NOTIFICATION_ID = 1;

    public void send(JSONObject data, UserSession session, Activity activity, Bitmap image) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, activity.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(activity, CHANNEL_ID) : new Notification.Builder(activity);
        builder.setSmallIcon(R.mipmap.app_logo_secondry)
                .setContentTitle(data.optString("title"))
                .setContentText(data.optString("text"))
                .setAutoCancel(true);
        if (image != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(image));
        }
        if (!data.optString("link").isEmpty()) {
            builder.getExtras().putString("link", data.optString("link"));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
