package com.beldeto.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pushes that arrive with no MainActivity resumed become system notifications. */
@RunWith(RobolectricTestRunner.class)
public class LudoTop10MessagingServiceTest {

    private HttpServer server;
    private String base;
    private LudoTop10MessagingService service;
    private NotificationManager nm;

    /** A RemoteMessage built from a Bundle as FCM delivers it; keys in gcm.n.* form the notification block. */
    static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        if (bundle.keySet().stream().anyMatch(k -> k.startsWith("gcm.n."))) bundle.putString("gcm.n.e", "1");
        return new RemoteMessage(bundle);
    }

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/img.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        service = Robolectric.setupService(LudoTop10MessagingService.class);
        nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Notification postOne(RemoteMessage message) {
        service.onMessageReceived(message);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static String template(Notification n) {
        return n.extras.getString(Notification.EXTRA_TEMPLATE);
    }

    @Test
    public void dataMessagePostsNotificationOnChannelThatOpensItsUrl() {
        Notification n = postOne(message("title", "Your turn", "body", "Roll the dice", "url", "https://beldeto.com/game/7"));

        NotificationChannel channel = nm.getNotificationChannel("beldeto_default");
        assertEquals("beldeto_default", n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Ludo Top 10", channel.getName());
        assertEquals("Your turn", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Roll the dice", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.BigTextStyle.class.getName(), template(n));
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://beldeto.com/game/7", opens.getStringExtra("notif_url"));
    }

    @Test
    public void servedImageGivesBigPictureAndMissingImageFallsBackToText() {
        assertEquals(Notification.BigPictureStyle.class.getName(),
                template(postOne(message("body", "b", "image", base + "/img.png"))));
        nm.cancelAll();
        assertEquals(Notification.BigTextStyle.class.getName(),
                template(postOne(message("body", "b", "image", base + "/missing.png"))));
    }

    @Test
    public void notificationBlockTextAndDataImageWinAndAppNameIsTheFallbackTitle() {
        Notification n = postOne(message("gcm.n.title", "Block title", "gcm.n.body", "Block body",
                "gcm.n.image", base + "/missing.png", "title", "Data title", "body", "Data body", "image", base + "/img.png"));
        assertEquals("Block title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Block body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.BigPictureStyle.class.getName(), template(n));
        nm.cancelAll();
        assertEquals("Ludo Top 10", postOne(message("body", "no title")).extras.getString(Notification.EXTRA_TITLE));
    }
}
