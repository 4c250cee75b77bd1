package app.rating.binding;

/**
 * The rating screen's parts as its maker sets them before the view exists: the toolbar, the title
 * and subtitle, five tags, the comment (with the pattern its text must match) and the submit button.
 */
public final class RatingBinding {
    public final Part toolbar = new Part();
    public final Value title = new Value();
    public final Value subtitle = new Value();
    public final Value submitButton = new Value();
    public final Tag firstTag = new Tag();
    public final Tag secondTag = new Tag();
    public final Tag thirdTag = new Tag();
    public final Tag fourthTag = new Tag();
    public final Tag fifthTag = new Tag();
    public final Comment comment = new Comment();

    public static final class Part {
        public boolean visible = true;
        public boolean enabled = true;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** One shown text: the latest bound. */
    public static final class Value {
        public Object value;

        public void bind(Object value) {
            this.value = value;
        }
    }

    public static final class Tag {
        public String label;

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public static final class Comment {
        public String hint;
        public final Validator validator = new Validator();

        public void setHint(String hint) {
            this.hint = hint;
        }
    }

    /** The pattern the comment must match to be sent. */
    public static final class Validator {
        public java.util.regex.Pattern pattern;

        public void setPattern(String pattern) {
            this.pattern = java.util.regex.Pattern.compile(pattern);
        }
    }
}
