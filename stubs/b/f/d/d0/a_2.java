// Stand-in for Gson's TypeToken (com.google.gson.reflect.TypeToken): subclass it anonymously to capture a type.
package b.f.d.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    // the captured type
    public final Type b_4;

    protected a_2() {
        b_4 = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
