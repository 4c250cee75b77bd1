package app.search;

import java.util.Collections;
import java.util.List;

/**
 * The recipients in the backend's answer to a recipient search (by phone or vehicle number): the
 * list it sent, or none when it sent no list.
 */
public final class SearchSegmentDecoder implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final Object searchType;
    public final int kind;

    public SearchSegmentDecoder(Object searchType, int kind) {
        this.searchType = searchType;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return answer instanceof List ? answer : Collections.emptyList();
    }
}
