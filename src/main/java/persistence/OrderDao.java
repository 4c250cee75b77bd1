package persistence;

import store.ConversationStore;

/** The orders kept on the device, looked up by id. */
public class OrderDao extends ConversationStore {
}
