package localized;

/** A binder whose rows show the choice titles. */
public interface LocalizedBinder {
    ChoiceStrings strings();

    interface ChoiceStrings {
        String firstChoiceTitle();

        String secondChoiceTitle();

        String thirdChoiceTitle();

        String fourthChoiceTitle();
    }
}
