package vendor.jsonpath.core.impl;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.io.InputStream;
import java.util.List;

import jsonlib.core.types.JsonList;

/**
 * Stand-in for a renamed JSON-path library's parsed document. It hands on to com.jayway.jsonpath.
 */
public class JsonDocumentImpl {

    private final DocumentContext context;

    public JsonDocumentImpl(InputStream json) {
        context = JsonPath.parse(json);
    }

    /** Reads the value at a JSON path. A JSON array comes back as a JsonList. */
    public Object read(String path) {
        Object value = context.read(path);
        return value instanceof List ? new JsonList((List<?>) value) : value;
    }
}
