/*
 * Both arrays are sized from the enums' values().length and filled once when the class loads. A
 * slot index is an enum ordinal and the stored value is a case number, so a switch can branch on
 * table[ordinal], with 0 meaning no matching case. Each assignment sits in its own try block, so a
 * NoSuchFieldError leaves only that slot at 0 and class loading still completes.
 */
package app.coroutines2;

import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

/**
 * Switch tables that map Stripe intent statuses and next-action types to case numbers.
 */
public abstract class StripeSwitchMaps {
    /**
     * Indexed by status ordinal; filled slots hold case numbers 1 to 7 and unfilled slots stay 0.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;
    /**
     * Indexed by next-action type ordinal; filled slots hold case numbers 1 to 13 and unfilled
     * slots stay 0.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        // The writes below reach index 6, so the enum needs at least seven constants; a shorter
        // one throws ArrayIndexOutOfBoundsException, which the catch blocks do not handle.
        int[] statusMap = new int[StripeIntent$Status.values().length];
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            // Ordinals are not in case order: for example, ordinal 2 gets case 1 and ordinal 0
            // gets case 2.
            statusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            statusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            statusMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            statusMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            statusMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            statusMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Vg.c_2 ignored = StripeIntent$Status.b;
            statusMap[1] = 7;
        } catch (NoSuchFieldError e) {}
        // Published only after all seven slots have been attempted.
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = statusMap;
        // The writes below reach index 12, so this enum needs at least 13 constants.
        int[] actionTypeMap = new int[StripeIntent$NextActionType.values().length];
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            // For example, ordinal 0 maps to case 1, ordinal 12 to case 6 and ordinal 6 to case
            // 13.
            actionTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[12] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[2] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[7] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            Bg.h_2 ignored = StripeIntent$NextActionType.b;
            actionTypeMap[6] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = actionTypeMap;
    }
}
