// Stand-in for Firebase's DatabaseReference: a path into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * No key check here, unlike Firebase, which throws for paths containing '.', '#', '$', '[' or
     * ']'.
     */
    public DatabaseReference child(String childPath) {
        return new DatabaseReference(database, path + "/" + childPath.replaceAll("^/+|/+$", ""));
    }

    /**
     * Returns void rather than Firebase's Task; nested numbers round-trip through Gson as Double,
     * where Firebase yields Long for whole numbers.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Object tree = value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                ? value : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), Object.class);
        String[] keys = path.substring(1).split("/");
        Map<String, Object> node = database.root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (tree == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], tree);
        }
        for (Map.Entry<DatabaseReference, ValueEventListener> entry : database.listeners) {
            String listened = entry.getKey().path + "/";
            if ((path + "/").startsWith(listened) || listened.startsWith(path + "/")) {
                entry.getKey().deliver(entry.getValue());
            }
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.add(new AbstractMap.SimpleEntry<>(this, listener));
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.removeIf(entry -> entry.getValue() == listener);
    }

    private void deliver(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(key(), value())));
    }

    private String key() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private Object value() {
        Object node = database.root;
        for (String key : path.substring(1).split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}
