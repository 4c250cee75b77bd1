package model;

import java.util.ArrayList;

/** The promotions the backend sent. */
public final class PromoList {
    public ArrayList items;
}
