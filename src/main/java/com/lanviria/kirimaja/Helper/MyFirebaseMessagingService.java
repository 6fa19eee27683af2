/*
 * Turns each incoming push message into a system notification that opens HomeActivity when tapped.
 * onMessageReceived copies the title and body of the message's notification payload into a Notif.
 * The Notif's type then picks which extra (a pnr or a link) rides on the launch intent. That
 * intent is wrapped in a PendingIntent, and the notification is posted on the "KirimAja" channel,
 * which is created first on Android 8.0 and later.
 */
package com.lanviria.kirimaja.Helper;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Model.Notif;
import com.lanviria.kirimaja.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getFrom();
        StringBuilder builder = new StringBuilder("From: ");

        // getData() keeps only String values under keys the messaging system does not reserve;
        // {"google.sent_time", "from", "title"="Hi"} leaves {"title"="Hi"}.
        builder.append(remoteMessage.getData()).toString();

        Notif notif = new Notif();
        // Data-only messages have no notification payload, so title and body are then left as a
        // new Notif holds them.
        if(remoteMessage.getNotification()!=null){
            String NotifBody = remoteMessage.getNotification().getBody();
            notif.setTitle(remoteMessage.getNotification().getTitle());
            notif.setBody(remoteMessage.getNotification().getBody());
        }

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("type", notif.getType());
            // The null check guards both string tests. "trip" matches anywhere in the type, so
            // "trip_update" qualifies, while the promo branch needs the whole type to be "promo"
            // in any case, such as "PROMO".
            if(notif.getType()!=null){
            if(notif.getType().contains("trip")){
                intent.putExtra("notifPnr", notif.getPnr());
            }
            else{
            if(notif.getType().equalsIgnoreCase("promo")){
                intent.putExtra("notifLink", notif.getLink());
            }
            }}

            // CLEAR_TOP closes any activities above an existing HomeActivity in the task before
            // the intent is delivered.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The channel id passed here must equal the one registered below, or on Android 8.0
            // and later the notification is not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "KirimAja");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_ka_notif));
            notificationBuilder.setSmallIcon(R.drawable.ic_ka_notif);
            notificationBuilder.setContentTitle(notif.getTitle());
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(notif.getBody());
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("KirimAja",
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // Reusing id 0 makes each new message replace the previous notification instead of
            // adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }
