package com.lanviria.kirimaja.Helper;

import a.e.a_2;
import a.h.b.i_2;
import a.h.b.j;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Model.Notif;
import com.lanviria.kirimaja.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import d.e.c.v.RemoteMessage;

/**
 * Turns each incoming message into one notification that opens HomeActivity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.b.getString("from");
        StringBuilder builder = new StringBuilder("From: ");

        // Build the data payload map from the message bundle if it is not cached yet.
        if (remoteMessage.c == null) {
            Bundle bundle = remoteMessage.b;
            a_2<String, String> data = new a_2<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Only String values under keys the messaging system does not reserve are
                    // kept; {"google.sent_time", "from", "title"="Hi"} leaves {"title"="Hi"}.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            remoteMessage.c = data;
        }
        builder.append(remoteMessage.c).toString();

        Notif notif = new Notif();
        // Data-only messages carry no notification block, so title and body stay unset.
        if(remoteMessage.getNotification()!=null){
            String NotifBody = remoteMessage.getNotification().b;
            notif.setTitle(remoteMessage.getNotification().a);
            notif.setBody(remoteMessage.getNotification().b);
        }

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("type", notif.getType());
            // Checked first because contains and equalsIgnoreCase would throw on a null type.
            // "trip" matches anywhere in the type; "promo" must match whole, ignoring case.
            if(notif.getType()!=null){
            if(notif.getType().contains("trip")){
                intent.putExtra("notifPnr", notif.getPnr());
            }
            else{
            if(notif.getType().equalsIgnoreCase("promo")){
                intent.putExtra("notifLink", notif.getLink());
            }
            }}

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // This channel id must equal the one created below, or on Android 8 and later the
            // notification is not shown.
            j notificationBuilder = new j(this, "KirimAja");
            notificationBuilder.e(BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_ka_notif));
            notificationBuilder.r.icon = R.drawable.ic_ka_notif;
            notificationBuilder.d(notif.getTitle());
            i_2 bigTextStyle = new i_2();
            bigTextStyle.b(notif.getBody());
            notificationBuilder.g(bigTextStyle);
            notificationBuilder.c(true);
            notificationBuilder.f(defaultSoundUri);
            notificationBuilder.f = pendingIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // NotificationChannel exists only from Android 8; creating a channel that already
            // exists keeps its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("KirimAja",
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // A fixed id means each new message replaces the previous notification instead of
            // adding one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
        }
    }
