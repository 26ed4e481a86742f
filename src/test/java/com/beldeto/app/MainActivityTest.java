package com.beldeto.app;

import static com.beldeto.app.LudoTop10MessagingServiceTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent withUrl(String url) {
        return new Intent(Intent.ACTION_MAIN).setClassName("com.beldeto.app", MainActivity.class.getName())
                .putExtra("notif_url", url);
    }

    private static String loaded(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void launcherStartShowsHomePageAndAsksToNotify() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals("https://beldeto.com/", loaded(activity));
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getDomStorageEnabled());
            assertNotNull(shadowOf(webView).getWebViewClient());
            assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                    shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        }
    }

    @Test
    public void notificationTapLoadsItsUrlAndEmptyUrlChangesNothing() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, withUrl("https://beldeto.com/a")).setup()) {
            assertEquals("https://beldeto.com/a", loaded(c.get()));
            c.newIntent(withUrl("https://beldeto.com/b"));
            assertEquals("https://beldeto.com/b", loaded(c.get()));
            c.newIntent(withUrl(""));
            assertEquals("https://beldeto.com/b", loaded(c.get()));
        }
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, withUrl("")).setup()) {
            assertEquals("https://beldeto.com/", loaded(c.get()));
        }
    }

    @Test
    public void pushInForegroundShowsPopupThatOpensItsUrl() {
        LudoTop10MessagingService service = Robolectric.setupService(LudoTop10MessagingService.class);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            assertTrue(MainActivity.isForeground());
            service.onMessageReceived(message("title", "Your turn", "body", "Roll", "url", "https://beldeto.com/g"));

            View popup = activity.findViewById(R.id.notifPopup);
            assertEquals(View.VISIBLE, popup.getVisibility());
            assertEquals("Your turn", ((TextView) activity.findViewById(R.id.notifPopupTitle)).getText().toString());
            assertEquals("Roll", ((TextView) activity.findViewById(R.id.notifPopupMessage)).getText().toString());
            NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

            popup.performClick();
            assertEquals(View.GONE, popup.getVisibility());
            assertEquals("https://beldeto.com/g", loaded(activity));
            c.pause();
            assertFalse(MainActivity.isForeground());
        }
    }

    @Test
    public void refreshedTokenBecomesCookieOfTheWebApp() {
        Robolectric.setupService(LudoTop10MessagingService.class).onNewToken("tok-123");
        assertEquals("fcm_token=tok-123", CookieManager.getInstance().getCookie("https://beldeto.com/"));
    }
}
