package http;

import java.util.ArrayList;
import java.util.List;

/** Header names and values, stored alternately. */
public final class HeaderList {
    public final List<String> entries = new ArrayList<>(20);
}
