// Stand-in for Firebase's realtime database, which no registry here serves and whose server can't be
// had: an in-memory tree per URL (the URL is only a key; nothing is contacted). Each tree starts from
// the JSON file that the system property firebase.database.json names, if any.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();

    Map<String, Object> root = new LinkedHashMap<>();
    final List<Map.Entry<DatabaseReference, ValueEventListener>> listeners = new ArrayList<>();

    FirebaseDatabase() {
        String file = System.getProperty("firebase.database.json");
        if (file != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
                root = GSON.fromJson(reader, LinkedHashMap.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance(), "");
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        // Any string keys a tree here; Firebase parses the URL and throws on a malformed one.
        return app.databases.computeIfAbsent(url, key -> new FirebaseDatabase());
    }

    /** The tree lives in memory only, so there is nothing to persist. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, "").child(path);
    }
}
