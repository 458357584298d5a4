/*
 * Runs as a WorkManager job that turns an optional "msg" input string into one reminder
 * notification. doWork reads the input and, when it is present, launches a coroutine on the main
 * dispatcher that calls notify, then reports success without waiting for that coroutine. notify
 * registers the channel where the platform needs one, builds a tap intent for the activity class
 * held in the shared AppConfig.mainLayout, and posts under a fixed ID.
 */
package com.briralix.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.config.AppConfig;
import app.config.MainLayout;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotificationWorker extends Worker {
    private static final String CHANNEL_ID = "af_reminder";
    /**
     * A single fixed ID means each new reminder replaces any earlier one still showing.
     */
    private static final int NOTIFICATION_ID = 1234;

    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        final String message = getInputData().getString("msg");
        // A missing "msg" key posts nothing but still returns success, so WorkManager does not
        // retry the job.
        if (message != null) {
            // The notification is posted from the main thread
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        notify(getApplicationContext(), message);
                        return Unit.INSTANCE;
                    });
        }
        return ListenableWorker.Result.success();
    }

    /**
     * Assumes AppConfig.mainLayout has been set before this worker runs.
     */
    private static void notify(Context context, String message) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Channels exist only from API 26; re-creating one with the same ID and values does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Reminders",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Important reminders from this app");
            notificationManager.createNotificationChannel(channel);
        }
        MainLayout config = AppConfig.mainLayout;
        // Without this the tap target is unknown, so the call fails instead of posting.
        if (config == null) {
            throw new IllegalStateException("main activity not initialized");
        }
        Class<?> mainActivityClass = config.mainActivityClass;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, mainActivityClass), PendingIntent.FLAG_UPDATE_CURRENT);
        Resources resources = context.getResources();
        // The two-argument getColor exists only from API 23; older devices use the one-argument
        // form.
        int color = Build.VERSION.SDK_INT >= 23
                ? resources.getColor(dev.appfountain.worldquiz.R.color.colorPrimary, null)
                : resources.getColor(dev.appfountain.worldquiz.R.color.colorPrimary);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentText(message)
                .setSmallIcon(dev.appfountain.worldquiz.R.mipmap.ic_launcher)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setColor(color)
                .build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
