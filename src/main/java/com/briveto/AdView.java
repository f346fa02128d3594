package com.briveto;

import java.io.IOException;
import java.io.InputStream;

import vendor.jsonpath.core.impl.JsonDocumentImpl;

/**
 * Holds the camera list, parsed once from the cameras.json file shipped beside this class.
 */
public class AdView {
    public static final Object document;

    static {
        try (InputStream in = AdView.class.getResourceAsStream("cameras.json")) {
            document = new JsonDocumentImpl(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
