package options;

import java.util.Collections;
import java.util.List;

/** Options the driver can pick from. */
public class OptionProvider {
    public List<Object> options = Collections.emptyList();
}
