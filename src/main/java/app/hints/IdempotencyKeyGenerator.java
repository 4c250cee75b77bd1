package app.hints;

import java.util.UUID;
import java.util.function.Supplier;

/** Makes a new idempotency key for each payment request, so a retried request is not charged twice. */
public final class IdempotencyKeyGenerator implements Supplier<String> {
    public final int kind;

    public IdempotencyKeyGenerator(int kind) {
        this.kind = kind;
    }

    @Override
    public String get() {
        return UUID.randomUUID().toString();
    }
}
