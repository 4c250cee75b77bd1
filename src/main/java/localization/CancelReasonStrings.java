/*
 * Labels of the cancel reasons, each getter giving the label of one reason position, so an
 * implementation decides the texts and callers pick the getter matching the reason's position.
 */
package localization;

/** Labels of the cancel reasons, by the reason's position. */
public interface CancelReasonStrings {
    String reasonLabel0();

    String reasonLabel1();

    String reasonLabel2();

    String reasonLabel3();

    String reasonLabel4();

    String reasonLabel5();

    String reasonLabel6();

    String reasonLabel7();

    String reasonLabel9();

    String reasonLabel10();

    String reasonLabel11();

    String reasonLabel12();

    String reasonLabel13();

    String reasonLabel14();

    String reasonLabel15();

    String reasonLabel16();

    String reasonLabel17();

    String reasonLabel18();

    String reasonLabel19();

    String reasonLabel20();

    String reasonLabel21();
}
