// Stand-in for the backend's wallet accounts call (the backend is not here): the driver's payment group as its data
// file lists it (stubs/backend/wallet.properties, or the file the backend.wallet setting names), read at each call;
// with no file, a group with no accounts.
package backend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class Wallets implements app.ride.state.ChatRepository.WalletSource {
    static Properties data() {
        Properties data = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("backend.wallet", "stubs/backend/wallet.properties"))) {
            data.load(in);
        } catch (IOException none) {
            // No data file: the driver has no wallet accounts, and no fees.
        }
        return data;
    }

    /** The fees of a top-up by a method (fee.METHOD: "fixed percent" pairs), as the transaction the fee rule reads; none: no items. */
    static app.data.Transaction fees(Object method) {
        app.data.Transaction fees = new app.data.Transaction();
        fees.type = app.data.TransactionType.TRANSACTIONAL;
        String listed = data().getProperty("fee." + method);
        if (listed != null) {
            fees.items = new ArrayList<>();
            for (String fee : listed.split(",")) {
                String[] parts = fee.trim().split("\\s+");
                fees.items.add(new app.data.Fee(Long.parseLong(parts[0]), Double.parseDouble(parts[1])));
            }
        }
        return fees;
    }

    @Override
    public List<Object> accounts() {
        Properties data = data();
        List<Object> accounts = new ArrayList<>();
        Map<Object, Object> methods = new LinkedHashMap<>();
        for (String option : data.getProperty("options", "").split(",")) {
            String[] parts = option.trim().split("\\s+");
            if (parts.length < 3) {
                continue;
            }
            app.model.AccountId account = new app.model.AccountId(Long.parseLong(parts[2]));
            accounts.add(account);
            ((Map<Object, ArrayList<Object>>) methods.computeIfAbsent(app.data.PaymentMethod3.valueOf(parts[0]), m -> new LinkedHashMap<>()))
                    .computeIfAbsent(new app.data.Region(parts[1]), r -> new ArrayList<>()).add(account);
        }
        List<Object> groups = new ArrayList<>();
        groups.add(new app.groups.PaymentGroup(data.getProperty("group", "wallet").trim(), accounts, methods));
        return groups;
    }
}
