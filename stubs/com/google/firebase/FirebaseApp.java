// Stand-in for Firebase's FirebaseApp, which no registry here serves: the app that holds its databases.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public static FirebaseApp initializeApp(Context context) {
        // Each call makes a fresh app and drops earlier databases; Firebase instead returns the
        // default app it already has.
        instance = new FirebaseApp();
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp was not called");
        }
        return instance;
    }
}
