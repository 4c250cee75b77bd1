/*
 * Multi-purpose function object whose behavior is chosen by the kind passed to the constructor.
 * The one type serves as mapper, equality matcher, combiner, lookup, callback and component
 * registrar, and several of these methods switch on kind. The largest branch, kind 5 of apply,
 * parses a raw DNS response into a DnsResult; it calls requireAvailable before each fixed-size
 * read so truncated input fails with IllegalStateException. Most other apply kinds pull a single
 * field out of a screen or entry, wrapping results that may be null in Optional.
 */
package app.driver.details;

import app.callbacks.Transformer;
import app.adapters.ComponentSource;
import app.cards.CardScreen;
import app.chat.ChatConversation;
import app.codec.Codec;
import app.components.ComponentCreator;
import app.content.StepContent;
import app.data.DataItem;
import app.data.DataSet;
import app.model.CurrencyCode;
import app.data.ItemEntry;
import app.data.StatusResponse;
import app.data.ValueEntry;
import app.driver.bindings.ValueExtractor;
import app.driver.model.StepWithItems;
import app.events.PriceRangeModel;
import app.functions.Callback;
import app.functions.Combiner;
import app.functions.Mapper;
import app.functions.Matcher;
import app.lists.ListScreen;
import app.lookup.Lookup;
import app.menu.MenuScreen;
import app.navigation.NavigationScreen;
import results.EmptyResult;
import app.providers.ProviderItem;
import app.reactive.ResultValue;
import app.records.AnswerRecord;
import app.results.ListResult;
import app.dns.model.DnsResult;
import app.ride.state.RecordFilter;
import app.rx.bridge.SingletonHolder;
import app.telemetry.ByteUtils;
import app.threeds.QueryEntry;
import app.topup.PaymentScreen;
import app.model.Event;
import app.tracking.EventDetails;
import app.util.Comparisons;
import app.util.IndexedPair;
import app.util.StringUtils;
import app.work2.WorkItem;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class FunctionAdapter2 implements Mapper, ComponentCreator, Combiner<Object, Object, Object>, Matcher, Lookup, Callback, Transformer {
    /**
     * Selects the branch in apply, isSame and registerComponents; combine, getDefault and accept
     * ignore it.
     */
    public final int kind;

    public FunctionAdapter2(int i) {
        this.kind = i;
    }

    /**
     * Checks that length bytes exist starting at position. Comparing against response.length -
     * length, instead of adding position + length, avoids int overflow. Example: a 10-byte
     * response with position 0 and length 12 gives 0 > -2, so it throws.
     */
    private static void requireAvailable(byte[] response, int position, int length) {
        if (position < 0 || length < 0 || position > response.length - length) {
            throw new IllegalStateException("Response truncated, invalid.");
        }
    }


    @Override
    public void accept(Object obj) {
        DataItem item = (DataItem) obj;
    }


    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                // Parses a DNS response: header, question section, then answer records.
                byte[] response = (byte[]) obj;
                // The fixed DNS header is 12 bytes: the ID, two flag bytes, then four big-endian
                // 16-bit counts (questions, answers, authority, additional).
                requireAvailable(response, 0, 12);
                byte idHigh = response[0];
                byte idLow = response[1];
                // QR is the top bit of byte 2. Z is bits 4 to 6 of byte 3, and the response code
                // is its low four bits.
                byte qr = (byte) ((response[2] >> 7) & 1);
                byte flags = response[3];
                byte z = (byte) ((flags >> 4) & 7);
                byte responseCode = (byte) (flags & 15);
                // Counts are stored in shorts, so values above 32767 wrap negative and are
                // rejected below. For example, bytes 0x80 0x01 give 32769, stored as -32767.
                short questionCount = (short) (((response[4] & 255) << 8) | (response[5] & 255));
                short answerCount = (short) (((response[6] & 255) << 8) | (response[7] & 255));
                byte authorityHigh = response[8];
                byte authorityLow = response[9];
                byte additionalHigh = response[10];
                byte additionalLow = response[11];
                if (qr != 1) {
                    throw new IllegalStateException("QR param != 1 in response, invalid.");
                }
                if (z != 0) {
                    throw new IllegalStateException("Z param should always be 0 in response, invalid.");
                }
                if (questionCount < 0 || answerCount < 0) {
                    throw new IllegalStateException("Record count out of range in response, invalid.");
                }
                QueryEntry[] questions = new QueryEntry[questionCount];
                int offset = 12;
                // Each question is walked only to advance offset: readName returns the name bytes
                // and how many bytes it consumed, and four bytes of type and class follow.
                for (int question = 0; question < questionCount; question++) {
                    requireAvailable(response, offset, 1);
                    IndexedPair namePair = Codec.readName(offset, response);
                    byte[] questionName = (byte[]) namePair.first;
                    // The consumed length is relative to offset, so adding offset gives the
                    // absolute position after the name.
                    int position = ((Integer) namePair.second).intValue() + offset;
                    requireAvailable(response, position, 4);
                    byte typeHigh = response[position];
                    byte typeLow = response[position + 1];
                    byte classHigh = response[position + 2];
                    byte classLow = response[position + 3];
                    offset = position + 4;
                    questions[question] = new QueryEntry(19);
                }
                AnswerRecord[] records = new AnswerRecord[answerCount];
                // Each answer has a name, then 10 fixed bytes: type (2), class (2), TTL (4) and
                // data length (2), followed by that many data bytes.
                for (int answer = 0; answer < answerCount; answer = (short) (answer + 1)) {
                    requireAvailable(response, offset, 1);
                    IndexedPair answerPair = Codec.readName(offset, response);
                    byte[] answerName = (byte[]) answerPair.first;
                    int position = ((Integer) answerPair.second).intValue() + offset;
                    requireAvailable(response, position, 10);
                    short type = (short) (((response[position] & 255) << 8) | (response[position + 1] & 255));
                    byte classHigh = response[position + 2];
                    byte classLow = response[position + 3];
                    int ttl = ((response[position + 4] & 255) << 24) | ((response[position + 5] & 255) << 16) | ((response[position + 6] & 255) << 8) | (response[position + 7] & 255);
                    // Example: length bytes 0x01 0x00 give 256, and requireAvailable then demands
                    // 256 bytes from dataStart.
                    int dataLength = ((response[position + 8] & 255) << 8) | (response[position + 9] & 255);
                    int dataStart = position + 10;
                    requireAvailable(response, dataStart, dataLength);
                    byte[] data = new byte[dataLength];
                    System.arraycopy(response, dataStart, data, 0, dataLength);
                    // offset moves past the copied data so the next record is read right after it.
                    offset = dataStart + dataLength;
                    records[answer] = new AnswerRecord(answerName, type, ttl, data);
                }
                // Records pass through RecordFilter(17) and ValueExtractor(24) into a list.
                List list = (List) Arrays.stream(records).filter(new RecordFilter(17)).map(new ValueExtractor(24)).collect(Collectors.toList());
                // The status comes from the response code; an empty or null list gives a null
                // payload instead of a holder.
                return new DnsResult(Codec.toStatus(responseCode), StringUtils.isNullOrEmpty(list) ? null : new ListHolder(list, 23));
            case 6:
                return ((ValueEntry) obj).value;
            case 7:
                return ((ItemEntry) obj).value;
            case 8:
                return ((ItemEntry) obj).value;
            case 10:
                return Optional.ofNullable(((ChatConversation) obj).latest());
            case 13:
                return Optional.ofNullable(((NavigationScreen) obj).result);
            case 14:
                return ResultValue.fromNullable(((PaymentScreen) obj).result);
            case 15:
                return ((WorkItem) obj).output;
            case 16:
                return Optional.ofNullable(((MenuScreen) obj).result);
            case 18:
                Collection collection = (Collection) obj;
                // Exactly one provider yields that item; zero or several give the empty result.
                return collection.size() == 1 ? ResultValue.of((ProviderItem) collection.iterator().next()) : ByteUtils.onResult(EmptyResult.INSTANCE);
            case 20:
                // Used by the payment setup chain to lift the response status into an Optional.
                return Optional.ofNullable(((StatusResponse) obj).status);
            case 22:
                return Optional.ofNullable(((NavigationScreen) obj).result);
            case 23:
                return Optional.ofNullable(((ConnectionOwner) obj).connection);
            case 24:
                return Optional.ofNullable(((ListScreen) obj).result);
            case 25:
                return Optional.ofNullable(((CardScreen) obj).result);
            case 26:
                return new ListResult((List) obj);
            case 27:
                return Optional.ofNullable(((StepContent) ((StepWithItems) obj).value).value);
            case 28:
                return (Map) ((IndexedPair) obj).second;
            default:
                // Every kind without its own case returns the first element of an IndexedPair,
                // cast to DataSet.
                return (DataSet) ((IndexedPair) obj).first;
        }
    }


    @Override
    public Object getDefault(String str) {
        // The key is ignored: every lookup returns the shared singleton.
        return SingletonHolder.INSTANCE;
    }


    @Override
    public boolean isSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 9:
                IndexedPair pair = (IndexedPair) obj;
                IndexedPair otherPair = (IndexedPair) obj2;
                Event event = (Event) pair.first;
                Event otherEvent = (Event) otherPair.first;
                // Kind 9 matches pairs whose events are equal and whose details have the same key
                // and equal values; any difference returns false.
                if (Comparisons.areEqual(event, otherEvent, false)) {
                    EventDetails details = (EventDetails) pair.second;
                    EventDetails otherDetails = (EventDetails) otherPair.second;
                    if (Comparisons.sameValue(details.key, otherDetails.key) && Objects.equals(details.value, otherDetails.value)) {
                        return true;
                    }
                }
                return false;
            default:
                // Other kinds compare Float values, and Objects.equals treats two nulls as equal.
                return Objects.equals((Float) obj, (Float) obj2);
        }
    }


    @Override
    public Object combine(Object obj, Object obj2, Object obj3) {
        CurrencyCode fareOption = (CurrencyCode) obj;
        Optional optional = (Optional) obj2;
        Optional optional2 = (Optional) obj3;
        // Absent optionals become null bounds in the PriceRangeModel.
        return new PriceRangeModel(fareOption, (Integer) optional.orElse(null), (Integer) optional2.orElse(null));
    }


    @Override
    public Object registerComponents(ComponentSource components) {
        switch (this.kind) {
            case 3:
                // Kinds 3 and 4 delegate to two different FirebaseSessionsRegistrar helpers, and
                // every other kind uses TransportRegistrar.
                return FirebaseSessionsRegistrar.d(components);
            case 4:
                return FirebaseSessionsRegistrar.b(components);
            default:
                return TransportRegistrar.a(components);
        }
    }
}
