package app.detection;

import app.ride.RideContext;

/** Describes numbers in words of the ride context's locale. */
public final class Detector {
    public final RideContext context;

    public Detector(RideContext context) {
        this.context = context;
    }

    private static final String[] WORDS = {"zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve"};

    /** The number in words (up to twelve; larger numbers in digits). */
    public String describe(int number) {
        return number >= 0 && number < WORDS.length ? WORDS[number] : String.valueOf(number);
    }
}
