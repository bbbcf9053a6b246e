package com.google.android.gms.ads.mediation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class a extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            com.google.android.gms.dynamite.descriptors.MediationWork.run(new com.google.android.gms.dynamite.descriptors.MediationWork.Callback() {
                @Override
                public void onDone() {
                    stopSelf();
                }
            });
        } finally {
            stopForeground(false);
        }

        return START_STICKY;
    }

}
