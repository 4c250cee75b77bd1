package app.services;

/** Converts an added-account answer with the mapper of its provider. */
public class AddedAccountMapper {
    public final Converter mtnMapper;
    public final Converter mpesaMapper;
    public final Converter orangeMapper;

    public AddedAccountMapper(Converter mtnMapper, Converter mpesaMapper, Converter orangeMapper) {
        this.mtnMapper = mtnMapper;
        this.mpesaMapper = mpesaMapper;
        this.orangeMapper = orangeMapper;
    }

    /** Converts one value into another. */
    public interface Converter {
        Object convert(Object value);
    }
}
