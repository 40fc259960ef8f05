// Stand-in for Gson (com.google.gson.Gson), handing on to the real one; fields are named by b.f.d.b0.SerializedName.
package b.f.d;

import b.f.d.b0.SerializedName;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class j_2 {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                SerializedName name = field.getAnnotation(SerializedName.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    // fromJson
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    // toJson
    public String a(Object src) {
        return gson.toJson(src);
    }
}
