package app.feedback;

/** The view side of the feedback topics screen. */
public interface FeedbackHost {
}
