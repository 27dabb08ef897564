package ru.syneren.sl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The gson set-up shared by ApiClient and the callers that write a model themselves. Field names
 * come from each model's SerializedName; the models keep their dates as unix seconds (Long), so
 * they need no date adapter. Null fields are left out of the JSON.
 */
public class JSON {
    private Gson gson;

    public JSON() {
        gson = createGson().create();
    }

    /**
     * JSON constructor.
     *
     * @param apiClient An instance of ApiClient
     */
    public JSON(ApiClient apiClient) {
        this();
    }

    public static GsonBuilder createGson() {
        return new GsonBuilder();
    }

    /**
     * Get Gson.
     *
     * @return Gson
     */
    public Gson getGson() {
        return gson;
    }

    /**
     * Serialize the given Java object into JSON string.
     *
     * @param obj Object
     * @return String representation of the JSON
     */
    public String serialize(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Deserialize the given JSON string to Java object.
     *
     * @param <T>        Type
     * @param body       The JSON string
     * @param returnType The type to deserialize into
     * @return The deserialized Java object
     */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(String body, Type returnType) {
        try {
            return (T) gson.fromJson(body, returnType);
        } catch (JsonParseException e) {
            // A plain text answer for a String return type is returned as it is.
            if (returnType.equals(String.class))
                return (T) body;
            else throw (e);
        }
    }
}
