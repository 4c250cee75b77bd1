package app.adapters;

import logging.Logger2;

/** What an order screen reaches its services through: the locator and the logger. */
public class RegistryHolder {
    public Object locator;
    public Object logger = Logger2.getLogger(RegistryHolder.class);
}
