// Stand-in for the backend's chat endpoint (the backend HTTP API is not here): it takes each message, keeps it in
// sent, where a try reads what arrived, and answers with the id it gave it (its place among those sent).
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatMessages implements remote.ChatApi.Service {
    public final List<api.SendMessageRequest> sent = new CopyOnWriteArrayList<>();

    @Override
    public reactive.Binder sendMessage(api.SendMessageRequest request) {
        sent.add(request);
        return reactive.Binder.of(io.reactivex.rxjava3.core.Single.just((Object) new app.data.AddressResponse(String.valueOf(sent.size()))));
    }
}
