package app.mappers;

import io.reactivex.rxjava3.functions.Action;

/** Asks the repository to sync the profile with the given id. The kind is kept as given. */
public final class RepositoryCall implements Action {
    public final int kind;
    public final Object repository;
    public final Object profileId;

    public RepositoryCall(int kind, Object repository, Object profileId) {
        this.kind = kind;
        this.repository = repository;
        this.profileId = profileId;
    }

    /** What a profile repository does for this call. */
    public interface Repository {
        void syncProfile(Object profileId) throws Exception;
    }

    @Override
    public void run() throws Exception {
        ((Repository) repository).syncProfile(profileId);
    }
}
