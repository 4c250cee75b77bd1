package app.repository;

import app.providers.FollowerProvider;

import java.util.HashMap;

/** The records known to the app by account; map is the provider's items. */
public class RecordRepository extends FollowerProvider {
    public final HashMap map = items;
}
