package reactive;

/** Zips sources into one value with its zipper. */
public final class ResultMapper {
    public final Object zipper;

    public ResultMapper(Object zipper) {
        this.zipper = zipper;
    }
}
