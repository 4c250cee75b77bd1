// Stand-in for the backend's recipient search of a credit transfer (the backend is not here): the drivers its data file
// lists (stubs/backend/recipients.properties, or the file the backend.recipients setting names) whose phone or vehicle
// number, as the request asks, holds the text sent (case and spaces aside); none found: an empty answer.
package backend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class Recipients implements app.di.RecipientApiHolder.Api {
    @Override
    public qh.g_2<Object> search(app.data.RecipientSearchRequest request) {
        Properties data = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("backend.recipients", "stubs/backend/recipients.properties"))) {
            data.load(in);
        } catch (IOException none) {
            // No data file: no driver is known.
        }
        String sought = plain(request.phoneNumber != null ? request.phoneNumber : request.vehicleNumber);
        List<Object> found = new ArrayList<>();
        for (String driver : data.getProperty("drivers", "").split(",")) {
            String[] fields = driver.trim().split(";");
            if (fields.length == 4 && !sought.isEmpty() && plain(fields[request.phoneNumber != null ? 2 : 3]).contains(sought)) {
                found.add(new app.domain.Recipient(new app.model.AccountId(Long.parseLong(fields[0])), fields[1], fields[2], fields[3]));
            }
        }
        return qh.g_2.from(found.isEmpty() ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(found));
    }

    private static String plain(String text) {
        return text == null ? "" : text.replace(" ", "").toLowerCase(java.util.Locale.ROOT);
    }
}
