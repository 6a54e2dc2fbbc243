package com.callelia.higervpn.vpn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;
import java.util.Date;

/**
 * Times a VPN session: it is started when a session connects, and HomeActivity measures the
 * session from starting_time up to ending_time and keeps the text in timer_value.
 */
public class VPN_Time_Service extends Service {
    public static Date starting_time;
    public static Date ending_time;
    public static String timer_value;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        starting_time = Calendar.getInstance().getTime();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
