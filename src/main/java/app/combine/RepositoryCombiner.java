package app.combine;

import app.ride.state.ChatRepository;

import java.util.Optional;
import java.util.function.BiFunction;

/**
 * Combines a repository's settings and state into the message to show: with flag 1 the settings
 * decide (shown when present), with flag 0 the state does; empty otherwise.
 */
public final class RepositoryCombiner implements BiFunction {
    public final ChatRepository repository;
    public final int flag;

    public RepositoryCombiner(ChatRepository repository, int flag) {
        this.repository = repository;
        this.flag = flag;
    }

    @Override
    public Object apply(Object settings, Object state) {
        Optional deciding = (Optional) (flag == 1 ? settings : state);
        return deciding.isPresent() ? Optional.of(repository) : Optional.empty();
    }
}
