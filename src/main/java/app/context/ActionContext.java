package app.context;

/** What an action adapter is created for. */
public final class ActionContext {
}
