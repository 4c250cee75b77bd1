package datalambdas;

import app.session.SessionManager2;
import model.JobsPage;

import java.util.Collection;

/** Kind 4: the jobs page dispatch answered (its jobs and generation, as a JobsPage); an answer without jobs gives an empty page. */
public final class DataManagerFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final SessionManager2 manager;
    public final int kind;

    public DataManagerFunction(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (answer instanceof JobsPage) {
            return answer;
        }
        JobsPage page = new JobsPage();
        if (answer instanceof model.JobsRequest) {
            // Dispatch's answer names the page it is and holds its jobs.
            page.generation = ((model.JobsRequest) answer).generation;
            page.addAll(((model.JobsRequest) answer).jobs);
        } else if (answer instanceof Collection) {
            page.addAll((Collection<?>) answer);
        }
        return page;
    }
}
