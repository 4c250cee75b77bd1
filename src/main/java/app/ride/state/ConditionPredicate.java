/*
 * Predicate that compares each tested object with an operand fixed at construction, the comparison
 * and the expected operand type both chosen by kind; a mismatched type throws ClassCastException.
 */
package app.ride.state;

import app.model.AccountId;
import app.model.CouponKind;
import app.model.PricingRule;

import app.cars.Car;
import app.cart.CartItem;
import app.checkout.CartState;
import app.garage.CarRegistry;
import app.order.ChatConversation;
import app.versions.ReleaseChannel;
import app.versions.UpdateRequest;
import app.versions.VersionInfo;

import connection.Connection;

import java.util.Objects;
import java.util.function.Predicate;

public final class ConditionPredicate implements Predicate {
    public final Object operand;
    public final int kind;
    public ConditionPredicate(Object operand, int i) {
        this.kind = i;
        this.operand = operand;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            // Reference comparison with ==, as in case 5.
            case 0: return ((PricingRule) o).kind == (CouponKind) operand;
            case 1: {
                Connection current = (Connection) o;
                Connection other = (Connection) operand;
                // Identity test: an equal but distinct Connection still passes.
                return current != other;
            }
            // Only the first array element is used; an empty array throws
            // ArrayIndexOutOfBoundsException.
            case 2: return ((String) o).startsWith(((String[]) operand)[0]);
            case 3: {
                Car car = (Car) o;
                return !((CarRegistry) operand).knownCars.contains(car);
            }
            case 4: {
                CartItem item = (CartItem) o;
                return !((CartState) operand).returnedItems.contains(item);
            }
            case 5: return ((VersionInfo) o).channel == (ReleaseChannel) operand;
            case 6: return Objects.equals(((VersionInfo) o).versionName, ((UpdateRequest) operand).versionName);
            // Passes a conversation whose driver account differs by equals from the operand's and
            // whose status is STARTED, ARRIVED or TRANSFERRING; a conversation with the same
            // driver account always fails.
            default: {
                ChatConversation conversation = (ChatConversation) o;
                AccountId ownAccount = ((ChatConversation) operand).getDriverInfo().accountId;
                AccountId otherAccount = conversation.getDriverInfo().accountId;
                AccountId none = AccountId.NONE;
                return !Objects.equals(ownAccount, otherAccount)
                        && RideStatusSets.inProgressStates.contains(conversation.getStatus());
            }
        }
    }
}
