package jobformat;

/** Formats the past jobs the job history screen lists (set on its view from the session's components). */
public class JobFormatter {
}
