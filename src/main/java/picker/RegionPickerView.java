package picker;

/** The region picker screen, as the lazy view getters take it. */
public interface RegionPickerView {
}
