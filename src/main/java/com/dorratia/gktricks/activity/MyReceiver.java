/*
 * Receives the daily reminder broadcast and passes the posting work to NotificationPostTask,
 * together with an empty list, a new AdManager and the receiving context; any exception thrown
 * while starting the task is swallowed.
 */
package com.dorratia.gktricks.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.listeners.NotificationPostTask;
import ads.AdManager;

import java.util.ArrayList;

public class MyReceiver extends BroadcastReceiver {
    public Context context;


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        AdManager adManager = new AdManager(context,false);
        ArrayList items = new ArrayList<>();
        try {
            new NotificationPostTask(this,items,adManager,context).execute();
        } catch (Exception e) {
            e.toString();
        }
    }
}
