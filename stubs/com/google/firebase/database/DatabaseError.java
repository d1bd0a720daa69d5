// Stand-in for Firebase's DatabaseError; the in-memory tree never cancels a listener.
package com.google.firebase.database;

/**
 * Carries no code or message, unlike Firebase's class.
 */
public class DatabaseError {
}
