/*
 * Turns two arguments into one result according to a kind fixed at construction. Most kinds build
 * a two-part object from the first argument, cast to a kind, action or source type, and the second
 * argument, passed as is. Kinds 14, 18 and 19 instead return a Boolean from Objects.equals, and
 * kind 4 wraps the event it builds in a QueryResult. One instance therefore always yields the same
 * kind of result, so each instance serves as its own combining or comparing function.
 */
package app.ui.state;

import viewstate.FilterKind;
import app.rules.FilterRule;
import app.rules.GroupKind;
import app.rules.GroupRule;
import app.rules.ScopeKind;
import app.rules.ScopeRule;
import app.rules.SortKind;
import app.rules.SortRule;

import app.cards.ActionEvent;
import app.cards.ActionType;
import app.cards.FilterNode;
import app.cards.FilterNodeSource;
import app.nodes.FilterRuleNode;
import app.nodes.FilterRuleSource;
import app.nodes.GroupNode;
import app.nodes.GroupNodeSource;
import app.nodes.GroupRuleNode;
import app.nodes.GroupRuleSource;
import app.nodes.RuleNode;
import app.nodes.RuleSource;
import app.nodes.ScopeNode;
import app.nodes.ScopeNodeSource;
import app.nodes.ScopeRuleNode;
import app.nodes.ScopeRuleSource;
import app.nodes.SortNode;
import app.nodes.SortNodeSource;
import app.nodes.ToggleNode;
import app.nodes.ToggleSource;

import java.util.Objects;
import java.util.function.BiFunction;

import app.query.QueryBase;
import app.query.QueryKind;
import app.query.QueryMode;
import app.query.QueryNode;
import app.query.QueryResult;
import app.query.QueryRule;

import app.events4.AccountAction;
import app.events4.AccountEvent;
import app.events4.AmountDialogAction;
import app.events4.AmountDialogEvent;
import app.events4.ApprovalAction;
import app.events4.ApprovalEvent;
import app.events4.MenuChoiceAction;
import app.events4.MenuChoiceEvent;
import app.events4.MenuToggleAction;
import app.events4.MenuToggleEvent;
import app.events4.OnlineSettingsAction;
import app.events4.OnlineSettingsEvent;
import app.events4.OrderCancellationAction;
import app.events4.OrderCancellationEvent;
import app.events4.PaymentSetupAction;
import app.events4.PaymentSetupEvent;
import app.events4.RecipientSearchAction;
import app.events4.RecipientSearchEvent;
import app.events4.SendMessageAction;
import app.events4.SendMessageEvent;
import app.events4.TripAction;
import app.events4.TripEvent;

import app.keys.ItemKey;

import app.values.ItemValue;

/**
 * Builds a value from two arguments, or compares them, depending on {@link #kind}.
 */
public final class ModelFactory implements BiFunction
{
    /**
     * Chooses the branch in apply; 0 to 28 have explicit cases and every other value uses the
     * default.
     */
    public final int kind;

    public ModelFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * The first argument's cast is checked at runtime, so a wrong type throws ClassCastException
     * while null passes the cast; in the constructing branches the second argument is never cast.
     */
    @Override
    public final Object apply(final Object first, final Object second) {
        switch (this.kind) {
            // Covers kind 29 and up and all negative kinds, so new ModelFactory(29).apply(k, v)
            // and new ModelFactory(-5).apply(k, v) both build a ScopeRule.
            default: {
                return new ScopeRule((ScopeKind)first, second);
            }
            case 28: {
                return new GroupRule((GroupKind)first, second);
            }
            case 27: {
                return new SortRule((SortKind)first, second);
            }
            case 26: {
                return new FilterRule((FilterKind)first, second);
            }
            case 25: {
                return new PaymentSetupEvent((PaymentSetupAction)first, second);
            }
            case 24: {
                return new ScopeRuleNode((ScopeRuleSource)first, second);
            }
            case 23: {
                return new MenuToggleEvent((MenuToggleAction)first, second);
            }
            case 22: {
                return new FilterNode((FilterNodeSource)first, second);
            }
            case 21: {
                return new MenuChoiceEvent((MenuChoiceAction)first, second);
            }
            case 20: {
                return new ActionEvent((ActionType)first, second);
            }
            case 19: {
                // Both arguments must be Integer or null. apply(3, 3) yields true, and apply(null,
                // null) yields true because Objects.equals treats two nulls as equal. apply(3, 3L)
                // throws ClassCastException on the Long.
                return Objects.equals((Integer)first, (Integer)second);
            }
            case 18: {
                return Objects.equals((ItemValue)first, (ItemValue)second);
            }
            case 17: {
                return new SendMessageEvent((SendMessageAction)first, second);
            }
            case 16: {
                return new GroupRuleNode((GroupRuleSource)first, second);
            }
            case 15: {
                return new OnlineSettingsEvent((OnlineSettingsAction)first, second);
            }
            case 14: {
                // Like kinds 18 and 19, the result is an autoboxed Boolean, not a built object, so
                // callers of this kind get a different result type.
                return Objects.equals((ItemKey)first, (ItemKey)second);
            }
            case 13: {
                return new AccountEvent((AccountAction)first, second);
            }
            case 12: {
                return new FilterRuleNode((FilterRuleSource)first, second);
            }
            case 11: {
                return new RecipientSearchEvent((RecipientSearchAction)first, second);
            }
            case 10: {
                return new SortNode((SortNodeSource)first, second);
            }
            case 9: {
                return new OrderCancellationEvent((OrderCancellationAction)first, second);
            }
            case 8: {
                return new ToggleNode((ToggleSource)first, second);
            }
            case 7: {
                return new TripEvent((TripAction)first, second);
            }
            case 6: {
                return new RuleNode((RuleSource)first, second);
            }
            case 5: {
                return new QueryRule((QueryKind)first, second);
            }
            case 4: {
                // The only nesting branch: the ApprovalEvent built from the two arguments becomes
                // the payload of a QueryResult whose mode is always CUSTOM.
                return new QueryResult(QueryMode.CUSTOM, new ApprovalEvent((ApprovalAction)first, second));
            }
            case 3: {
                return new ScopeNode((ScopeNodeSource)first, second);
            }
            case 2: {
                return new QueryNode((QueryBase)first, second);
            }
            case 1: {
                return new AmountDialogEvent((AmountDialogAction)first, second);
            }
            case 0: {
                return new GroupNode((GroupNodeSource)first, second);
            }
        }
    }
}
