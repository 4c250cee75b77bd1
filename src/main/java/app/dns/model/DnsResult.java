package app.dns.model;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/** A DNS answer: the response status and the address records (records is null when none matched). */
public final class DnsResult {
    public final int status;
    public final Supplier records;

    public DnsResult(int status, Supplier records) {
        this.status = status;
        this.records = records;
    }

    public List<DnsRecord> getRecords() {
        return records == null ? Collections.emptyList() : (List<DnsRecord>) records.get();
    }
}
