package com.briveto;

import java.io.IOException;
import java.io.InputStream;

import com.jayway.jsonpath.JsonPath;

/**
 * Holds the camera list, parsed once from the cameras.json file shipped beside this class.
 */
public class Cameras {
    public static final Object document;

    static {
        try (InputStream in = Cameras.class.getResourceAsStream("cameras.json")) {
            document = JsonPath.parse(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
