package app.mappers;

import app.documents.model.DocumentEntry;

import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/** Kind 26: a list of uploaded documents becomes a map from document id to document. */
public final class DocumentMapper implements Function {
    public final int kind;

    public DocumentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        HashMap byId = new HashMap();
        for (Object o : (List) obj) {
            DocumentEntry entry = (DocumentEntry) o;
            byId.put(entry.id, entry);
        }
        return byId;
    }
}
