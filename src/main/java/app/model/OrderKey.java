package app.model;

import java.util.Objects;

/** Identifies one order; equal ids are the same order. */
public final class OrderKey {
    public final String id;

    public OrderKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OrderKey && Objects.equals(((OrderKey) o).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
