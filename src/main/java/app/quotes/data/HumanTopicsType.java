package app.quotes.data;

import com.google.gson.reflect.TypeToken;

import app.model.HumanModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson type of the persons list in assets/human.json.
 */
public class HumanTopicsType {
    /**
     * An anonymous subclass keeps the element type past erasure for Gson.
     */
    public Type type = new TypeToken<List<HumanModel>>() {
    }.getType();
}
