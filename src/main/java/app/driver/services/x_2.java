package app.driver.services;

/** A source of one deferred Single (obfuscated name x_2 in this package): j() makes it. */
public interface x_2 {
    qh.r_2<Object> j();
}
