package app.resolvers;

/** Lifts one background restriction; gives the completable of the work. */
public interface RestrictionHandler {
    qh.a_2 resolve();
}
