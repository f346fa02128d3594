package jsonlib.core.types;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for a renamed JSON library's array type: the items of a JSON array, in order.
 */
public class JsonList extends ArrayList<Object> {

    public JsonList(Collection<?> items) {
        super(items);
    }
}
