package app.documents;

import app.documents.model.DocumentEntry;

import java.util.LinkedHashMap;

/** The driver's documents as the settings screen holds them, by id, in the order they came. */
public final class DocumentCache {
    public final LinkedHashMap<String, DocumentEntry> entries = new LinkedHashMap<>();
}
