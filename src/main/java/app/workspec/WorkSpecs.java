package app.workspec;

/** Work specs as the work processor keys them: a spec's id together with its generation. */
public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static GenerationalId generationalId(Spec spec) {
        return new GenerationalId(spec.id, spec.generation);
    }

    /** A unit of work to run: its id and how many times it was updated. */
    public static final class Spec {
        public final String id;
        public final int generation;

        public Spec(String id, int generation) {
            this.id = id;
            this.generation = generation;
        }
    }

    public static final class GenerationalId {
        public final String specId;
        public final int generation;

        public GenerationalId(String specId, int generation) {
            this.specId = specId;
            this.generation = generation;
        }
    }
}
