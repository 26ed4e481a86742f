/*
 * Receives Firebase Cloud Messaging events. Token refreshes are handed straight to MainActivity.
 * Each incoming message is reduced to a title, body, image URL and link URL, taking the
 * notification payload first and data keys as fallback. When MainActivity reports it is in the
 * foreground, the message goes to it for in-app display. Otherwise a system notification is built,
 * with a downloaded picture when one loads, and tapping it reopens MainActivity with the link
 * attached.
 */
package com.beldeto.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LudoTop10MessagingService extends FirebaseMessagingService {

    /**
     * The builder and the channel created before notify both use this ID, so they must stay equal.
     */
    private static final String CHANNEL_ID = "beldeto_default";
    private static final int NOTIF_ID = 1001;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Forward refreshed FCM token to MainActivity
        MainActivity.onFcmTokenRefreshed(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String title = null;
        String body  = null;
        if (message.getNotification() != null) {
            title = message.getNotification().getTitle();
            body  = message.getNotification().getBody();
        }
        // Data keys fill in only what the notification payload lacked, so a message carrying both
        // keeps the notification's title and body.
        if (title == null) title = message.getData().get("title");
        if (body  == null) body  = message.getData().get("body");
        String imageUrl = message.getData().get("image");
        // The "image" data key wins; the notification's own image URL is used only when that key
        // is missing or empty.
        if ((imageUrl == null || imageUrl.isEmpty())
            && message.getNotification() != null
            && message.getNotification().getImageUrl() != null) {
            imageUrl = message.getNotification().getImageUrl().toString();
        }
        String url = message.getData().get("url");

        if (MainActivity.isForeground()) {
            // App is in the foreground: let MainActivity show the push in-app
            MainActivity.onForegroundPush(title, body, url);
        } else {
            // App is in the background: show a system notification
            showSystemNotification(title, body, imageUrl, url);
        }
    }

    /**
     * Fetches and decodes the image on the calling thread, with 8 s connect and 10 s read
     * timeouts. A non-200 response, an undecodable stream or any exception yields null, and the
     * caller then falls back to a text-only style. The finally block disconnects on every path.
     */
    private static Bitmap downloadBitmap(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) return null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(imageUrl).openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(10000);
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = conn.getInputStream();
            Bitmap bmp = BitmapFactory.decodeStream(in);
            in.close();
            return bmp;
        } catch (Throwable t) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void showSystemNotification(String title, String body, String imageUrl, String url) {
        // Any exception while building or posting is swallowed, so a bad message loses its
        // notification without crashing the service.
        try {
            // Masking with 0x7FFFFFFF keeps the low 31 bits of the clock, so the ID is never
            // negative; for example 0x180000005 ms becomes 5. Distinct IDs stop earlier
            // notifications being replaced. They also give each PendingIntent its own request
            // code, so FLAG_UPDATE_CURRENT does not overwrite another notification's link extra.
            int notifId = (int) (System.currentTimeMillis() & 0x7FFFFFFFL);

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (url != null && !url.isEmpty()) intent.putExtra("notif_url", url);
            // FLAG_IMMUTABLE is added only on Android 12 and later.
            PendingIntent pi = PendingIntent.getActivity(this, notifId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0));

            NotificationCompat.Builder b = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title != null && !title.isEmpty() ? title : getString(R.string.app_name))
                    .setContentText(body != null ? body : "")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setContentIntent(pi);

            // The download runs before notify, so the notification appears only after the image
            // fetch finishes or times out.
            Bitmap bmp = downloadBitmap(imageUrl);
            if (bmp != null) {
                b.setLargeIcon(bmp)
                 .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bmp)
                        .bigLargeIcon((Bitmap) null) // hide the large icon in the expanded view
                        .setSummaryText(body != null ? body : ""));
            } else {
                b.setStyle(new NotificationCompat.BigTextStyle().bigText(body != null ? body : ""));
            }

            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android 8 on a notification is shown only on a channel that exists
            if (nm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            if (nm != null) nm.notify(notifId, b.build());
        } catch (Throwable ignored) {}
    }
}
