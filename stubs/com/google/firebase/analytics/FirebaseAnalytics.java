// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): one instance
// per process that keeps the events logged to it instead of sending them anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public final List<String> eventNames = new ArrayList<>();

  public final List<Bundle> eventParams = new ArrayList<>();

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    eventNames.add(name);
    eventParams.add(params);
  }
}
